/*
 * Lazily supplies the host activity's default ViewModel factory; calling it before the fragment is
 * attached throws IllegalStateException from requireActivity.
 */
package com.vallatro.proorder.ui.shop.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
