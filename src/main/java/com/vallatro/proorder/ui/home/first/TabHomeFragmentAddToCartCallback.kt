/*
 * Plays the add-to-cart animation, moving the tapped image toward the fragment's end location over
 * its root view, whenever it is invoked.
 */
package com.vallatro.proorder.ui.home.first

import android.widget.ImageView
import com.vallatro.proorder.utilities.addToCartAnimation

internal class TabHomeFragmentAddToCartCallback(
    private val handler: TabHomeFragmentAddToCartHandler,
    private val img: ImageView
) : () -> Unit {
    override fun invoke() {
        addToCartAnimation(handler.fragment.rootView, img, handler.fragment.endLoc)
    }
}
