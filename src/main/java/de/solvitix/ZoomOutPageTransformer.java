/*
 * Fades and flattens ViewPager2 pages by their offset from the current page, setting alpha and
 * vertical scale both to 1 minus the absolute offset.
 */
package de.solvitix;

import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        Log.d("Transformer", "view=" + view + " position=" + position);

        // Both branches compute the same value: an offset of -0.3 or 0.3 gives alpha and scaleY
        // 0.7, and a page a full width away gets 0.
        if (position < 0) {
            view.setAlpha(1 - Math.abs(position));
            view.setScaleY(1 - Math.abs(position));
        } else {
            view.setAlpha(1 - position);
            view.setScaleY(1 - position);
        }
        if (position == 0) {
            view.setAlpha(1);
        }
    }
}
