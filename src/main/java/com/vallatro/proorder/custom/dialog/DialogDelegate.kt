/*
 * Property delegate that builds a popup only on its first read. The supplied factory creates the
 * view, and XPopup.Builder then applies the outside-touch, back-press, shadow and soft-input
 * settings. The configured instance is cached and returned on every later read.
 */
package com.vallatro.proorder.custom.dialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.reflect.KProperty

/**
 *  对话框软件的基类代理
 * @see FullScreenPopupView
 * @see BottomPopupView
 * @see CenterPopupView
 */
class DialogDelegate<T : BasePopupView> constructor(
    private val hasBg: Boolean = false,
    private val cancelable: Boolean = true,
    private val autoKeyboard: Boolean =false,
    private var initializer: (() -> T)?
) {
    private var customPop: T? = null

    /**
     * The single flag sets both outside-touch and back-press dismissal, while shadow and the
     * automatic keyboard stay false.
     */
    constructor(createDialog: () -> T, canceledOnTouchOutside: Boolean) :
        this(cancelable = canceledOnTouchOutside, initializer = createDialog)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (customPop == null) {
            // The factory runs only once, and clearing it afterwards drops the lambda; customPop
            // is non-null from here on, so the factory is never needed again.
            customPop = initializer!!()
            initializer = null
            val context = customPop!!.context
            val builder = XPopup.Builder(context)
                .dismissOnTouchOutside(cancelable)
                .dismissOnBackPressed(cancelable)
                .hasShadowBg(hasBg).autoOpenSoftInput(autoKeyboard)
            customPop = builder.asCustom(customPop) as T
        }
        return customPop!!
    }
}
