/*
 * Stand-in for the colour-picker library's dialog: a hex field that starts at the given colour. OK
 * hands the parsed colour to the listener; text that is not a colour calls nothing.
 */
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ColorPickerDialog extends Dialog implements View.OnClickListener {
    public OnColorChangedListener listener;
    final EditText hex;

    public ColorPickerDialog(Context context, int color, String title) {
        super(context);
        setTitle(title);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        hex = new EditText(context);
        hex.setText(String.format("#%08X", color));
        layout.addView(hex);
        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(this);
        layout.addView(ok);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        int color;
        try {
            color = Color.parseColor(hex.getText().toString().trim());
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return;
        }
        if (listener != null)
            listener.onColorChanged(color);
        dismiss();
    }
}
