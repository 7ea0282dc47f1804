/*
 * Wraps one data-binding row so bind can push an item into its layout variable.
 */
package com.vallatro.lib.recyclerview.adapterhelper

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingHolder<T : Any>(
    val binding: ViewDataBinding,
    val bindingId: Int
):RecyclerView.ViewHolder(binding.root){

    fun bind(data: T) {
        binding.setVariable(bindingId, data)
        // Runs the binding now rather than on the next frame, so a reused row never shows the
        // previous item.
        binding.executePendingBindings()
    }
}
