/*
 * Returns the given fragment itself, for use wherever an owner producer function is expected.
 */
package com.vallatro.proorder.ui.shop.home

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
