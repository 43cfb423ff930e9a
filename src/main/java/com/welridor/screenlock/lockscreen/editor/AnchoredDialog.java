/*
 * Base for small untitled dialogs that open next to a view on the editor screen and highlight that
 * view while open. The constructor sets up the window with no title, no dimming and dismiss on an
 * outside touch, and registers the dialog as its own show and dismiss listener. onCreate asks the
 * subclass for its content through createContentView, lets that content drag the window
 * vertically, and makes the window full width. When shown, onShow highlights the anchor and places
 * the window above or below it; onDismiss removes the highlight.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welridor.screenlock.lockscreen.DrawableResources;

import qlocker.common.utils.PrefUtils;

public abstract class AnchoredDialog extends Dialog implements DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener {

    public AnchoredDialog(Context context, View anchor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing the dim flag keeps the edited screen fully visible behind the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setOnShowListener(this);
        setOnDismissListener(this);
        this.anchor = anchor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	View contentView = createContentView();
    	contentView.setOnTouchListener(new WindowDragListener(this));
    	setContentView(contentView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * May be null; onShow then skips positioning, and setHighlight ignores it.
     */
    View anchor;

    protected abstract View createContentView();

    @Override
    public void onShow(DialogInterface dialog) {
        setHighlight(anchor, true);
        if (anchor != null) {
            getWindow().setGravity(Gravity.TOP);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Picks the side with more room. For example, a parent 1000 high and an anchor with
            // top 700 and bottom 800 leave 200 below and 700 above, so the window's top becomes
            // 700 minus the decor view height, which puts the window just above the anchor.
            if (((View) anchor.getParent()).getHeight() - anchor.getBottom() < anchor.getTop())
                lp.y = anchor.getTop() - getWindow().getDecorView().getHeight();
            else
                lp.y = anchor.getBottom();

            // shift the dialog up by the status bar height
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT
                    || (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT
                            && !PrefUtils.getBoolean(getContext(), "show_status_bar", true))) {
                int y = lp.y;
                Resources resources = getContext().getResources();
                // getIdentifier returns 0 when the platform has no such dimension, which leaves
                // the shift at zero.
                int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
                int heightPx = 0;
                if (resourceId > 0) {
                    heightPx = resources.getDimensionPixelSize(resourceId);
                }
                lp.y = y - heightPx;
            }
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Un-highlighting sets a transparent background, so any other background the view had before
     * is not restored.
     */
    public static void setHighlight(View v, boolean highlight) {
        if (v != null) {
            if (highlight)
                v.setBackgroundResource(DrawableResources.highlight);
            else
                v.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        setHighlight(anchor, false);
    }
}
