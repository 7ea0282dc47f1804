/*
 * A no-argument function that always returns its fragment, so the fragment can serve as a producer
 * of owners.
 */
package com.vallatro.proorder.ui.refund

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class RefundFragmentOwnerProvider(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
