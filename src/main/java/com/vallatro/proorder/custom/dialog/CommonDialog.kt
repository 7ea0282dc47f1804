/*
 * A confirm and cancel popup whose title, content and button labels live in fields, so they can be
 * set before or after the layout exists. Both constructors fill the fields through init. onCreate
 * copies the fields into the views and wires the buttons, and each setter updates its field plus
 * any view already present. The secondary constructor only adds alias names and the cancel
 * callback.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R

open class CommonDialog(
    context: Context,
    title:String = "",
    content:String = "",
    confirmHint:String = "确定",
    cancelHint:String = "取消",
    private val confirmAction: (CommonDialog) -> Unit
    ) : CenterPopupView(context) {

    private var titleText:String = ""
    val title get() = titleText
    private var contentText:String = ""
    fun getContent() = contentText
    private var confirmHintText = "确定"
    private var cancelHintText = "取消"
    /**
     * Only the secondary constructor sets this; with the primary one the left button just
     * dismisses.
     */
    private var cancelAction: ((CommonDialog) -> Unit)? = null

    /**
     * The same dialog under the other names the screens give its texts and actions: ok, confirm,
     * positive, sureText, positiveText and callButtonText name the right (confirm) button; cancel,
     * negative, cancelText and negativeText the left one, whose negativeClickAction runs before
     * the dialog closes. A null content shows no content.
     */
    constructor(
        context: Context, title: String = "", content: String? = "", ok: String = "确定",
        cancel: String = "取消", cb: ((CommonDialog) -> Unit)? = null,
        confirm: String = ok, positive: String = confirm, sureText: String = positive,
        positiveText: String = sureText, callButtonText: String = positiveText,
        negative: String = cancel, cancelText: String = negative, negativeText: String = cancelText,
        negativeClickAction: ((CommonDialog) -> Unit)? = null,
        onPositiveBtClick: ((CommonDialog) -> Unit)? = cb, sureClick: ((CommonDialog) -> Unit)? = onPositiveBtClick,
        confirmAction: ((CommonDialog) -> Unit)? = sureClick
    ) : this(context, title, content ?: "", callButtonText, negativeText, confirmAction ?: {}) {
        // Each alias defaults to the one before it, so the last one given wins: ok = "A" with
        // callButtonText = "B" labels the button "B". A null content becomes "" and a null
        // callback chain becomes an empty lambda. This line runs after the primary constructor and
        // init.
        cancelAction = negativeClickAction
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_common

    /**
     * Runs after the field initializers above in declaration order, so these values replace their
     * defaults.
     */
    init {
        titleText = title
        contentText = content
        confirmHintText = confirmHint
        cancelHintText = cancelHint
    }

    override fun onCreate() {
        super.onCreate()
        // confirmAction runs before dismiss and gets this dialog, so it can still read title
        // and getContent.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            confirmAction(this)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            cancelAction?.invoke(this)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title).text = titleText
        findViewById<TextView>(R.id.tv_left).text = cancelHintText
        findViewById<TextView>(R.id.tv_right).text = confirmHintText
        // Empty content uses GONE so the view takes no space.
        if (contentText.isNotEmpty()){
            findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_content).text = contentText
        }else{
            findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        }
    }

    fun setTitle(s: String):CommonDialog {
        titleText = s
        // The safe call skips a view that is not there yet; onCreate later applies titleText.
        findViewById<TextView>(R.id.tv_title)?.text = s
        return this
    }

    fun setContent(s:String):CommonDialog{
        contentText = s
        findViewById<TextView>(R.id.tv_content)?.let {
            it.text = s
            // Keeps the same rule as onCreate: empty content is GONE.
            it.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        }
        return this
    }

    fun setConfirmHint(s:String):CommonDialog{
        confirmHintText = s
        findViewById<TextView>(R.id.tv_right)?.text = s
        return this
    }

    fun setCancelHint(s:String):CommonDialog{
        cancelHintText = s
        findViewById<TextView>(R.id.tv_left)?.text = s
        return this
    }
}
