/*
 * Builds the NavDirections for the two navigation actions that leave the goods category screen.
 * Each private data class pairs an action id from R with a Bundle of its arguments. Callers reach
 * these classes only through the companion functions, since the outer constructor is private.
 */
package com.vallatro.proorder.ui.shop.classify

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class GoodsCategoryFragmentDirections private constructor() {
    private data class ActionGoodsCategoryFragmentToGoodsDetailPage(
        val goodsId: String,
        val groupId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_goodsCategoryFragment_to_goodsDetailPage

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("goodsId", this.goodsId)
            result.putString("groupId", this.groupId)
            return result
        }
    }

    /**
     * showType defaults to 3 and is always written, so the target receives 3 when the caller
     * passes nothing.
     */
    private data class ActionGoodsCategoryFragmentToRecommendFragment2(
        val showType: Int = 3
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_goodsCategoryFragment_to_recommendFragment2

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("showType", this.showType)
            return result
        }
    }

    companion object {
        fun actionGoodsCategoryFragmentToGoodsDetailPage(goodsId: String,
                groupId: String): NavDirections =
                ActionGoodsCategoryFragmentToGoodsDetailPage(goodsId, groupId)

        fun actionGoodsCategoryFragmentToRecommendFragment2(showType: Int = 3): NavDirections =
                ActionGoodsCategoryFragmentToRecommendFragment2(showType)
    }
}
