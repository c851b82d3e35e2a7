// Stands in for min3d's Box primitive: with no drawing, it keeps only its size.
package min3d.objectPrimitives;

import min3d.core.Object3dContainer;

public class Box extends Object3dContainer
{
	private final float width;
	private final float height;
	private final float depth;

	public Box(float width, float height, float depth)
	{
		this.width = width;
		this.height = height;
		this.depth = depth;
	}
}
