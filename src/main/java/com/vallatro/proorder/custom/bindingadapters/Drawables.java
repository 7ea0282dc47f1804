package com.vallatro.proorder.custom.bindingadapters;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Background drawn from binding attributes. Of the attribute list the bindings pass, the shape
 * (first), the solid colour (second) and the corner radius (seventh) are used.
 */
public class Drawables {

    public static void setViewBackground(View view, Object... attrs) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape((Integer) attrs[0]);
        if (attrs[1] != null) {
            drawable.setColor((Integer) attrs[1]);
        }
        drawable.setCornerRadius((Float) attrs[6]);
        view.setBackground(drawable);
    }
}
