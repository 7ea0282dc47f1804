/*
 * Builds a RecyclerView row holding a TabLayout over a ViewPager2 of ten InnerFragment pages. Page
 * state lives in TabHomeFragment.Holder, so a rebuilt row restores the saved fragment state and
 * the last selected page from it. Callers read the row's root view, the visible page's scrollable
 * view, and the adapter state to store back.
 */
package com.vallatro.proorder.ui.home.first

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.ScreenAdaptUtil

class MultiTabHomeInner(
    private val parentFragment: Fragment,
    private val parent: RecyclerView,
    private val holder: TabHomeFragment.Holder
) : BottomTabInterface{

    private val innerVpAdapter: FragmentStateAdapter
    private val innerRootView: LinearLayout
    private val vp2: ViewPager2
    private val tabLayout: TabLayout

    init {
        innerVpAdapter = object : FragmentStateAdapter(parentFragment) {
            override fun createFragment(position: Int): Fragment = InnerFragment.instance(position)
            override fun getItemCount() = 10
        }

        // The saved state is loaded while the adapter holds no fragments and before vp2 receives
        // it.
        holder.innerState?.run {
            innerVpAdapter.restoreState(this)
        }

        innerRootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_home_bottom_rvs, parent, false) as LinearLayout
        // parent.height is read once, at construction, and the row is left 52 dp shorter than it.
        innerRootView.layoutParams = RecyclerView.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            parent.height - ScreenAdaptUtil.dp2px(parent.context, 52f)
        )

        vp2 = innerRootView.findViewById<ViewPager2>(R.id.vp2).apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each selection is written to the holder, so a rebuilt row reopens the same
                    // page.
                    holder.currentPos = position
                }
            })
        }
        tabLayout = innerRootView.findViewById(R.id.tabs)

        vp2.adapter = innerVpAdapter
        // A value of -1 means no page was recorded, so vp2 stays on its first page.
        if (holder.currentPos != -1){
            vp2.setCurrentItem(holder.currentPos, false)
        }
        // The mediator creates one tab per page; for example, position 3 is labelled "Tab3".
        TabLayoutMediator(tabLayout, vp2) { tab, position ->
            tab.text = "Tab$position"
        }.attach()
    }

    override fun getInnerRootView(): View {
        return innerRootView
    }

    override fun getCurrentScrollableView(): View? {
        // FragmentStateAdapter tags its fragments as "f" + item position
        val navHostFragment = parentFragment.childFragmentManager
            .findFragmentByTag("f" + vp2.currentItem)
        // Null when that page's fragment is not added yet or is not an InnerFragment.
        return (navHostFragment as? InnerFragment)?.currentScrollableView
    }

    /**
     * A later instance receives this through holder.innerState in init.
     */
    override fun getState(): Parcelable {
        return innerVpAdapter.saveState()
    }
}
