/*
 * Forwards each popup menu selection to EditorActivity.handleMenuItem and returns true, marking
 * every item as handled.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.widget.PopupMenu;

@SuppressLint("NewApi")
final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final EditorActivity activity;

    MenuItemClickListener(EditorActivity activity) {
        this.activity = activity;
    }
    
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		activity.handleMenuItem(item);
		return true;
	}

}
