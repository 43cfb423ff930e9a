/*
 * Stand-in for the colour-picker library's colour listener, under the shrunk name the editor calls.
 */
package net.margaritov.preference.colorpicker;

public interface d {

    /**
     * Called with the colour the user picked.
     */
    void a(int color);
}
