/*
 * Shows a parent RecyclerView of blank rows, a sticky search bar row and a final row that hosts a
 * nested child RecyclerView, all inside a nested scroll layout with pull-to-refresh. onCreateView
 * inflates the binding and onViewCreated wires the adapter, sticky decoration, scroll hooks and
 * refresh header before loading sample data. The P2 row's init hook links the child list and sizes
 * that row from the parent list's height. A refresh closes itself one second after it starts.
 */
package com.vallatro.proorder.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.StickyHeader2
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.databinding.FragmentTestBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.toast

/**
 * 测试
 */
class TestFragment: BaseFragment() {

    private lateinit var binding: FragmentTestBinding

    /**
     * Marker row type that maps to the search bar layout, the only sticky row.
     */
    object Search

    /**
     * Row type for the last parent item, which holds the inner child list.
     */
    data class P2(val title: String)

    private val parentAdapter =
        SimpleAdapter(listOf<Any>())
            .addHolderInfo(HolderInfo(String::class.java,R.layout.holder_test_p, onInit = {
                it.itemView.setOnClickListener { toast("parent-click") }
            }))
            .addHolderInfo(HolderInfo(Search::class.java,R.layout.holder_test_p_search_bar,allowStickItem = R.layout.holder_test_p_search_bar))
            .addHolderInfo(HolderInfo(P2::class.java, R.layout.holder_test_p2, onInit = { holder ->
                holder.find<View>(R.id.child).let {  childView ->
                    if (childView is RecyclerView) {
                        // childAdapter is declared after parentAdapter, but this lambda only runs
                        // when a holder is created, by then both properties are initialized.
                        childView.adapter = childAdapter
                    }
                }
                //item 高度为父列表高度减去 60dp
                holder.itemView.run {
                    // Height is read from the parent list when the holder is created; e.g. if the
                    // list is 1920px tall and 60dp converts to 180px, the row is 1740px.
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        binding.parent.height - ScreenAdaptUtil.dp2px(requireActivity(), 60F)
                    )
                }
                //设定 NestedScrollLayout 内部可滚动的 child view
                binding.nestedLayout.childScrollableView = {
                    holder.find<View>(R.id.child).let {  childView ->
                        if (childView is RecyclerView) {
                            // The nested layout receives the inner list, or null if the child view
                            // is not a RecyclerView.
                            childView
                        }else
                            null
                    }
                }
            }))

    private val childAdapter =
        SimpleAdapter(listOf<Any>())
            .addHolderInfo(HolderInfo(String::class.java,R.layout.holder_test_c, onInit = {
                it.itemView.setOnClickListener { toast("child-click") }
            }))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTestBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.parent.adapter = parentAdapter
        //添加StickyHeader
        binding.parent.addItemDecoration(StickyHeader2({
                // Rows whose view type equals the search bar layout id are treated as sticky
                // headers.
                _, viewType -> viewType == R.layout.holder_test_p_search_bar
        }, binding.nestedLayout))
        //设定 NestedScrollLayout 内部可滚动的 parent view
        binding.nestedLayout.parentScrollableView = { binding.parent }
        binding.refresh.init(context = requireContext(), headerResId = R.layout.refresh_header_home, header = {
            binding.refresh.postDelayed({
                // Ends the refresh 1000 ms after it begins.
                binding.refresh.finishRefresh()
            },1000)
        })


        initData()
    }

    private fun initData(){
        val parentList = mutableListOf<Any>()

        // Resulting order is one blank row, the search bar, 20 blank rows, then the P2 row: 23
        // items.
        parentList.add("")
        parentList.add(Search)
        repeat(20) {
            parentList.add("")
        }
        parentList.add(P2("我是标题"))
        parentAdapter.setList(parentList)

        val childList = mutableListOf<Any>()
        // The inner list gets two blank rows.
        repeat(2) {childList.add("") }
        childAdapter.setList(childList)
    }


}
