/*
 * TouchListener calls this with the dragged view when a drag ends.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.view.View;

interface DragEndListener {

    void onDragEnd(View v);

    
}
