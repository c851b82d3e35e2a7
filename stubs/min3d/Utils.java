// Stands in for min3d's Utils: bitmaps decoded from the shared context's resources.
package min3d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Utils
{
	public static Bitmap makeBitmapFromResourceId(int id)
	{
		return BitmapFactory.decodeResource(Shared.context().getResources(), id);
	}
}
