/*
 * Returns the view that the inner tab currently scrolls, read fresh on every call.
 */
package com.vallatro.proorder.ui.home.first

import android.view.View

internal class TabHomeFragmentBottomLayoutCallback(
        private val inner: TabHomeInner
) : () -> View {
    override fun invoke(): View = inner.currentScrollableView
}
