/*
 * Builds a ViewModelProvider.Factory that ignores the requested class and always creates a
 * RefundViewModel from the fragment's afterSaleItem argument, then casts the result to the
 * requested type.
 */
package com.vallatro.proorder.ui.refund

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallatro.proorder.vms.RefundViewModel
import kotlin.jvm.internal.Lambda

internal class RefundViewModelFactoryProvider(private val fragment: RefundFragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RefundViewModel(fragment.args.afterSaleItem) as T
            }
        }
    }
}
