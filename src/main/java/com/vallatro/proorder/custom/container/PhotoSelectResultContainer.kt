/*
 * Holds picked photo files as thumbnails followed by a fixed add tile. init adds the tile first,
 * and each addItemView inserts at index 0, so the tile stays last and the newest photo shows first
 * while mutableFileList keeps pick order. The tile's click passes the current file count to the
 * action from setDefaultItemClickAction. That action is read at click time, so it can be set after
 * construction.
 */
package com.vallatro.proorder.custom.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.toImg
import java.io.File

class PhotoSelectResultContainer : LinearLayout{

    private var imgSize = SizeUtils.dp2px(70f)
    private var space = SizeUtils.dp2px(12f)
    private val mutableFileList:MutableList<File> = mutableListOf()

    val fileList: List<File>
        get() = mutableFileList

    constructor(context: Context, attrs: AttributeSet):super(context, attrs)

    init {
        addDefault()
    }

    private var defaultItemAction:((Int)->Unit)? = null

    private fun addDefault() {
        val img = ImageView(context)
        img.layoutParams = LayoutParams(imgSize, imgSize)
        val padding = SizeUtils.dp2px(12f)
        img.setPadding(padding,padding,padding,padding)
        img.scaleType = ImageView.ScaleType.CENTER_CROP
        img.setOnClickListener {
            defaultItemAction?.invoke(mutableFileList.size)
        }
        img.setBackgroundResource(R.drawable.ic_pic_up_bg)
        img.setImageResource(R.drawable.ic_pic_up)
        addView(img)
    }

    fun addItemView(imgFile: File) {
        val item = LayoutInflater.from(context).inflate(R.layout.item_pic_choose, this, false)
        val img = item.findViewById<ImageView>(R.id.iv_content)
        val close = item.findViewById<ImageView>(com.vallatro.proorderxpsx.R.id.iv_close)
        imgFile.toImg(img)
        addView(item,0)
        mutableFileList.add(imgFile)
        close.setOnClickListener {
            removeView(item)
            // Removes the first equal File, so if the same file was added twice one entry stays.
            mutableFileList.remove(imgFile)
        }
    }

    fun setDefaultItemClickAction(action:(Int)->Unit){
        defaultItemAction = action
    }
}
