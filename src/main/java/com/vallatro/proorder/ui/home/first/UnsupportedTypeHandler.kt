/*
 * Handles an adapter failure for an unknown view type by showing a toast with that view type
 * number. The adapter, the exception and the holder are not used.
 */
package com.vallatro.proorder.ui.home.first

import com.vallatro.lib.recyclerview.adapterhelper.DefaultAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.utilities.toast

object UnsupportedTypeHandler : (DefaultAdapter, Exception, SimpleHolder<Any>, Int) -> Unit {
    override fun invoke(adapter: DefaultAdapter, e: Exception, holder: SimpleHolder<Any>, viewType: Int) {
        toast("不支持的数据类型: $viewType")
    }
}
