/*
 * Data-binding adapters that turn the bound goods values into view content and visibility for the
 * tags, videoVisible, desText and originPrice layout attributes.
 */
package com.vallatro.proorder.custom.bindingadapters

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.flexbox.FlexboxLayout
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb

@BindingAdapter("tags")
fun setTags(flexLayout: FlexboxLayout, tags: String?) {
    flexLayout.visibility = if (tags.isNullOrEmpty()) View.GONE else View.VISIBLE
    // Cleared first because rows are reused; without it, the old chips would stay beside the new
    // ones.
    flexLayout.removeAllViews()
    // For example, "new,,hot" gives two chips because the empty middle piece is skipped, while ","
    // alone leaves the layout visible but empty.
    tags?.split(",")?.forEach {
        if (it.isNotEmpty()) {
            val tv = LayoutInflater.from(flexLayout.context)
                .inflate(R.layout.tag_clip_layout, flexLayout, false) as TextView
            tv.text = it
            flexLayout.addView(tv)
        }
    }
}

@BindingAdapter("videoVisible")
fun videoVisible(imageView: ImageView, isVideo:Int){
    // Any nonzero value shows the icon, not only 1.
    imageView.visibility = if(isVideo==0) View.GONE else View.VISIBLE
}

@BindingAdapter("desText")
fun desText(textView: TextView, des:String?){
    des?.let {
        textView.text = it
    }
    // Null leaves the old text in place but hides the view, and an empty string clears the text
    // and also hides it.
    textView.visibility = if(des.isNullOrEmpty()) View.GONE else View.VISIBLE
}


@BindingAdapter("originPrice")
fun setOldPrice(textView: TextView, oldPrice: String?){
    middleLine(textView).text = withRmb(oldPrice)
}
