package com.vallatro.proorder.ui.refund

import androidx.fragment.app.Fragment

// The refund request screen itself is the refund issue's job; this is what its binding names so far.
class RefundFragment : Fragment() {

    interface Callback
}
