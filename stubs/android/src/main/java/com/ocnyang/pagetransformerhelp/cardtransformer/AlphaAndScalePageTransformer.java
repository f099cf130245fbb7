// Stand-in for com.ocnyang:PageTransformerHelp (not served): the card pager's scale-and-fade transformer.
package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The centred page is full size and opaque; pages shrink and fade as they move off towards either side. */
public class AlphaAndScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float offCentre = Math.min(1f, Math.abs(position));
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - offCentre);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (1f - MIN_ALPHA) * (1f - offCentre));
    }
}
