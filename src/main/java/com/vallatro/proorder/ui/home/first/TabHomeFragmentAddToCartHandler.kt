package com.vallatro.proorder.ui.home.first

import android.content.Intent
import android.widget.ImageView
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.ui.login.LoginActivity

internal class TabHomeFragmentAddToCartHandler(
    internal val fragment: TabHomeFragment
) : (ImageView, String, String) -> Unit? {
    override fun invoke(img: ImageView, groupId: String, odSid: String): Unit? {
        // Logged-out users are sent to login and the cart action is skipped.
        if (!MainRepository.getInstance().isLogin) {
            fragment.run {
                // Yields null when the fragment has no activity, so nothing is started.
                return activity?.let { a ->
                    Intent(a, LoginActivity::class.java).also(::startActivity)
                    Unit
                }
            }
        }
        fragment.tabHomeViewModel.actionCart(
            action = CartAction.Add(
                goodsstand = odSid,
                groupid = groupId
            ),
            afterAction = TabHomeFragmentAddToCartCallback(this, img)
        )
        return Unit
    }
}
