/*
 * Binding adapters for the imgUrl and spanRmb layout attributes, each handing the value to a view
 * extension from the utilities package.
 */
package com.vallatro.proorder.custom.bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.withSpanRmb

object MyAdapters {

    @JvmStatic
    @BindingAdapter("imgUrl")
    fun loadImg(imageView: ImageView, url: String?) {
        imageView.load(url)
    }

    @JvmStatic
    @BindingAdapter("spanRmb")
    fun spanRmb(textView: TextView, price: String?) {
        // A null or empty price clears the text instead of being passed on.
        if (price.isNullOrEmpty()) textView.text = "" else textView.withSpanRmb(price)
    }
}
