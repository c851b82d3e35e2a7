// Stands in for min3d's Color4Managed: a colour, kept as one ARGB value.
package min3d.vos;

public class Color4Managed
{
	private int argb;

	public void setAll(int argb)
	{
		this.argb = argb;
	}
}
