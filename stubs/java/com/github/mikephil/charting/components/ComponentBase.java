/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the calls in
 * Statistik and StatistikLoader. The real library is not served by the package registry. It
 * keeps the data and settings it is given and draws nothing: the charts are plain views.
 */
package com.github.mikephil.charting.components;

/** Settings shared by axes, legend, description and limit lines. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
