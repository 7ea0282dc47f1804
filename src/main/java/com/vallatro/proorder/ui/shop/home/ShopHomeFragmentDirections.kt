/*
 * Builds the NavDirections for the three actions that leave the shop home screen. Callers use only
 * the companion factories, and each factory returns a private data class that pairs an R.id action
 * with a fresh Bundle of its arguments. The Bundle keys are fixed in each getArguments, so
 * renaming a key here changes what the destination receives.
 */
package com.vallatro.proorder.ui.shop.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

/**
 * The private constructor stops instances from being made, so the companion factories are the only
 * entry point.
 */
class ShopHomeFragmentDirections private constructor() {
  private data class ToGoodsCategoryPage(
    val categoryId: String,
    val groupId: String,
    val goodsId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toGoodsCategoryPage

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("groupId", this.groupId)
        // goodsId may be null, and putString still stores the key with a null value, so "goodsId"
        // is present in the Bundle even when the caller omitted it.
        result.putString("goodsId", this.goodsId)
        return result
      }
  }

  private data class ToGoodsDetail(
    val goodsId: String,
    val groupId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_goods_detail

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("goodsId", this.goodsId)
        result.putString("groupId", this.groupId)
        return result
      }
  }

  private data class ActionShopHomeFragmentToRecommendFragment2(
    val showType: Int = 3
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_shopHomeFragment_to_recommendFragment2

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The factory's goodsType parameter ends up under the key "showType", so a call with
        // goodsType 5 yields showType = 5 in the Bundle.
        result.putInt("showType", this.showType)
        return result
      }
  }

  companion object {
    fun toGoodsCategoryPage(
      categoryId: String,
      groupId: String,
      goodsId: String? = null
    ): NavDirections = ToGoodsCategoryPage(categoryId, groupId, goodsId)

    /**
     * Both ids are required here, with no defaults, unlike toGoodsCategoryPage.
     */
    fun toGoodsDetail(goodsId: String, groupId: String): NavDirections = ToGoodsDetail(goodsId,
        groupId)

    /**
     * Callers that omit goodsType get 3 from this default. The data class's own default is not
     * reached through this path.
     */
    fun actionShopHomeFragmentToRecommendFragment2(goodsType: Int = 3): NavDirections =
        ActionShopHomeFragmentToRecommendFragment2(goodsType)
  }
}
