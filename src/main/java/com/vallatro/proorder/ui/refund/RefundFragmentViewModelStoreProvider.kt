/*
 * Yields the ViewModelStore of whichever owner the wrapped producer returns, and calls the
 * producer again on every invoke.
 */
package com.vallatro.proorder.ui.refund

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RefundFragmentViewModelStoreProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer().viewModelStore
    }
}
