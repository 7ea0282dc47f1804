/*
 * Binds the payment total row from a ShopPayTotal: yyhmoney is shown as plain text, the pay button
 * takes its colour and label from two flags, and selmoney is shown through withRmb.
 */
package com.vallatro.proorder.ui.home.third

import android.widget.Button
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.ShopPayTotal
import com.vallatro.proorder.utilities.withRmb

object PayTotalBinder : (SimpleHolder<ShopPayTotal>, ShopPayTotal, Int) -> Unit {
    override fun invoke(holder: SimpleHolder<ShopPayTotal>, data: ShopPayTotal, index: Int) {
        (holder.find(R.id.discount_price) as? TextView)?.text = data.yyhmoney.toString()
        (holder.find(R.id.pay) as? Button)?.apply {
            // A btnColour of 1 gives main_color; any other value gives graybf.
            setBackgroundColor(ColorUtils.getColor(if (data.btnColour == 1) R.color.main_color else R.color.graybf))
            // When spisqs is 0 the button shows noqsmoneydes from the data; any other value shows
            // a fixed label.
            text = if (data.spisqs == 0) data.noqsmoneydes else "去结算"
        }
        (holder.find(R.id.total_pay) as? TextView)?.text = data.selmoney.withRmb()
    }
}
