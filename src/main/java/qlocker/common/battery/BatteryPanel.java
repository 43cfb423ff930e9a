package qlocker.common.battery;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Shows the battery level as a percentage.
 */
public final class BatteryPanel extends TextView {

    public BatteryPanel(Context context) {
        super(context);
        setTextColor(Color.WHITE);
    }

    /**
     * The size is the text height in dp.
     */
    public void setBatterySize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    void setLevel(int percent) {
        setText(percent + "%");
    }
}
