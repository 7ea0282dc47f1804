/*
 * Fills a category cell by setting the name text and loading the image path. Because find is
 * null-safe here, a layout that lacks either id just skips that view.
 */
package com.vallatro.proorder.ui.home.first

import android.widget.ImageView
import android.widget.TextView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.utilities.load

object CategoryViewBinder : (SimpleHolder<HomeModel.CategoryItem>, HomeModel.CategoryItem, Int) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.CategoryItem>, d: HomeModel.CategoryItem, i: Int) {
        h.find<TextView>(R.id.name)?.apply {
            text = d.categoryName
        }
        h.find<ImageView>(R.id.iv)?.apply {
            load(d.imgpath)
        }
    }
}
