// Stands in for min3d's Number3d: an x, y, z triple.
package min3d.vos;

public class Number3d
{
	public float x;
	public float y;
	public float z;

	public Number3d(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
