package com.vallatro.proorder.ui.home.third

import android.view.View

internal class CollapseClick(
    private val binder: CollapseBinder
) : View.OnClickListener {

    /**
     * On a tap, tells the fragment's view model to set the collapse state to true.
     */
    override fun onClick(p0: View?) {
        binder.fragment.vm.setCollapseState(true)
    }

}
