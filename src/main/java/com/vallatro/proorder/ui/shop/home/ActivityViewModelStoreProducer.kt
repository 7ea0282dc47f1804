/*
 * Lazily returns the host activity's ViewModelStore, so view models obtained through it are scoped
 * to that activity.
 */
package com.vallatro.proorder.ui.shop.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
