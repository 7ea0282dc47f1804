/*
 * Returns the activity's view model store, so view models are shared with that activity.
 */
package com.vallatro.proorder.ui.home.first

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TabHomeFragmentViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is detached, so this must be called while the
     * fragment is attached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
