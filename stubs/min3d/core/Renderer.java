// Stands in for min3d's Renderer: nothing is drawn, so its GL callbacks have no work; the Scene runs its controller itself.
package min3d.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Renderer implements GLSurfaceView.Renderer
{
	private final Scene scene;

	public Renderer(Scene scene)
	{
		this.scene = scene;
	}

	@Override public void onSurfaceCreated(GL10 gl, EGLConfig config) {}

	@Override public void onSurfaceChanged(GL10 gl, int width, int height) {}

	@Override public void onDrawFrame(GL10 gl) {}
}
