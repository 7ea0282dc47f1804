/*
 * Handles a tap on a goods cart button. A user who is not logged in is sent to the login screen
 * instead. Otherwise the view model gets an add action with the item's ids and a callback that
 * animates the tapped image.
 */
package com.vallatro.proorder.ui.home.first

import android.content.Intent
import android.widget.ImageView
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.ui.login.LoginActivity

internal class TabHomeFragmentAddToCartHandler(
    internal val fragment: TabHomeFragment
) : (ImageView, String, String) -> Unit {
    override fun invoke(img: ImageView, groupId: String, odSid: String) {
        if (!MainRepository.getInstance().isLogin()) {
            fragment.run {
                // Nothing is started when the fragment has no activity.
                activity?.let { a ->
                    Intent(a, LoginActivity::class.java).also(::startActivity)
                }
                // Because run is inline, this returns from invoke itself, so no cart action is
                // sent while logged out.
                return
            }
        }
        fragment.tabHomeViewModel.actionCart(
            add = CartAction.Add(
                odSid = odSid,
                groupid = groupId
            ),
            function = TabHomeFragmentAddToCartCallback(this, img)
        )
    }
}
