/*
 * Shows TotalCartFragment in the R.id.content container of activity_total_cart, with a back image
 * that finishes the activity and gets status bar padding.
 */
package com.vallatro.proorder.ui.home.third

import android.os.Bundle
import android.widget.ImageView
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.base.BaseActivity
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

class TotalCartActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_total_cart)


        // Adding only on a fresh start keeps a second fragment from being stacked after
        // recreation, when the fragment manager restores the existing one.
        if (savedInstanceState == null) {
            val fragment = TotalCartFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.content, fragment).commit()
        }

        val backImageView: ImageView = findViewById(R.id.iv_back)

        backImageView.setOnClickListener {

            finish()
        }
        StatusbarUtil.setTitlePadding(this, findViewById(R.id.iv_back))

    }
}
