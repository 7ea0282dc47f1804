package com.chad.library.adapter.base

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.proorder.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LoadMoreTest {

    /** The order list's paging: the footer asks for pages until loadMoreEnd. */
    @Test
    fun footerAsksForPagesUntilLoadMoreEnd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(rv)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(android.R.id.text1, item)
            }
        }
        var requests = 0
        rv.adapter = adapter
        adapter.setOnLoadMoreListener({ requests++ }, rv)
        fun settle() {
            rv.measure(0, 0)
            rv.layout(0, 0, 480, 1600)
            shadowOf(Looper.getMainLooper()).idle()
        }

        adapter.setNewData(mutableListOf("1", "2"))
        settle()
        assertEquals(1, requests)

        adapter.addData(listOf("3"))
        adapter.loadMoreComplete()
        settle()
        assertEquals(2, requests)

        adapter.addData(listOf("4"))
        adapter.loadMoreEnd()
        settle()
        assertEquals(2, requests)
        assertEquals(5, adapter.itemCount)
        assertEquals("没有更多了", (rv.getChildAt(4) as TextView).text.toString())
    }
}
