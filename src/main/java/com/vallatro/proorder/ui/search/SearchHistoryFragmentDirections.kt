/*
 * Builds the NavDirections for moving from search history to the global search result, carrying
 * the keyword as the string argument "keywords". The companion factory is the only way to create
 * it, because the outer constructor is private.
 */
package com.vallatro.proorder.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class SearchHistoryFragmentDirections private constructor() {
  private data class ActionSearchHistoryFragmentToGlobalSearchResultFragment(
    val keywords: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchHistoryFragment_to_globalSearchResultFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("keywords", this.keywords)
      return result
    }
  }

  public companion object {
    public fun actionSearchHistoryFragmentToGlobalSearchResultFragment(keywords: String): NavDirections = ActionSearchHistoryFragmentToGlobalSearchResultFragment(keywords)
  }
}
