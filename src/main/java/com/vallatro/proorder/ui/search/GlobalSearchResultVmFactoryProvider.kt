/*
 * Builds a ViewModel factory that creates GlobalSearchResultViewModel from the fragment's keywords
 * argument.
 */
package com.vallatro.proorder.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GlobalSearchResultVmFactoryProvider(private val fragment: GlobalSearchResultFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so callers must ask this factory only for
                // GlobalSearchResultViewModel.
                @Suppress("UNCHECKED_CAST")
                return GlobalSearchResultViewModel(fragment.args.keywords) as T
            }
        }
    }
}
