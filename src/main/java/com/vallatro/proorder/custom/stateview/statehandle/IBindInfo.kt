/*
 * Contract the proxy drives: getLayoutRes at construction, clickBind once per observe call, and
 * stateBind for every emitted state.
 */
package com.vallatro.proorder.custom.stateview.statehandle

import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.custom.stateview.PageState
import com.vallatro.proorder.custom.stateview.ViewHolder

interface IBindInfo {
    fun clickBind(holder: ViewHolder, liveData: MutableLiveData<PageState>)
    fun stateBind(holder: ViewHolder, state: PageState)

    @LayoutRes
    fun getLayoutRes(): Int
}
