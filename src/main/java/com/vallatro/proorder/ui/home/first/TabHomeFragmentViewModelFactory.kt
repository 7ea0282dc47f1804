/*
 * Returns the hosting activity's default view model factory, so the view models it creates are
 * tied to the activity.
 */
package com.vallatro.proorder.ui.home.first

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TabHomeFragmentViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
