/*
 * Shows up to five images in one horizontal row and reuses the ImageViews it has already made.
 * setImages walks the list and asks getImageView for a view per slot, which either revives a kept
 * view or creates and appends a new one. It then hides the slots the new list does not fill.
 * imageViewList mirrors the children in order, so slot index and child index agree.
 */
package com.vallatro.proorder.custom.container

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.toImg

class ImgsLayout : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The dp defaults set below are already in place here and act as fallbacks.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ImgsLayout)
        imgSize = typeArray.getDimensionPixelSize(R.styleable.ImgsLayout_il_imgSize, imgSize)
        space = typeArray.getDimensionPixelSize(R.styleable.ImgsLayout_il_space, space)
        typeArray.recycle()
    }

    private val imageViewList = arrayListOf<ImageView>()
    private var imgSize = SizeUtils.dp2px(50f)
    private var space = SizeUtils.dp2px(4f)
    private val MAX_SIZE = 5

    fun setImages(imgArr: List<Any>) {
        imgArr.forEachIndexed { index, any ->
            if (index >= MAX_SIZE) {
                // This return leaves setImages itself and skips the hiding step, which does no
                // harm because at most five views ever exist.
                return
            }
            any.toImg(getImageView(index))
        }
        // hide views left over from a previous, longer list
        if (imageViewList.size > imgArr.size) {
            // Example: four images before and two now makes slots 2 and 3 INVISIBLE, and they
            // still keep their width in the row.
            for (i in imgArr.size until imageViewList.size) {
                imageViewList[i].visibility = View.INVISIBLE
            }
        }
    }

    private fun getImageView(index: Int): ImageView {
        // Calls come in index order from 0, so when this branch fails the index equals the list
        // size and the new view lands in that slot.
        return if (index < imageViewList.size) {
            imageViewList[index].apply {
                visibility = View.VISIBLE
            }
        } else {
            ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(imgSize, imgSize).apply {
                    rightMargin = space
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                imageViewList.add(this)
                addView(this)
            }
        }

    }

}
