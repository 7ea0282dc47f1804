/*
 * Small view helpers shared by the pages: title bar setup, a pull-to-refresh header, a state page
 * for empty or failed lists, detaching a view, spacing around list items and sizing bottom
 * navigation icons.
 */
package com.vallatro.proorder.utilities

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.MySmartRefreshHeader

/**
 * 设置页面标题栏（layout_title_bar）的标题和返回操作
 */
fun Fragment.initTitle(title: String, backAction: () -> Unit) {
    // requireView throws if the fragment has no view yet, so call this from onViewCreated or
    // later. A layout without either view is skipped by the safe calls.
    requireView().findViewById<TextView>(R.id.tv_title)?.text = title
    requireView().findViewById<View>(R.id.iv_back)?.setOnClickListener { backAction() }
}

/**
 * 下拉刷新：使用 headerResId 布局的刷新头，下拉时执行 header
 */
fun SmartRefreshLayout.init(
    context: Context,
    @LayoutRes headerResId: Int = R.layout.refresh_header,
    header: () -> Unit
) {
    setRefreshHeader(MySmartRefreshHeader(context, headerResId))
    // The lambda runs on each pull; this does not finish the refresh.
    setOnRefreshListener { header() }
}

/**
 * 列表的空页面/错误页面：图片、文字，以及给了 btnText 时的按钮
 */
fun getStatePage(
    @DrawableRes img: Int,
    text: String,
    parent: ViewGroup,
    btnText: String? = null,
    action: (() -> Unit)? = null
): View {
    // The parent is given so the view gets its layout params, but the view is not attached; the
    // caller adds it.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_state_page, parent, false)
    view.findViewById<ImageView>(R.id.iv_state).setImageResource(img)
    view.findViewById<TextView>(R.id.hint).text = text
    view.findViewById<TextView>(R.id.retry).apply {
        // With no btnText the retry button is hidden. A shown button with no action does nothing
        // when tapped.
        visibility = if (btnText == null) View.GONE else View.VISIBLE
        this.text = btnText
        setOnClickListener { action?.invoke() }
    }
    return view
}

/**
 * 从父布局中移除（如有），以便再次添加
 */
fun View.removeParentIfHas(): View {
    (parent as? ViewGroup)?.removeView(this)
    // Returns the view so it can go straight into another parent.
    return this
}

@JvmName("detachFromParent")
fun removeParentIfHas(view: View) = view.removeParentIfHas()

/**
 * 每个条目四周的间距，单位 dp
 */
fun RecyclerView.itemPadding(left: Int, top: Int, right: Int, bottom: Int) {
    // Each call adds one more decoration, and RecyclerView sums the offsets of all of them, so
    // calling this twice doubles the spacing.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The dp values are converted to pixels on each layout pass.
            outRect.set(
                SizeUtils.dp2px(left.toFloat()), SizeUtils.dp2px(top.toFloat()),
                SizeUtils.dp2px(right.toFloat()), SizeUtils.dp2px(bottom.toFloat())
            )
        }
    })
}

/**
 * 设置底部导航每个图标的宽高（像素）
 */
fun resizeIcon(bottomNav: BottomNavigationView, width: Int, height: Int) {
    // The menu view is taken as the first child of the bottom navigation view.
    val menuView = bottomNav.getChildAt(0) as BottomNavigationMenuView
    for (i in 0 until menuView.childCount) {
        val icon = menuView.getChildAt(i).findViewById<View>(com.google.android.material.R.id.navigation_bar_item_icon_view)
        // Setting layoutParams again requests a layout, so the new size takes effect.
        icon.layoutParams = icon.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }
}
