/*
 * Inflates the binder's layout into a ViewGroup and hides it. The observe method then wires clicks
 * and renders each emitted state through the binder, with one cached ViewHolder shared by addClick
 * and the binder.
 */
package com.vallatro.proorder.custom.stateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.vallatro.proorder.custom.stateview.statehandle.DefaultBindInfo
import com.vallatro.proorder.custom.stateview.statehandle.IBindInfo

class StateViewProxy(
    private val stateView: ViewGroup,
    private val liveData: MutableLiveData<PageState>,
    private val bindInfo: IBindInfo = globalStateHandle
) {
    companion object {
        /**
         * Read when each proxy is constructed, so reassigning it only affects proxies created
         * later.
         */
        var globalStateHandle = DefaultBindInfo()
    }
    init {
        LayoutInflater.from(stateView.context).inflate(bindInfo.getLayoutRes(), stateView)
        // Stays hidden until the first state is rendered.
        stateView.visibility = View.GONE
    }

    val holder: ViewHolder by lazy {
        ViewHolder(stateView)
    }

    fun addClick(@IdRes id: Int, action: (View) -> Unit): StateViewProxy {
        holder.v<View>(id)?.setOnClickListener(action)
        return this
    }

    fun observe(lifecycleOwner: LifecycleOwner) {
        bindInfo.clickBind(holder, liveData)
        liveData.observe(lifecycleOwner, Observer {
            bindInfo.stateBind(holder, it)
        })
    }

}
