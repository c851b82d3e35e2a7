// Stands in for min3d's Object3dContainer: no drawing; an object keeps its position, rotation and scale numbers and its textures.
package min3d.core;

import java.util.ArrayList;

import min3d.vos.Number3d;
import min3d.vos.TextureVo;

public class Object3dContainer
{
	private final Number3d position = new Number3d(0, 0, 0);
	private final Number3d rotation = new Number3d(0, 0, 0);
	private final Number3d scale = new Number3d(1, 1, 1);
	private final ArrayList<TextureVo> textures = new ArrayList<TextureVo>();
	private boolean normalsEnabled = true;
	private boolean vertexColorsEnabled = true;

	public Number3d position()
	{
		return position;
	}

	public Number3d rotation()
	{
		return rotation;
	}

	public Number3d scale()
	{
		return scale;
	}

	public ArrayList<TextureVo> textures()
	{
		return textures;
	}

	public void normalsEnabled(boolean normalsEnabled)
	{
		this.normalsEnabled = normalsEnabled;
	}

	public void vertexColorsEnabled(boolean vertexColorsEnabled)
	{
		this.vertexColorsEnabled = vertexColorsEnabled;
	}
}
