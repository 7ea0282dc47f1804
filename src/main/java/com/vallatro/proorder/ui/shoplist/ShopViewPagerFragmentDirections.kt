/*
 * Builds the navigation action from this screen to the shop activity, carrying groupId plus three
 * optional values. Both the outer constructor and the action class are private, so callers can
 * obtain the action only through the companion factory, typed as NavDirections.
 */
package com.vallatro.proorder.ui.shoplist

import android.os.Bundle

import androidx.navigation.NavDirections

import com.vallatro.proorder.R

class ShopViewPagerFragmentDirections private constructor() {
  private data class ActionShopViewPagerFragmentToShopActivity(
    val groupId: String,
    val goodsId: String? = null,
    val categoryId: String? = null,
    val showType: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_shopViewPagerFragment_to_shopActivity

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("groupId", this.groupId)
      // A null goodsId or categoryId is still written, so the receiver finds the key present with
      // a null value; showType is -1 when the caller does not give one.
      result.putString("goodsId", this.goodsId)
      result.putString("categoryId", this.categoryId)
      result.putInt("showType", this.showType)
      return result
    }
  }

  companion object {
    fun actionShopViewPagerFragmentToShopActivity(
      groupId: String,
      goodsId: String? = null,
      categoryId: String? = null,
      showType: Int = -1
    ): NavDirections =
        ActionShopViewPagerFragmentToShopActivity(groupId, goodsId, categoryId, showType)
  }
}
