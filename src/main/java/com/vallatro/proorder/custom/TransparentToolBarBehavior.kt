/*
 * A CoordinatorLayout behavior for a toolbar-like ViewGroup. It fades the toolbar's white
 * background, its title text and its divider as a sibling AppBarLayout moves. layoutDependsOn
 * links the toolbar to any AppBarLayout. Each change of that dependency turns the distance between
 * the two bottoms, measured against the app bar's total scroll range, into one alpha that is
 * applied to all three.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.min

class TransparentToolBarBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: ViewGroup,
        ev: MotionEvent
    ): Boolean {
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        if (dependency is AppBarLayout) {
            // Example: a range of 400 with the app bar's bottom 300 below the child's gives 0.75
            // and an alpha of 63. As the bottoms meet the alpha rises toward 255, and values above
            // 1 are clamped to fully transparent.
            val percent =
                getCurrentScrollValue(child, dependency).toFloat() / getTotalScrollRange(
                    child,
                    dependency
                ).toFloat()
            val clampedPercent = min(1f, percent)
            val alpha = ((1f - clampedPercent) * 255).toInt()
            child.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            // The toolbar's child at index 1 must be a TextView, or this cast throws; index 2 is
            // taken as the divider.
            val title = child.getChildAt(1) as TextView
            title.setTextColor(Color.argb(alpha, 3, 3, 3))
            val divider = child.getChildAt(2)
            divider.setBackgroundColor(Color.argb(alpha, 242, 242, 242))
            return true
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }

    private fun getCurrentScrollValue(child: View, dependency: View): Int {
        return dependency.bottom - child.bottom
    }

    private fun getTotalScrollRange(child: View, dependency: View): Int {
        val appBarLayout = dependency as AppBarLayout
        return appBarLayout.totalScrollRange
    }
}
