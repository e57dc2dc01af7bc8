/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the calls in
 * Statistik and StatistikLoader. The real library is not served by the package registry. It
 * keeps the data and settings it is given and draws nothing: the charts are plain views.
 */
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /** Soft colours for pie slices; chosen for this stand-in. */
    public static final int[] PASTEL_COLORS = {
            0xFFA8D8EA, 0xFFFFD3B6, 0xFFDCEDC1, 0xFFFFAAA5, 0xFFD5C6E0
    };
}
