// Stands in for min3d's scene controller: the scene runs initScene once and then updateScene every frame, through the controller's handlers.
package min3d.interfaces;

import android.os.Handler;

public interface ISceneController
{
	void initScene();

	void updateScene();

	Handler getInitSceneHandler();

	Handler getUpdateSceneHandler();

	Runnable getInitSceneRunnable();

	Runnable getUpdateSceneRunnable();
}
