/*
 * Stand-in for the colour-picker library's colour listener.
 */
package net.margaritov.preference.colorpicker;

public interface OnColorChangedListener {

    /**
     * Called with the colour the user picked.
     */
    void onColorChanged(int color);
}
