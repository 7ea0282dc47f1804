/*
 * Shows a two-button popup. with stores a group id and shop name before showing; the left button
 * passes them to leftAction and the right one calls rightAction.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.qmui.layout.QMUIButton

class BeyondDistanceDialog(
    context: Context,
    private val leftAction: (groupId: String,shopName:String) -> Unit,
    private val rightAction: () -> Unit
) : CenterPopupView(context) {

    private var groupId: String? = null
    private var shopName:String? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_beyond_distance

    override fun onCreate() {
        super.onCreate()
        findViewById<QMUIButton>(R.id.btn_left).setChangeAlphaWhenPress(true)
        findViewById<QMUIButton>(R.id.btn_right).setChangeAlphaWhenPress(true)
        findViewById<QMUIButton>(R.id.btn_left).setOnClickListener {
            // If with was never called both values arrive as empty strings; the action goes
            // through dismissWith instead of running before the popup closes.
            dismissWith { leftAction.invoke(groupId ?: "",shopName ?: "") }
        }
        findViewById<QMUIButton>(R.id.btn_right).setOnClickListener {
            dismissWith { rightAction.invoke() }
        }
    }

    fun with(groupId:String,shopName:String):BeyondDistanceDialog{
        this.groupId = groupId
        this.shopName = shopName
        return this
    }
}
