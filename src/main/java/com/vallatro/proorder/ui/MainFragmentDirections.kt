/*
 * Builds the NavDirections values that the main fragment passes to the Navigation component to
 * reach other screens. Each companion factory returns one of two kinds of value. Screens that need
 * no input get an ActionOnlyNavDirections that carries only an action id. The others get a private
 * data class that pairs an action id with a Bundle built fresh on each getArguments call. The
 * receiving destination must read each Bundle key under the same string literal used here.
 */
package com.vallatro.proorder.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.address.AddressActivity
import java.io.Serializable

/**
 * The private constructor means nothing creates instances; callers use only the companion
 * factories and see only the NavDirections interface.
 */
class MainFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal arguments compare equal and share a hash code.
   */
  private data class ActionMainFragmentToRecommendFragment(
    public val showType: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_mainFragment_to_recommendFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("showType", this.showType)
        return result
      }
  }

  private data class ToShopViewPagerFragment(
    public val categoryId: String,
    public val title: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_shopViewPagerFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Defaulted parameters are still written to the Bundle, so every key is present. For example,
   * passing only groupId "g1" yields groupId="g1", goodsId=null, categoryId=null and showType=-1.
   */
  private data class ActionMainFragmentToShopActivity(
    public val groupId: String,
    public val goodsId: String? = null,
    public val categoryId: String? = null,
    public val showType: Int = -1
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_mainFragment_to_shopActivity

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        // putString accepts null, so a missing goodsId is stored as a key holding null rather than
        // left out.
        result.putString("goodsId", this.goodsId)
        result.putString("categoryId", this.categoryId)
        result.putInt("showType", this.showType)
        return result
      }
  }

  private data class ToFillOrderActivity(
    public val groupId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_fillOrderActivity

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
      }
  }

  /**
   * A pageType of -1 is the default when the caller gives none; it is stored like any other int.
   */
  private data class ActionMainFragmentToOrderActivity(
    public val orderId: String? = null,
    public val pageType: Int = -1,
    public val groupId: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_mainFragment_to_orderActivity

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putInt("pageType", this.pageType)
        result.putString("groupId", this.groupId)
        return result
      }
  }

  private data class ActionMainFragmentToAddressActivity(
    public val toWhere: AddressActivity.Type,
    public val groupId: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_mainFragment_to_addressActivity

    /**
     * The class of AddressActivity.Type is checked at run time to choose how toWhere is stored.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. A Kotlin enum is Serializable by default, so an enum Type
        // that does not also implement Parcelable takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(AddressActivity.Type::class.java)) {
          result.putParcelable("toWhere", this.toWhere as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressActivity.Type::class.java)) {
          result.putSerializable("toWhere", this.toWhere as Serializable)
        } else {
          // This is reached only when Type is neither Parcelable nor Serializable. The exception
          // is then thrown from getArguments, when navigation reads the arguments, not when the
          // directions object is created.
          throw UnsupportedOperationException(AddressActivity.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("groupId", this.groupId)
        return result
      }
  }

  private data class ToDiscountZone(
    public val discountSid: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_DiscountZone

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("discountSid", this.discountSid)
        return result
      }
  }

  /**
   * Each factory's name matches an action id in the navigation graph. The argument-free ones
   * return ActionOnlyNavDirections, whose getArguments gives an empty Bundle.
   */
  companion object {
    public fun actionMainFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)

    public fun actionMainFragmentToAfterSaleContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_afterSaleContainerFragment)

    public fun actionMainFragmentToRecommendFragment(showType: Int): NavDirections =
        ActionMainFragmentToRecommendFragment(showType)

    public fun actionMainFragmentToCouponFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_couponFragment)

    public fun toShopViewPagerFragment(categoryId: String, title: String): NavDirections =
        ToShopViewPagerFragment(categoryId, title)

    /**
     * The defaults here match the data class defaults, so calling with groupId alone gives the
     * same Bundle as constructing the class directly.
     */
    public fun actionMainFragmentToShopActivity(
      groupId: String,
      goodsId: String? = null,
      categoryId: String? = null,
      showType: Int = -1
    ): NavDirections = ActionMainFragmentToShopActivity(groupId, goodsId, categoryId, showType)

    public fun toFillOrderActivity(groupId: String): NavDirections =
        ToFillOrderActivity(groupId)

    public fun actionMainFragmentToOrderActivity(
      orderId: String? = null,
      pageType: Int = -1,
      groupId: String? = null
    ): NavDirections = ActionMainFragmentToOrderActivity(orderId, pageType, groupId)

    /**
     * groupId may be null, and the null is stored under the "groupId" key as is.
     */
    public fun actionMainFragmentToAddressActivity(toWhere: AddressActivity.Type, groupId: String?
        = null): NavDirections = ActionMainFragmentToAddressActivity(toWhere, groupId)

    public fun toDiscountZone(discountSid: String): NavDirections =
        ToDiscountZone(discountSid)

    public fun actionMainFragmentToNavPoints(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_nav_points)
  }
}
