/*
 * Supplies the fragment's arguments bundle when invoked, and throws IllegalStateException naming
 * the fragment if its arguments are null.
 */
package com.vallatro.proorder.ui.refund

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class RefundFragmentArgsProvider(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
