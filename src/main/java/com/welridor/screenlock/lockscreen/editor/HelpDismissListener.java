/*
 * Marks the editor help as seen when its OK button is pressed, so EditorActivity.onCreate stops
 * opening the help dialog on later launches.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.content.DialogInterface;

final class HelpDismissListener implements DialogInterface.OnClickListener {
	final EditorActivity activity;

	HelpDismissListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		EditorPrefs.saveBoolean(this.activity, "edit_help_shown", true);
	}
}
