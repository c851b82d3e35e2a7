// Stands in for min3d's TextureVo: names a texture of the texture manager.
package min3d.vos;

public class TextureVo
{
	public String textureId;

	public TextureVo(String textureId)
	{
		this.textureId = textureId;
	}
}
