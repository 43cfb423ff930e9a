/*
 * Builds the battery editing panel for the editor: a show/hide checkbox, size buttons and a
 * position reset. Toggling the checkbox saves the show_battery flag and then creates, shows or
 * hides the activity's battery panel, starting or stopping its BatteryView to match. The inherited
 * anchor is the live BatteryPanel that BatterySizeListener resizes and onClick moves, so it has to
 * point at the panel once one exists.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.util.ViewUtils;
import com.welridor.screenlock.lockscreen.IdResources;
import com.welridor.screenlock.lockscreen.LayoutResources;
import com.welridor.screenlock.lockscreen.SettingsActivity;

import qlocker.common.battery.BatteryPanel;

public final class BatteryDialog extends AnchoredDialog implements android.view.View.OnClickListener,
		android.widget.CompoundButton.OnCheckedChangeListener {
	public BatteryDialog(Context context, View anchor) {
		super(context, anchor);
	}

	@Override
	protected final View createContentView() {
		View view = View.inflate(this.getContext(), LayoutResources.edit_battery, null);
		CheckBox showBattery = (CheckBox) view.findViewById(IdResources.show_battery);
		// The checkbox starts from the saved flag, and the main section's enabled state follows
		// it, so the size and reset controls are inactive while the battery is hidden.
		boolean isBatteryShown = EditorPrefs.isBatteryShown(this.getContext());
		showBattery.setChecked(isBatteryShown);
		showBattery.setOnCheckedChangeListener(this);
		ViewUtils.setEnabled(view.findViewById(IdResources.main), isBatteryShown);
		// One listener serves both size buttons and tells them apart by view id on each repeat.
		BatterySizeListener batterySizeListener = new BatterySizeListener(this);
		view.findViewById(IdResources.dec).setOnTouchListener(batterySizeListener);
		view.findViewById(IdResources.inc).setOnTouchListener(batterySizeListener);
		view.findViewById(IdResources.reset_position).setOnClickListener(this);
		return view;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(buttonView.getId() == IdResources.show_battery) {
			EditorActivity editor = (EditorActivity) this.getOwnerActivity();
			EditorPrefs.saveBoolean(((Context) editor), "show_battery", isChecked);
			ViewUtils.setEnabled(this.findViewById(IdResources.main), isChecked);
			if (isChecked) {
				boolean isBatteryViewAdded = false;
				// batteryView is null when the editor started with the battery hidden, so the
				// panel is built here on demand and given the same touch handling that onCreate
				// attaches.
				if(editor.batteryView == null) {
					RelativeLayout root = (RelativeLayout) editor.findViewById(IdResources.root);
					editor.batteryView = EditorActivity.createBatteryView(root);
					editor.batteryView.panel.setOnTouchListener(
									new TouchListener(editor, new GestureDetector(editor, new TapListener(editor, 60323)), new BatteryPositionSaver(
											editor)));
					isBatteryViewAdded = true;
				}
				else {
					editor.batteryView.panel.setVisibility(View.VISIBLE);
				}
				editor.batteryView.start();
				// The dialog may have been created with a null anchor when no panel existed, so it
				// is pointed at the new panel for later resize and reset calls.
				if(isBatteryViewAdded) {
					anchor = editor.getBatteryPanel();
				}
			}
			else {
				// 8 is View.GONE, so the hidden panel takes no layout space.
				editor.batteryView.panel.setVisibility(8);
				editor.batteryView.stop();
			}
		}
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == IdResources.reset_position) {
			// Removing both keys sends createBatteryView back to its defaults on the next load,
			// and the lines below apply the same defaults now: left margin 0 and aligned to the
			// parent bottom.
			SharedPreferences.Editor editor = SettingsActivity.getPreferences(this.getContext()).edit();
			editor.remove("battery_x");
			editor.remove("battery_y");
			editor.commit();
			BatteryPanel batteryPanel = (BatteryPanel) anchor;
			RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) batteryPanel.getLayoutParams();
			layoutParams.leftMargin = 0;
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			batteryPanel.setLayoutParams(layoutParams);
		}
	}
}
