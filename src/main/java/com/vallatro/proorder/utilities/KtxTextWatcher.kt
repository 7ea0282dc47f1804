/*
 * Lets a caller handle only afterTextChanged, with a lambda; the other two TextWatcher callbacks
 * do nothing.
 */
package com.vallatro.proorder.utilities

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher configured with lambdas, e.g. addTextChangedListener(KtxTextWatcher().apply { afterTextChanged { } }).
 */
class KtxTextWatcher : TextWatcher {
    private var afterChanged: ((Editable?) -> Unit)? = null

    /**
     * Replaces any earlier listener, so only the last one given is kept.
     */
    fun afterTextChanged(listener: (Editable?) -> Unit) {
        afterChanged = listener
    }

    override fun afterTextChanged(s: Editable?) {
        // With no listener set, text changes are ignored.
        afterChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
