// Stands in for min3d's TextureManager: with no drawing, it keeps only the names of the textures added.
package min3d.core;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

public class TextureManager
{
	private final Set<String> textureIds = new HashSet<String>();

	/**
	 * The bitmap is ignored, and duplicate ids pass here, while min3d throws.
	 */
	public void addTextureId(Bitmap bitmap, String textureId, boolean generateMipMap)
	{
		textureIds.add(textureId);
	}
}
