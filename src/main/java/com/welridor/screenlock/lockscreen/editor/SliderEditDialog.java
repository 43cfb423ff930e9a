/*
 * Anchored dialog for editing the lock screen's slider text, shown live through sliderText. Its
 * content has a message field, a colour button, horizontal and vertical centering buttons, and
 * size buttons driven by SizeAdjustListener. Each change is applied to sliderText and written to
 * shared preferences right away.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welridor.screenlock.lockscreen.IdResources;
import com.welridor.screenlock.lockscreen.LayoutResources;
import com.welridor.screenlock.lockscreen.StringRes;
import com.welridor.screenlock.lockscreen.SettingsActivity;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public final class SliderEditDialog extends AnchoredDialog
		implements View.OnClickListener, TextView.OnEditorActionListener {

	TextView sliderText;
	EditorActivity activity;

	public SliderEditDialog(EditorActivity activity, View anchor) {
		super(activity, anchor);
		this.activity = activity;
		// Found in the activity's layout, not the dialog's, so edits change the visible preview;
		// the dialog's EditText has the same id inside its own inflated view.
		sliderText = (TextView) activity.findViewById(IdResources.slider);
		// The resize mode lets the window shrink to make room for the keyboard, and the hidden
		// state keeps the keyboard closed when the dialog opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override
	protected final View createContentView() {
		View view = View.inflate(activity, LayoutResources.edit_slider, null);
		EditText editText = (EditText) view
				.findViewById(IdResources.slider);
		if (SettingsActivity.isGestureEnabled(activity))
			editText.setHint(StringRes.default_slider_message_gesture);
		else
			editText.setHint(StringRes.default_slider_message_slide);

		// A null stored message leaves the field empty, so the hint shows.
		editText.setText(EditorPrefs.getSliderMessage(activity));
		editText.setOnEditorActionListener(this);
		view.findViewById(IdResources.msg_color).setOnClickListener(this);
		view.findViewById(IdResources.msg_center_h).setOnClickListener(this);
		view.findViewById(IdResources.msg_center_v).setOnClickListener(this);
		SizeAdjustListener listener = new SizeAdjustListener(this);
		view.findViewById(IdResources.msg_dec).setOnTouchListener(listener);
		view.findViewById(IdResources.msg_inc).setOnTouchListener(listener);
		return view;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			// An empty entry is stored as an empty string, and getSliderMessageOrDefault then puts
			// the default text back on the preview.
			EditorPrefs.saveString(activity, "slider_message", v.getText().toString());
			sliderText.setText(EditorPrefs.getSliderMessageOrDefault(activity));
		}
		// Returning false lets the default handling for the action run as well.
		return false;
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if (id == IdResources.msg_color) {
			ColorPickerDialog dialog = new ColorPickerDialog(activity,
					sliderText.getCurrentTextColor(), activity.getString(StringRes.slider_color));
			dialog.listener = new ColorChangeListener(this);
			dialog.show();
		} else if (id == IdResources.msg_center_h) {
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sliderText
		            .getLayoutParams();
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			sliderText.setLayoutParams(lp);
			// Records horizontal centering and drops the saved x, the reverse of what
			// PositionSaver does after a drag.
			SharedPreferences.Editor editor = SettingsActivity.getSharedPrefs( activity ).edit();
			editor.putBoolean("msg_h", true);
			editor.remove("msg_x");
			editor.commit();
		} else if (id == IdResources.msg_center_v ) {
			EditorPrefs.centerVertically(sliderText);
			// Records vertical centering and drops the saved y, for the same reason.
			SharedPreferences.Editor editor = SettingsActivity.getSharedPrefs( activity ).edit();
			editor.putBoolean("msg_v", true);
			editor.remove("msg_y");
			editor.commit();
		}
	}

	
}
