/*
 * Shows the payment result screen by placing a PayResultFragment in R.id.content, with the
 * launching intent's extras as its arguments.
 */
package com.vallatro.proorder.ui.pay

import android.os.Bundle
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.base.BaseActivity

class PayActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pay)
    // After recreation the fragment manager restores the existing fragment, so adding another here
    // would stack a duplicate.
    if (savedInstanceState == null) {
      val fragment = PayResultFragment()
      fragment.arguments = intent.extras
      supportFragmentManager.beginTransaction()
        .add(R.id.content, fragment)
        .commit()
    }
  }
}
