// Stands in for min3d's HollowCylinder primitive: with no drawing, it keeps only its size.
package min3d.objectPrimitives;

import min3d.core.Object3dContainer;

public class HollowCylinder extends Object3dContainer
{
	private final float radiusOuter;
	private final float radiusInner;
	private final float height;
	private final int segments;

	public HollowCylinder(float radiusOuter, float radiusInner, float height, int segments)
	{
		this.radiusOuter = radiusOuter;
		this.radiusInner = radiusInner;
		this.height = height;
		this.segments = segments;
	}
}
