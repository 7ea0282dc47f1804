package com.vallatro.proorder.ui.home

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.vallatro.proorder.R

//设置左边item样式
fun getCustomTabView(context: Context,viewWidth:Int,viewHeight:Int): AppCompatTextView {
    // Each call builds a new, unattached tab view, sized by the caller's width and height.
    with (AppCompatTextView(context)) {
        gravity = Gravity.CENTER
        TextViewCompat.setTextAppearance(this, R.style.MyTabStyle)

        layoutParams = ViewGroup.LayoutParams(viewWidth, viewHeight)
        background = context.resources.getDrawable(R.drawable.bg_tab)
        return this
    }
}
