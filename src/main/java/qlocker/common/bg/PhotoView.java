/*
 * ImageView that holds the lock screen background, filled by BackgroundActivity.loadBackground.
 */
package qlocker.common.bg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The lock screen's background image.
 */
public class PhotoView extends ImageView {

    /**
     * Lets layouts inflate it.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
