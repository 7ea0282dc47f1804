/*
 * Adds an after-change callback that shows the typed length against 40 in tv_count, for example
 * "12 / 40".
 */
package com.vallatro.proorder.ui.refund

import android.widget.TextView
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.KtxTextWatcher

internal class RefundFragmentTextWatcherSetup(private val fragment: RefundFragment) : Function1<KtxTextWatcher, Unit> {
    override fun invoke(it: KtxTextWatcher) {
        it.afterTextChanged {
            val len = it?.length ?: 0
            // A null text counts as 0, and view!! throws if the fragment has no view when the
            // callback fires.
            fragment.view!!.findViewById<TextView>(R.id.tv_count).text = "$len / 40"
        }
    }
}
