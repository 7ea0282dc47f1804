/*
 * Builds the navigation action from the recommend screen to the goods detail page. The companion
 * factory is the only way to create one, and its arguments bundle uses the same goodsId and
 * groupId keys that DetailFragmentArgs reads.
 */
package com.vallatro.proorder.ui.shop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class RecommendFragmentDirections private constructor() {
    private data class ActionRecommendFragment2ToGoodsDetailPage(
        val goodsId: String,
        val groupId: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_recommendFragment2_to_goodsDetailPage

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("goodsId", this.goodsId)
            result.putString("groupId", this.groupId)
            return result
        }
    }

    companion object {
        fun actionRecommendFragment2ToGoodsDetailPage(goodsId: String, groupId: String):
                NavDirections = ActionRecommendFragment2ToGoodsDetailPage(goodsId, groupId)
    }
}
