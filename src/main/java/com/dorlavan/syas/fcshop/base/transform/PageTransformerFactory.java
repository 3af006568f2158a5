/*
 * Maps an integer style code to one ViewPager2 page transformer; the codes 2, 4, 8, 16 and 32 each
 * select a different transformer.
 */
package com.dorlavan.syas.fcshop.base.transform;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.ScaleInTransformer;

public class PageTransformerFactory {

    public static ViewPager2.PageTransformer createPageTransformer(int pageTransformerStyle) {
        switch (pageTransformerStyle) {
            case 32:
                // The library transformer is constructed with 0.85f as its only argument.
                return new ScaleInTransformer(0.85f);
            case 8:
                return new AccordionTransformer();
            case 2:
                return new DepthPageTransformer();
            case 4:
                return new StackTransformer();
            case 16:
                return new RotateUpTransformer();
            // Any other code, including 0, yields null, so callers must handle getting no
            // transformer.
            default:
                return null;
        }
    }


}
