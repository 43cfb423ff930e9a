/*
 * Runs the lock screen layout editor. It places the time/date block, the slider message and the
 * optional battery panel from saved preferences. Each of these gets a TouchListener that combines
 * a TapListener carrying the matching dialog id with a position saver. A settings menu opens the
 * same dialogs, which write preferences and update the live views, while the static bindClock and
 * attachBatteryIfEnabled read those preferences back. batteryView and clockViews are shared with
 * the dialogs through package access and are started and stopped in onResume and onPause.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.util.DisplayUtils;
import com.welridor.screenlock.lockscreen.IdResources;
import com.welridor.screenlock.lockscreen.MenuResources;
import com.welridor.screenlock.lockscreen.LayoutResources;
import com.welridor.screenlock.lockscreen.SettingsActivity;

import qlocker.common.ActivitySetup;
import qlocker.common.battery.BatteryPanel;
import qlocker.common.battery.BatteryView;
import qlocker.common.bg.BackgroundActivity;
import qlocker.common.bg.PhotoView;
import qlocker.common.utils.ClockViews;

public class EditorActivity extends Activity implements View.OnClickListener {
	/**
	 * Null when the battery is hidden at startup; BatteryDialog creates it later if the user turns
	 * the battery on, and isBatteryVisible and getBatteryPanel check for null.
	 */
	BatteryView batteryView;
	ClockViews clockViews;
	int dragDistance = 0;

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ActivitySetup.apply(this);
		setContentView(LayoutResources.editor);
		RelativeLayout root = (RelativeLayout) findViewById(IdResources.root);
		    
		clockViews = bindClock(root);
		// Each TapListener receives the id that onCreateDialog maps to the matching editor dialog,
		// and each saver stores the final position when a drag ends.
		root.findViewById(IdResources.dt).setOnTouchListener(new TouchListener(this, new GestureDetector(this, new TapListener(this, 601241)), new DateTimePositionSaver(this)));
		root.findViewById(IdResources.slider).setOnTouchListener(new TouchListener(this, new GestureDetector(this, new TapListener(this, 601242)), new PositionSaver(this)));
		batteryView = attachBatteryIfEnabled(root);
		if (batteryView != null) {
			this.batteryView.panel.setOnTouchListener(new TouchListener(this, new GestureDetector(this, new TapListener(this, 60323)), new BatteryPositionSaver(this)));
		}
		root.findViewById(IdResources.settings).setOnClickListener(this);
		BackgroundActivity.loadBackground((PhotoView) root.findViewById(IdResources.background));
		// The help dialog opens on every launch until HelpDismissListener saves edit_help_shown,
		// and only the OK button triggers that.
		if (!(SettingsActivity.getPreferences(this)).getBoolean("edit_help_shown", false)) {
			showDialog(60128);
		}
	}

	public static ClockViews bindClock(View view) {
		Context context = view.getContext();
		TextView time = (TextView) view.findViewById(IdResources.time);
		// -1 as an ARGB int is opaque white, the default when no color was saved.
		time.setTextColor((SettingsActivity.getPreferences(context)).getInt("time_color", -1));
		time.setTextSize(2, EditorPrefs.getTimeSize(context));
		TextView date = (TextView) view.findViewById(IdResources.date);
		date.setTextColor((SettingsActivity.getPreferences(context)).getInt("date_color", -1));
		date.setTextSize(2, EditorPrefs.getDateSize(context));
		
		View dt = view.findViewById(IdResources.dt);
		resetRightMargin(dt);
		
		RelativeLayout.LayoutParams dtParams = (RelativeLayout.LayoutParams) dt.getLayoutParams();
		SharedPreferences dtPrefs = SettingsActivity.getPreferences(dt.getContext());
		// A saved dt_x wins over centering; with no dt_x the block is centered horizontally, the
		// state that DateTimeDialog's center button produces by removing dt_x.
		if (dtPrefs.contains("dt_x")) {
			dtParams.leftMargin = dtPrefs.getInt("dt_x", 0);
		} else {
			dtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		// Vertical placement uses the saved dt_y first, then the dt_v centering flag, and
		// otherwise 80 dp from the top.
		if (dtPrefs.contains("dt_y")) {
			dtParams.topMargin = dtPrefs.getInt("dt_y", 0);
		} else if (dtPrefs.contains("dt_v")) {
			dtParams.addRule(RelativeLayout.CENTER_VERTICAL);
		} else {
			dtParams.topMargin = (int) DisplayUtils.dpToPx(80.0F, dt.getContext());
		}
		TextView slider = (TextView) view.findViewById(IdResources.slider);
		slider.setText(EditorPrefs.getSliderMessageOrDefault(context));
		slider.setTextColor((SettingsActivity.getPreferences(context)).getInt("slider_color", -1));
		slider.setTextSize(2, EditorPrefs.getSliderSize(context));
		
		resetRightMargin(slider);
		RelativeLayout.LayoutParams sliderParams = (RelativeLayout.LayoutParams) slider.getLayoutParams();
		SharedPreferences sliderPrefs = SettingsActivity.getPreferences(slider.getContext());
		
		// The slider follows the same order with msg_x, msg_y and msg_v, but by default it sits 80
		// dp above the parent bottom.
		if (sliderPrefs.contains("msg_x")) {
			sliderParams.leftMargin = sliderPrefs.getInt("msg_x", 0);
		} else {
			sliderParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		if (sliderPrefs.contains("msg_y")) {
			sliderParams.topMargin = sliderPrefs.getInt("msg_y", 0);
		} else if (sliderPrefs.contains("msg_v")) {
			sliderParams.addRule(RelativeLayout.CENTER_VERTICAL);
		} else {
			sliderParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			sliderParams.bottomMargin = (int) DisplayUtils.dpToPx(80.0F, slider.getContext());
		}
		
		// The returned ClockViews is not started here; in this activity, onResume starts it.
		return new ClockViews(time, EditorPrefs.isTimeFormatEnabled(context), date, EditorPrefs.getDateFormat(context));
	}
	
	// A huge negative right margin lets the view keep its width when moved toward the right edge.
	private static void resetRightMargin(View view) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		layoutParams.rightMargin = Integer.MIN_VALUE;
		view.setLayoutParams(layoutParams);
	}

	public static BatteryView attachBatteryIfEnabled(RelativeLayout relativeLayout) {
		// Returns null when the battery is hidden, so callers have to check the result for null.
		return !EditorPrefs.isBatteryShown(relativeLayout.getContext()) ? null
				: EditorActivity.createBatteryView(relativeLayout);
	}

	static BatteryView createBatteryView(RelativeLayout relativeLayout) {
		BatteryPanel batteryPanel = new BatteryPanel(relativeLayout.getContext());
		int padding = (int) DisplayUtils.dpToPx(8.0f, relativeLayout.getContext());
		batteryPanel.setPadding(padding, padding, padding, padding);
		// Index 1 places the panel just above the root's first child in drawing order and below
		// the children that follow it.
		relativeLayout.addView(batteryPanel, 1);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) batteryPanel.getLayoutParams();
		SharedPreferences prefs = SettingsActivity.getPreferences(batteryPanel.getContext());
		// A missing battery_x gives a margin of 0, and a missing battery_y leaves the panel
		// aligned to the bottom, the same defaults that BatteryDialog's reset applies.
		layoutParams.leftMargin = (prefs.getInt("battery_x", 0));
		if (prefs.contains("battery_y")) {
			layoutParams.topMargin = (prefs.getInt("battery_y", 0));
		} else {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		batteryPanel.setBatterySize(EditorPrefs.getBatterySize(batteryPanel.getContext()));
		return new BatteryView(batteryPanel);
	}

	@Override
	@SuppressLint({ "NewApi" })
	public void onClick(View v) {
		if (v.getId() == IdResources.settings) {
			// PopupMenu needs API 11; older devices fall back to the options menu, which
			// onCreateOptionsMenu fills only on those versions.
			if (Build.VERSION.SDK_INT >= 11) {
				PopupMenu menu = new PopupMenu(this, v);
				getMenuInflater().inflate(MenuResources.editor, menu.getMenu());
				menu.setOnMenuItemClickListener(new MenuItemClickListener(this));
				menu.show();
			}
			else {
				openOptionsMenu();
			}
		}
	}

	/**
	 * Menu item ids reuse the view ids, and each one maps to a dialog id handled in
	 * onCreateDialog.
	 */
	void handleMenuItem(MenuItem item) {
		int id = item.getItemId();
		if (id == IdResources.dt) {
			showDialog(601241);
		}
		else if (id == IdResources.slider) {
			showDialog(601242);
		}
		else if (id == IdResources.battery) {
			showDialog(60323);
		}
		else if (id == IdResources.help) {
			showDialog(60128);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean ret;
		// Below API 11 the editor menu lives in the options menu; newer versions show it through
		// the PopupMenu, so nothing is added here.
		if (Build.VERSION.SDK_INT < 11) {
			super.onCreateOptionsMenu(menu);
			getMenuInflater().inflate(MenuResources.editor, menu);
			ret = true;
		}
		else {
			ret = super.onCreateOptionsMenu(menu);
		}
		return ret;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		handleMenuItem(menuItem);
		return true;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog res = null;
		switch (id) {
			case 601241: {
				res = new DateTimeDialog(this, findViewById(IdResources.dt));
				break;
			}
			case 601242: {
				res = new SliderEditDialog(this, findViewById(IdResources.slider));
				break;
			}
			case 60323: {
				res = new BatteryDialog(this, this.getBatteryPanel());
				break;
			}
			case 60128: {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				View view = View.inflate(this, LayoutResources.edit_help, null);
				((TextView) view.findViewById(IdResources.msg)).setText(Html.fromHtml(
						new StringBuilder("<b><font color='red'>Drag to move</font></b> date, time, message, battery").append(
								"<br/><b><font color='red'>Tap item to show</font></b> settings panel").append(
										"<br/><b><font color='red'>Drag to move</font></b> settings panel").toString()));
				builder.setView(view).setPositiveButton("OK, got it", new HelpDismissListener(this));
				res = builder.create();
				break;
			}
		}
		return res;
	}

	@Override
	protected void onResume() {
		// The battery starts only while its panel is visible, matching the stop in onPause and the
		// start and stop done by BatteryDialog's checkbox.
		clockViews.start();
		if (isBatteryVisible()) {
			batteryView.start();
		}
		super.onResume();
	}


	@Override
	protected void onPause() {
		super.onPause();
		clockViews.stop();
		if (isBatteryVisible()) {
			batteryView.stop();
		}
	}
	
	private boolean isBatteryVisible() {
		// 0 is View.VISIBLE.
		return (this.batteryView != null) && (this.batteryView.panel.getVisibility() == 0);
	}

	/**
	 * Returns null until a battery panel has been created.
	 */
	public final BatteryPanel getBatteryPanel() {
		BatteryPanel batteryPanel;
		if(this.batteryView != null) {
			batteryPanel = this.batteryView.panel;
		} else {
			batteryPanel = null;
		}
		return batteryPanel;
	}
}
