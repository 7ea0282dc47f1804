/*
 * Creates a PreferentialViewModel from the "groupId" and "odyhsid" extras of the activity that the
 * provider holds, and first copies the group id onto that activity.
 */
package com.vallatro.proorder.ui.preferential

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class PreferentialViewModelFactory internal constructor(
    private val provider: ViewModelFactoryProvider
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every request yields a PreferentialViewModel cast to T.
        return PreferentialViewModel(
            // The group id is also stored on the activity.
            provider.preferential.run {
                groupId =
                    intent.extras?.getString("groupId") ?: ""
                groupId
            },
            provider.preferential.intent.extras?.getString("odyhsid") ?: ""
        ) as T
    }
}
