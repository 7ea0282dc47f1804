/*
 * Builds a two-page tab pager inside a parent view and keeps the chosen page in the shared holder.
 * The adapter writes each primary page into holder.vpPos and currentFragment. The init block then
 * restores holder.vpPos once the tabs are attached, so a rebuilt pager reopens the last page.
 */
package com.vallatro.proorder.ui.home.first

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.HomeModel

@Suppress("unused")
class TabHomeViewPagerInner(
    childFragmentManager: FragmentManager,
    parent: ViewGroup,
    private val data: HomeModel.PagingCategoryList,
    private val holder: TabHomeFragment.Holder
) {
    /**
     * Set only in setPrimaryItem, so it stays null until the pager first makes a page primary.
     */
    private var currentFragment: Fragment? = null
    val titles = listOf("标题1","标题2")
    val viewPager: ViewPager = parent.findViewById(R.id.view_pager)
    val tabLayout: TabLayout = parent.findViewById(R.id.tab_layout)

    private fun saveCurPos(position: Int){
        holder.vpPos = position
    }

    private fun restoreCurPos(){
        viewPager.currentItem = holder.vpPos
    }

    init {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed. Pages are
        // built from their position, which is 0 or 1 because getCount is titles.size.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): Fragment {
                return TabHomeInnerFragment.instance(position)
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                super.destroyItem(container, position, obj)
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                super.setPrimaryItem(container, position, obj)
                // Runs when the pager makes a page primary, so holder.vpPos follows the visible
                // page.
                saveCurPos(position)
                currentFragment = obj as Fragment
            }
        }
        // Tabs take their labels from getPageTitle, so the adapter must be set before this call.
        tabLayout.setupWithViewPager(viewPager)
        //排放完毕后恢复显示最后一页
        restoreCurPos()
    }

    /**
     * Returns null before any page has become primary, or when that fragment has no view yet.
     */
    fun getCurrentScrollableView(): View?{
        if (currentFragment == null)
            return null
        return currentFragment!!.view
    }
}
