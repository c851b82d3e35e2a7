/*
 * Builds and shows an alert with a title, a message, an optional status icon and a single OK
 * button. The plain form is the callback form with no callback.
 */
package com.quamefen.pemiluslots.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quamefen.pemiluslots.R;

import java.util.concurrent.Callable;

// a message box; status true shows the success icon, false the fail icon, null none
public class AlertDialogManager
{
	public void showAlertDialog(Context context, String title, String message, Boolean status)
	{
		showAlertDialogWithCallback(context, title, message, status, null);
	}
	
	// callback runs when the player presses OK
	public void showAlertDialogWithCallback(Context context, String title, String message, Boolean status, final Callable<Void> callback)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		if (status != null) {
			alertDialog.setIcon(status ? R.drawable.success : R.drawable.fail);
		}
		// With a callback, back and outside taps do not dismiss the dialog, so the player must
		// press OK, which runs the callback. Without one, the dialog is cancelable.
		alertDialog.setCancelable(callback == null);
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int which)
			{
				if (callback != null)
				{
					try {
						callback.call();
					} catch (Exception e) {
						// onClick cannot throw checked exceptions, so the callback's exceptions
						// are rethrown unchecked.
						throw new RuntimeException(e);
					}
				}
			}});
		alertDialog.show();
	}
}
