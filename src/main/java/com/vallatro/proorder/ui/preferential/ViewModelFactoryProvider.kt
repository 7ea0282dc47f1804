/*
 * A function object that returns a new factory over this activity on each call.
 */
package com.vallatro.proorder.ui.preferential

internal class ViewModelFactoryProvider(val preferential: PreferentialActivity) :
    () -> PreferentialViewModelFactory {
    override fun invoke() = PreferentialViewModelFactory(this)
}
