/*
 * Exercises the global search page under Robolectric against the StubServer. The checks cover its
 * hot words, results, sorting, empty-word refusal and keyword history. Each test builds
 * SearchActivity through open() and types into the current page's search field with searchFor,
 * which fires the IME search action. The results fragment then replaces the history fragment.
 * page() re-reads the current nav destination, and texts() flattens a view tree into its visible
 * strings for comparison. The cached keywords in MainRepository are cleared per instance, so each
 * test controls its own history.
 */
package com.vallatro.proorder.ui.search

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class SearchTest {

    /**
     * Runs per test instance: a fresh server and an empty keyword cache, so no history carries
     * from one test into the next.
     */
    init {
        freshServer()
        MainRepository.getInstance().deleteCacheSearchKeywords()
    }

    private lateinit var search: SearchActivity

    private fun open() {
        search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    private fun page(): Fragment? =
        search.supportFragmentManager.findFragmentById(R.id.nav_host_search)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Collects TextView texts depth-first in child order, EditTexts included; any other kind of
     * view adds nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Lists the chip texts of the given container on the current page.
     */
    private fun chips(id: Int) = page()!!.requireView().findViewById<ViewGroup>(id).texts()

    /**
     * Fires the IME search action as the keyboard would. The text is set first because the action
     * reads the field.
     */
    private fun searchFor(word: String) = page()!!.requireView().findViewById<EditText>(R.id.et_search).run {
        setText(word)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun results() = (page() as? GlobalSearchResultFragment)?.view?.findViewById<RecyclerView>(R.id.rv_search)

    private fun row(position: Int) = results()?.findViewHolderForAdapterPosition(position)?.itemView

    /** The row at position, scrolled into view. */
    private fun rowAt(position: Int): View? {
        // This only requests the scroll; the holder can stay null until layout runs, so callers
        // poll it.
        results()?.scrollToPosition(position)
        return row(position)
    }

    private fun shopName(position: Int) = rowAt(position)?.findViewById<TextView>(R.id.tv_shop_name)?.text?.toString()

    private fun goods() = (page() as? GlobalSearchResultFragment)?.outAdapter?.currentList?.map { it.odname }

    @Test
    fun searchShowsTheMatchingShopsAndGoodsAndKeepsTheWord() {
        open()
        // The hot words must arrive in this exact order before the search is typed.
        waitUntil("the hot words") { chips(R.id.flex_box_hot) == listOf("车厘子", "牛奶", "生煎包", "蛋糕", "大米", "草莓") }
        searchFor("草莓")

        waitUntil("the first shop, with its goods") {
            shopName(0) == "鲜果时光(人民广场店)" && row(0)!!.findViewById<ViewGroup>(R.id.rv_goods).texts().contains("丹东草莓")
        }
        waitUntil("the second shop") { shopName(1) == "甜心烘焙" }
        waitUntil("the goods found") { rowAt(3) != null }
        // Row 3 is a goods row, whose texts are its name, shop and price in view order.
        assertEquals(listOf("草莓奶油蛋糕", "甜心烘焙", "¥168.00"), row(3)!!.texts())

        row(3)!!.performClick()
        val goodsPage = shadowOf(search).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, goodsPage.component!!.className)
        // Clicking the goods opens ShopActivity with its shop and goods ids as extras.
        assertEquals("g6" to "g6-5", goodsPage.getStringExtra("groupId") to goodsPage.getStringExtra("goodsId"))

        page()!!.requireView().findViewById<View>(R.id.cancel).performClick()
        waitUntil("the history") { page() is SearchHistoryFragment && page()!!.view != null }
        // The word just searched is now the only history chip.
        assertEquals(listOf("草莓"), chips(R.id.flex_box))
    }

    @Test
    fun goodsSortBySalesAndPriceBothWaysAndNoMatchSaysSo() {
        open()
        searchFor("草莓")
        waitUntil("the goods") { goods() == listOf("丹东草莓", "草莓奶油蛋糕") }
        val result = page()!!.requireView()
        result.findViewById<View>(R.id.price).performClick()
        // Two taps on price put the dearest first; the tap on sales below restores the first order
        // and resets the price label.
        result.findViewById<View>(R.id.price).performClick()
        waitUntil("the dearest first") { goods() == listOf("草莓奶油蛋糕", "丹东草莓") }
        result.findViewById<View>(R.id.tv_sale_count).performClick()
        waitUntil("the best sold first") { goods() == listOf("丹东草莓", "草莓奶油蛋糕") }
        assertEquals("价格", result.findViewById<TextView>(R.id.price).text.toString())

        searchFor("榴莲")
        waitUntil("nothing found") { result.findViewById<View>(R.id.state_view).isShown && "未搜索到结果" in result.findViewById<View>(R.id.state_view).texts() }
        // History keeps the newest word first.
        assertEquals(listOf("榴莲", "草莓"), MainRepository.getInstance().loadCacheSearchKeywords())
    }

    @Test
    fun anEmptyWordIsRefusedAndClearingEmptiesTheTwentyKept() {
        (1..21).forEach { MainRepository.getInstance().cacheKeywords("词$it") }
        open()
        // 21 words were cached but only twenty show, newest first: words 21 down to 2, with word 1
        // dropped.
        assertEquals((21 downTo 2).map { "词$it" }, chips(R.id.flex_box))

        // An empty word shows the toast and leaves the history page in place.
        searchFor("")
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        assertTrue(page() is SearchHistoryFragment)

        page()!!.requireView().findViewById<View>(R.id.delete_cache).performClick()
        // Confirming the dialog clears both the chips and the stored cache.
        waitUntil("the clear dialog") { search.window.decorView.findViewById<View>(R.id.tv_right)?.isShown == true }
        search.window.decorView.findViewById<View>(R.id.tv_right).performClick()
        assertEquals(emptyList<String>(), chips(R.id.flex_box))
        assertEquals(emptyList<String>(), MainRepository.getInstance().loadCacheSearchKeywords())
    }
}
