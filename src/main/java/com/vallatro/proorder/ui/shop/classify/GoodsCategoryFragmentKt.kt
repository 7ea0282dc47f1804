/*
 * Creates a centered tab label styled with MyTabStyle, with the bg_tab background, and sized by
 * the given width and height, in pixels or as layout constants.
 */
@file:JvmName("GoodsCategoryFragmentKt")

package com.vallatro.proorder.ui.shop.classify

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.vallatro.proorder.R

fun getCustomTabView(context: Context, viewWidth: Int, viewHeight: Int): AppCompatTextView {
    return AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        TextViewCompat.setTextAppearance(this, R.style.MyTabStyle)
        layoutParams = ViewGroup.LayoutParams(viewWidth, viewHeight)
        background = context.resources.getDrawable(R.drawable.bg_tab)
    }
}
