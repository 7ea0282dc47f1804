/*
 * Binds a mixed list of coupon section titles and coupon rows into a RecyclerView, using the
 * quick-adapter library's multi-item support. The init block ties item type 2 to the title layout
 * and type 1 to the coupon layout. convert then casts each item by the holder's view type, so an
 * entity whose item type disagrees with its class fails the cast. For a coupon row, an empty
 * qsmoney string decides everything else: the selection icon shows, sndes fills the description
 * and the first palette applies; otherwise qsmoney replaces the description and a second palette
 * applies to both text and backgrounds.
 */
package com.vallatro.proorder.ui.coupon

import android.graphics.Color
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.mydrawable.CouponDrawableLeft
import com.vallatro.proorder.custom.mydrawable.CouponDrawableRight
import com.vallatro.proorder.data.CouponSelectInfo
import com.vallatro.proorder.data.CouponSelectTitle

class CouponSelectAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // The numbers passed here must match what each entity reports as its item type, or rows
        // inflate the wrong layout.
        addItemType(2, R.layout.item_coupon_title)
        addItemType(1, R.layout.item_coupon_select)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            2 -> {
                // A smart cast: if a type-2 item is not a CouponSelectTitle, this throws
                // ClassCastException.
                item as CouponSelectTitle
                helper.setText(R.id.tv_left,item.titleLeft)
                    .setText(R.id.tv_right,item.titleRight)
            }
            1 -> {
                item as CouponSelectInfo
                // The selection icon is only visible when qsmoney is empty, the same test that
                // picks the colour scheme below.
                helper.setText(R.id.coupon_money, item.snmoney)
                    .setText(R.id.use_des, item.usecondes)
                    .setText(R.id.coupon_name, item.snname)
                    .setText(R.id.coupon_data_range, item.snyxqdes)
                    .setVisible(R.id.sel, item.qsmoney.isEmpty())

                val img = helper.getView<ImageView>(R.id.sel)
                // Only issel equal to 1 counts as selected; any other value, for example 0 or 2,
                // draws the icon unselected.
                img.setSelected(item.issel==1)

                val view_right = helper.getView<ConstraintLayout>(R.id.right)
                // A recycled holder already carries the drawable set by an earlier bind, so it is
                // reused; a fresh view gets a new one. If the layout gave this view a background
                // of another class, the cast throws.
                val backgroundRight = (view_right.background ?: CouponDrawableRight())
                        as CouponDrawableRight

                val view_left = helper.getView<ConstraintLayout>(R.id.left)
                val backgroundLeft = (view_left.background ?: CouponDrawableLeft())
                        as CouponDrawableLeft

                // Example: qsmoney "" gives the first palette and shows sndes; qsmoney "3.00" puts
                // that text in coupon_des and switches to the second palette.
                if (item.qsmoney.isEmpty()) {
                    helper.setText(R.id.coupon_des, item.sndes)
                        .setTextColor(R.id.coupon_des, Color.parseColor("#8C8C8C"))
                        .setTextColor(R.id.coupon_name, Color.parseColor("#262626"))
                        .setTextColor(R.id.textView20, Color.parseColor("#F82C7C"))
                        .setTextColor(R.id.coupon_money, Color.parseColor("#F82C7C"))
                        .setTextColor(R.id.use_des, Color.parseColor("#F82C7C"))
                    backgroundLeft.setColor(
                        Color.parseColor("#fef5f8"),
                        Color.parseColor("#33f82c7c")
                    )

                    backgroundRight.setColor(Color.parseColor("#33f82c7c"))
                } else {
                    helper.setText(R.id.coupon_des, item.qsmoney)
                        .setTextColor(R.id.coupon_des, Color.parseColor("#F82C7C"))
                        .setTextColor(R.id.coupon_name, Color.parseColor("#8C8C8C"))
                        .setTextColor(R.id.textView20, Color.parseColor("#8C8C8C"))
                        .setTextColor(R.id.coupon_money, Color.parseColor("#8C8C8C"))
                        .setTextColor(R.id.use_des, Color.parseColor("#8C8C8C"))
                    backgroundLeft.setColor(
                        Color.parseColor("#f9f9f9"),
                        Color.parseColor("#338c8c8c")
                    )

                    backgroundRight.setColor(Color.parseColor("#338c8c8c"))
                }
                // These assignments matter on first bind, when the drawables were just created and
                // are not attached to the views yet.
                view_left.background = backgroundLeft
                view_right.background = backgroundRight
            }
        }
    }
}
