/*
 * Handles overlay events for the gesture-setting screen, reading and writing a GestureActivity's
 * fields directly. A matched gesture is saved and the activity closes with RESULT_OK and its
 * gestureState; a mismatch opens the recovery panel when a recovery locker exists; a newly drawn
 * gesture gets a preview image and a delete button. State changes refresh the main locker by the
 * sound setting and may build the recovery locker.
 */
package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.util.DisplayUtils;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;
import com.welridor.screenlock.lockscreen.gestures.GestureOverlayBinder;

final class ActivityGestureListener implements GestureListener {
    final GestureActivity activity;

    ActivityGestureListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGestureEvent(Gesture gesture, int event) {
        if (event == GestureOverlayBinder.EVENT_MATCH) {
            // Saving comes before setResult and finish, so the gesture is already stored when the
            // caller receives RESULT_OK.
            SettingsActivity.saveGesture(this.activity, gesture);
            Intent result = new Intent();
            result.putExtra("extra.GESTURE_STATE", this.activity.gestureState);
            this.activity.setResult(Activity.RESULT_OK, result);
            this.activity.finish();
        } else if ((event == GestureOverlayBinder.EVENT_MISMATCH) && (this.activity.recoveryLocker != null)) {
            // A mismatch while recoveryLocker is null matches no branch and is ignored.
            this.activity.showRecoveryPanel();
        } else if (event == GestureOverlayBinder.EVENT_NEW) {
            // Shows the drawn gesture as a small preview next to a delete button.
            // The preview and delete button are added to this layout on every event 0, and earlier
            // copies are not removed here.
            RelativeLayout layout = this.activity.findViewById(IdResources.fits_system_windows);
            // 48 dp converted to pixels; the preview and the delete button share this square size,
            // so they line up side by side.
            int size = (int) DisplayUtils.dpToPx(48.0F, this.activity);
            RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(size, size);
            previewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            this.activity.previewView = new ImageView(this.activity);
            this.activity.previewView.setId(IdResources.new_gesture_preview);
            // Renders the gesture into a size-by-size bitmap with an 8 dp inset, in the gesture
            // colour read from settings.
            Bitmap bitmap = gesture.toBitmap(size, size, (int) DisplayUtils.dpToPx(8.0F, this.activity), SettingsActivity.getGestureColor(this.activity));
            this.activity.previewView.setImageBitmap(bitmap);
            layout.addView(this.activity.previewView, previewParams);
            RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(size, size);
            // These rules place the button by the preview's id, so the setId call above must stay
            // before them; the button sits to the right with top edges aligned.
            deleteParams.addRule(RelativeLayout.RIGHT_OF, IdResources.new_gesture_preview);
            deleteParams.addRule(RelativeLayout.ALIGN_TOP, IdResources.new_gesture_preview);
            this.activity.deleteView = new ImageView(this.activity);
            this.activity.deleteView.setImageResource(DrawableResources.delete);
            // Clicks on the delete button go to the activity, which therefore has to be a
            // View.OnClickListener.
            this.activity.deleteView.setOnClickListener(this.activity);
            layout.addView(this.activity.deleteView, deleteParams);
        }
    }

    @Override
    public final void onStateChanged(int state) {
        if (this.activity.mainLocker != null)
            this.activity.mainLocker.setVisible(SettingsSoundActivity.isSoundEnabled(this.activity));
        // Runs only in the confirm state with a stored password; the null check skips the call
        // once recoveryLocker is set.
        if ((state == GestureOverlayBinder.STATE_CONFIRM) && (this.activity.recoveryLocker == null) && (SettingsActivity.getPassword(this.activity) != null))
            GestureActivity.createRecoveryLocker(this.activity);
    }
}
