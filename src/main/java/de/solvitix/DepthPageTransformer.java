/*
 * Animates ViewPager2 page changes in a depth style, where the page leaving to the left slides
 * normally. The page coming from the right stays in place behind it, fading in and growing from
 * MIN_SCALE to full size. Pages more than one width away are made invisible.
 */
package de.solvitix;

import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

public class DepthPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        Log.d("Transformer", "view=" + view + " position=" + position);
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0f);
        } else if (position <= 0f) { // [-1,0]
            // Use the default slide transition when moving to the left page
            view.setAlpha(1f);
            ViewCompat.setTranslationZ(view, 0f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1f) { // (0,1]
            // Fade the page out.
            view.setAlpha(1f - position);

            // Counteract the default swipe
            view.setTranslationX(pageWidth * -position);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1f - MIN_SCALE) * (1f - Math.abs(position));
            // Scale runs linearly from 1 at position 0 to MIN_SCALE at position 1; for example,
            // position 0.5 gives 0.75 + 0.25 * 0.5 = 0.875.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
        // A page to the right is placed behind its siblings so it draws underneath.
        if (position > 0f){

            ViewCompat.setTranslationZ(view, -1f);
        }

    }
}
