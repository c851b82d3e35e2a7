// Stands in for min3d's Shared: the context, renderer and texture manager that min3d's parts share.
package min3d;

import android.content.Context;

import min3d.core.Renderer;
import min3d.core.TextureManager;

public class Shared
{
	private static Context context;
	private static Renderer renderer;
	private static final TextureManager textureManager = new TextureManager();

	public static Context context()
	{
		return context;
	}

	public static void context(Context context)
	{
		Shared.context = context;
	}

	public static void renderer(Renderer renderer)
	{
		Shared.renderer = renderer;
	}

	public static TextureManager textureManager()
	{
		return textureManager;
	}
}
