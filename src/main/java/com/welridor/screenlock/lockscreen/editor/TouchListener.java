/*
 * Lets the user drag a view on the editor screen by changing its RelativeLayout margins, and
 * passes every event to a gesture detector for taps. Movement is summed into
 * activity.dragDistance, which TapListener also reads. Once the sum reaches 10 px the drag starts:
 * centering and bottom-alignment rules become margins at the view's current spot, the view is
 * highlighted, and it then follows the finger. On release after a drag, the highlight is cleared
 * and the DragEndListener is called.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class TouchListener implements View.OnTouchListener {
    final EditorActivity activity;

    private GestureDetector gestureDetector;

    private int lastX;

    private int lastY;

    private boolean dragging;

    private DragEndListener dragEndListener;

    public TouchListener(EditorActivity activity, GestureDetector gestureDetector, DragEndListener dragEndListener) {
		this.activity = activity;
        this.gestureDetector = gestureDetector;
        this.dragEndListener = dragEndListener;
    }

	@SuppressLint("ClickableViewAccessibility")
	@Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event first so taps and double taps still fire; TapListener
        // reads activity.dragDistance to tell a tap from a drag.
        gestureDetector.onTouchEvent(event);
        RelativeLayout.LayoutParams lp;

        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each touch down so every gesture starts below the threshold.
                activity.dragDistance = 0;
                dragging = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                	AnchoredDialog.setHighlight(v, false);
                	dragEndListener.onDragEnd(v);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            	// Horizontal and vertical moves are added up, so small moves accumulate: a move of
            	// (3, 4) and then one of (2, 1) total 10 and start the drag on the second move.
            	activity.dragDistance += Math.abs(x - lastX) + Math.abs(y - lastY);
                if (dragging) {
                    lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    // Deltas use raw screen coordinates, so the view's own movement does not
                    // change the measurement.
                    lp.leftMargin += x - lastX;
                    lp.topMargin += y - lastY;
                    v.setLayoutParams(lp);
                } else if (activity.dragDistance >= 10) {
                    dragging = true;
                    lp = (RelativeLayout.LayoutParams)v.getLayoutParams();
                    int[] rules = lp.getRules();
                    if (rules[RelativeLayout.CENTER_HORIZONTAL] != 0
                            || rules[RelativeLayout.CENTER_VERTICAL] != 0
                            || rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0) {
                        // replace the centering/alignment rules with absolute margins
                        // taken from the current on-screen position
                        int[] position = new int[2];
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        int[] parent = new int[2];
                        ((View)v.getParent()).getLocationOnScreen(parent);
                        // Subtracting the parent's screen location gives the offset inside the
                        // parent. A view at (140, 620) in a parent at (0, 100) gets margins 140
                        // and 520.
                        position[0] = location[0] - parent[0];
                        position[1] = location[1] - parent[1];
                        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                        lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                        lp.bottomMargin = 0;
                        lp.leftMargin = position[0];
                        lp.topMargin = position[1];
                        v.setLayoutParams(lp);
                    }
                    AnchoredDialog.setHighlight(v, true);
                }
                break;
        }
        // Updated after every event, including the down, so the first move is measured from where
        // the finger landed.
        lastX = x;
        lastY = y;
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }
}
