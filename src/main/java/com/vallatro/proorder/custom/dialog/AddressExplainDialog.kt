/*
 * A centered popup that shows a three-part message about location access. Its right and left
 * buttons each run their callback with the dialog and then close it.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R

class AddressExplainDialog(
    context: Context,
    private val confirmAction:(AddressExplainDialog)->Unit,
    private val cancelAction:(AddressExplainDialog)->Unit) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_address_explain

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // The callback runs before dismiss, so it sees the dialog while it is still open.
            confirmAction.invoke(this)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            cancelAction.invoke(this)
            dismiss()
        }
        // The first two parts end in line breaks, so the message shows as three lines in one text
        // view.
        SpanUtils.with(findViewById<TextView>(R.id.tv_content))
            .appendLine("该应用需要获取您的地理位置信息，以便推荐周边商家。")
            .appendLine("如果取消，该应用将展示演示店铺。")
            .append("后续您仍可以点击左上角位置信息，手动选择地址")
            .create()
    }
}
