// Stands in for min3d's Scene: no drawing; it runs its controller's initScene once, then updateScene about 60 times a second while its activity lives.
package min3d.core;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;

import min3d.Shared;
import min3d.interfaces.ISceneController;
import min3d.vos.Color4Managed;
import min3d.vos.Light;

/**
 * The controller's handlers carry the whole loop: initScene runs once from the init handler, then
 * frame reposts itself on the update handler every 16 ms. Each step stops once the activity is
 * finishing or destroyed.
 */
public class Scene
{
	private static final long FRAME_MILLIS = 16;

	private final ISceneController sceneController;
	private final Activity activity;
	private final Color4Managed backgroundColor = new Color4Managed();
	private final ArrayList<Light> lights = new ArrayList<Light>();
	private final ArrayList<Object3dContainer> children = new ArrayList<Object3dContainer>();
	private final Runnable frame = new Runnable() {
		@Override public void run()
		{
			if (isStopped()) {
				return;
			}
			sceneController.updateScene();
			post(sceneController.getUpdateSceneHandler(), sceneController.getUpdateSceneRunnable());
			sceneController.getUpdateSceneHandler().postDelayed(this, FRAME_MILLIS);
		}};

	public Scene(ISceneController sceneController)
	{
		this.sceneController = sceneController;
		// the controller's activity, which Shared.context holds while the scene is made
		this.activity = (Activity) Shared.context();
		sceneController.getInitSceneHandler().post(new Runnable() {
			@Override public void run()
			{
				if (isStopped()) {
					return;
				}
				Scene.this.sceneController.initScene();
				post(Scene.this.sceneController.getInitSceneHandler(), Scene.this.sceneController.getInitSceneRunnable());
				Scene.this.sceneController.getUpdateSceneHandler().postDelayed(frame, FRAME_MILLIS);
			}});
	}

	public Color4Managed backgroundColor()
	{
		return backgroundColor;
	}

	public ArrayList<Light> lights()
	{
		return lights;
	}

	public void addChild(Object3dContainer child)
	{
		children.add(child);
	}

	private boolean isStopped()
	{
		return activity.isFinishing() || activity.isDestroyed();
	}

	private static void post(Handler handler, Runnable runnable)
	{
		if (runnable != null) {
			handler.post(runnable);
		}
	}
}
