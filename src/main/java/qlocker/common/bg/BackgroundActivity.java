package qlocker.common.bg;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * The background image is a file named background in the app's files folder.
 */
public final class BackgroundActivity {

    /**
     * Shows the saved background in the view; without one the view is left as it is.
     */
    public static void loadBackground(PhotoView view) {
        File file = new File(view.getContext().getFilesDir(), "background");
        if (file.exists())
            view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }
}
