/*
 * Builds the date/time editing panel and applies each change both to the live views in
 * EditorActivity and to preferences. The centering buttons add a layout rule and remove the stored
 * coordinate, so bindClock falls back to centering on the next load. The color buttons open a
 * picker whose listener does the update, and all four size buttons share one DateTimeSizeListener.
 * The time format checkbox and the date format spinner go through the activity's ClockViews.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welridor.screenlock.lockscreen.IdResources;
import com.welridor.screenlock.lockscreen.LayoutResources;
import com.welridor.screenlock.lockscreen.SettingsActivity;
import com.welridor.screenlock.lockscreen.StringRes;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

import qlocker.common.utils.DateFormats;

public final class DateTimeDialog extends AnchoredDialog implements View.OnClickListener, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Kept apart from the dialog's context so the helper listeners can reach the activity's views
	 * and ClockViews through owner.activity.
	 */
	EditorActivity activity;

	public DateTimeDialog(EditorActivity activity, View anchor) {
		super(activity, anchor);
		this.activity = activity;
	}

	@Override
	protected final View createContentView() {
		View view = View.inflate(activity, LayoutResources.edit_date_time, null);
		view.findViewById(IdResources.dt_center_h).setOnClickListener(this);
		view.findViewById(IdResources.dt_center_v).setOnClickListener(this);
		view.findViewById(IdResources.time_color).setOnClickListener(this);
		view.findViewById(IdResources.date_color).setOnClickListener(this);
		DateTimeSizeListener dateTimeSizeListener = new DateTimeSizeListener(this);
		view.findViewById(IdResources.time_dec).setOnTouchListener(dateTimeSizeListener);
		view.findViewById(IdResources.time_inc).setOnTouchListener(dateTimeSizeListener);
		view.findViewById(IdResources.date_dec).setOnTouchListener(dateTimeSizeListener);
		view.findViewById(IdResources.date_inc).setOnTouchListener(dateTimeSizeListener);
		CheckBox timeFormatCheckbox = (CheckBox) view.findViewById(IdResources.time_format);
		timeFormatCheckbox.setChecked(EditorPrefs.isTimeFormatEnabled(activity));
		timeFormatCheckbox.setOnCheckedChangeListener(this);
		Spinner dropdown = (Spinner) view.findViewById(IdResources.date_format);
		// The spinner lists the DateFormats display names, and the chosen position serves as the
		// stored format id.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, DateFormats.getDisplayNames(activity));
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dropdown.setAdapter(arrayAdapter);
		// The format is stored as a decimal string of the list position; a stored value past the
		// end, such as 7 with 5 entries, leaves the spinner on its default item.
		int dateFormatId = Integer.parseInt(EditorPrefs.getDateFormat(activity));
		if(dateFormatId < arrayAdapter.getCount()) {
			dropdown.setSelection(dateFormatId);
		}
		dropdown.setOnItemSelectedListener(this);
		return view;
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if(id == IdResources.dt_center_h) {
			View dt = activity.findViewById(IdResources.dt);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dt.getLayoutParams();
			// bindClock centers horizontally only when dt_x is absent, so removing dt_x is what
			// keeps the block centered after a restart.
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			dt.setLayoutParams(layoutParams);
			SharedPreferences.Editor editor = SettingsActivity.getPreferences(activity).edit();
			editor.putBoolean("dt_h", true);
			editor.remove("dt_x");
			editor.commit();
		} else if(id == IdResources.dt_center_v) {
			EditorPrefs.centerVertically(activity.findViewById(IdResources.dt));
			// bindClock checks dt_y before dt_v, so dt_y must be removed for the saved vertical
			// centering to apply.
			SharedPreferences.Editor editor = SettingsActivity.getPreferences(activity).edit();
			editor.putBoolean("dt_v", true);
			editor.remove("dt_y");
			editor.commit();
		} else if(id == IdResources.time_color) {
			TextView tv = (TextView) activity.findViewById(IdResources.time);
			// The picker opens on the view's current text color, which bindClock set from
			// time_color or white.
			ColorPickerDialog dialog = new ColorPickerDialog(activity, tv.getCurrentTextColor(), activity.getString(StringRes.time_color));
			dialog.listener = new TimeColorListener(this, tv);
			dialog.show();
		} else if(id == IdResources.date_color) {
			TextView tv = (TextView) activity.findViewById(IdResources.date);
			ColorPickerDialog dialog = new ColorPickerDialog(activity, tv.getCurrentTextColor(), activity.getString(StringRes.date_color));
			dialog.listener = new DateColorListener(this, tv);
			dialog.show();
		}
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(buttonView.getId() == IdResources.time_format) {
			// The change goes to the live clock first and is then saved as time_format, which
			// bindClock passes to ClockViews on the next load.
			activity.clockViews.setTimeFormat(isChecked);
			EditorPrefs.saveBoolean(activity, "time_format", isChecked);
		}
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if(parent.getId() == IdResources.date_format) {
			// The position becomes its decimal string, so position 2 is stored as "2", the form
			// that Integer.parseInt in createContentView reads back.
			String dateFormatId = new StringBuilder().append(position).toString();
			activity.clockViews.setDateFormat(dateFormatId);
			EditorPrefs.saveString(activity, "date_format2", dateFormatId);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
