package com.welridor.screenlock.lockscreen;

import android.content.Intent;
import android.gesture.Gesture;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.util.DisplayUtils;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;

/**
 * Forwards gesture events from the gesture screen to its host activity. Event 2 saves and returns
 * the gesture, event 1 opens recovery, event 0 shows a preview.
 */
final class ActivityGestureListener implements GestureListener {
    final GestureActivity activity;

    ActivityGestureListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGestureEvent(Gesture paramGesture, int paramInt) {
        // Event 2 saves the drawn gesture, then returns result -1 (RESULT_OK) with the current
        // gesture state and closes the activity.
        if (paramInt == 2) {
            SettingsActivity.saveGesture(this.activity, paramGesture);
            Intent localIntent = new Intent();
            localIntent.putExtra("extra.GESTURE_STATE", this.activity.gestureState);
            this.activity.setResult(-1, localIntent);
            this.activity.finish();
        } else if ((paramInt == 1) && (this.activity.recoveryLocker != null)) {
            // Event 1 does nothing until a recovery locker has been created.
            this.activity.showRecoveryPanel();
        } else if (paramInt == 0) {
            // Shows the drawn gesture as a small preview next to a delete button.
            GestureActivity localGestureActivity = this.activity;
            // The preview and delete button are added to this layout on every event 0, and earlier
            // copies are not removed here.
            RelativeLayout localRelativeLayout1 = (RelativeLayout) localGestureActivity.findViewById(IdResources.fits_system_windows);
            int i = (int) DisplayUtils.dpToPx(48.0F, localGestureActivity);
            RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(i, i);
            // Rule 12 is ALIGN_PARENT_BOTTOM, so the preview sits on the bottom edge.
            localLayoutParams1.addRule(12);
            localGestureActivity.previewView = new ImageView(localGestureActivity);
            // The delete button's rules find the preview by this ID, so it must stay unique within
            // the layout.
            localGestureActivity.previewView.setId(IdResources.new_gesture_preview);
            // The bitmap is as large as the view, with an 8dp stroke in the user's gesture colour.
            Bitmap localBitmap = paramGesture.toBitmap(i, i, (int) DisplayUtils.dpToPx(8.0F, localGestureActivity), SettingsActivity.getGestureColor(localGestureActivity));
            localGestureActivity.previewView.setImageBitmap(localBitmap);
            localRelativeLayout1.addView(localGestureActivity.previewView, localLayoutParams1);
            RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(i, i);
            // Rules 1 and 6 are RIGHT_OF and ALIGN_TOP: the button sits just right of the preview,
            // with top edges level.
            localLayoutParams2.addRule(1, IdResources.new_gesture_preview);
            localLayoutParams2.addRule(6, IdResources.new_gesture_preview);
            localGestureActivity.deleteView = new ImageView(localGestureActivity);
            localGestureActivity.deleteView.setImageResource(DrawableResources.delete);
            // Clicks on the delete button go to the activity's own click handler.
            localGestureActivity.deleteView.setOnClickListener(localGestureActivity);
            localRelativeLayout1.addView(localGestureActivity.deleteView, localLayoutParams2);
        }
    }

    @Override
    public final void onStateChanged(int paramInt) {
        // The locker's visibility follows the sound setting on every state change, whatever the
        // state value.
        if (this.activity.mainLocker != null)
            this.activity.mainLocker.setVisible(SettingsSoundActivity.isSoundEnabled(this.activity));
        // The recovery locker is built lazily and at most once: only in state 1, and only when a
        // password is stored.
        if ((paramInt == 1) && (this.activity.recoveryLocker == null) && (SettingsActivity.getPassword(this.activity) != null))
            GestureActivity.createRecoveryLocker(this.activity);
    }
}
