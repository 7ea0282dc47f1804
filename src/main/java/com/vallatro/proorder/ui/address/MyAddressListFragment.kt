/*
 * Lists the user's saved delivery addresses, either so one can be picked and handed back to the
 * calling activity or so one can be opened for editing. The view model is built with the pick flag
 * and group id from the navigation arguments. onViewCreated sets up the adapter and starts the
 * load, and subscribeUi pushes each emitted list into the adapter, switching to an empty page.
 * showErrorView swaps in an error page whose retry repeats the same load. Row taps either return
 * the address as an activity result or navigate to the edit fragment with that item.
 */
package com.vallatro.proorder.ui.address

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.isInRange
import com.vallatro.proorder.databinding.FragmentMyAddressBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.itemPadding
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.AddressListViewModel

/**
 * 我的收货地址
 */
class MyAddressListFragment : BaseFragment() {
    private lateinit var binding: FragmentMyAddressBinding
    /**
     * A custom factory is needed because AddressListViewModel takes constructor arguments; args is
     * resolved lazily here, so the view model must not be touched before the fragment has its
     * navigation arguments.
     */
    internal val addressListViewModel by viewModels<AddressListViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AddressListViewModel(
                    isFromPick(), args.groupId
                ) as T
            }
        }
    }

    internal val args: MyAddressListFragmentArgs by navArgs()

    private lateinit var addressAdapter: BaseQuickAdapter<AddressItem, BaseViewHolder>
    /**
     * Built once, on the first empty list, and reused afterwards, which is why callers detach it
     * with removeParentIfHas before handing it to the adapter again.
     */
    private val emptyView by lazy {
        getStatePage(
            R.drawable.pic_address_empty,
            "您还没有添加收货地址哟",
            binding.rvAddress,
            null,
            null
        )
    }
    /**
     * Retry calls getAddressInfo, the same request onViewCreated makes, so a successful reload
     * flows back through the addressBindList observer.
     */
    private val errorView by lazy {
        getStatePage(
            R.drawable.pic_net_error,
            "网络不见了",
            binding.rvAddress,
            "点击重试"
        ) { addressListViewModel.getAddressInfo() }
    }

    /**
     * True only when the toWhere argument equals PICK; this one flag controls the view model, the
     * row colours and the item click behaviour.
     */
    internal fun isFromPick() = args.toWhere == AddressActivity.Type.PICK

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAddressBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The edit destination is given null here, unlike the row and edit-icon clicks below,
            // which pass the tapped item.
            cb = object : Callback {
                override fun toAddressEditPage() {
                    findNavController().navigate(
                        MyAddressListFragmentDirections.actionMyAddressListFragmentToAddressEditFragment2(
                            null
                        )
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("我的收货地址") {
            requireActivity().finish()
        }
        addressAdapter = object : BaseQuickAdapter<AddressItem, BaseViewHolder>(R.layout.item_address) {
            // Holds the measured row width once it is known; 0 means no row has been laid out yet.
            var itemWidth: Int = 0

            override fun convert(helper: BaseViewHolder, item: AddressItem) {

                val place1 = helper.getView<TextView>(R.id.place1)
                // A row's width is still 0 before layout, so the first binds post the calculation
                // until after measurement. For example, a 1080 px row at density 3 gives dp2px(86)
                // = 258 and a maxWidth of 822.
                if (itemWidth == 0) {
                    helper.itemView.post(object : Runnable {
                        override fun run() {
                            itemWidth = helper.itemView.width
                            place1.maxWidth = itemWidth - ConvertUtils.dp2px(86f)
                        }
                    })
                } else {
                    place1.maxWidth = itemWidth - ConvertUtils.dp2px(86f)
                }

                helper.setText(R.id.place1, item.detaddress)
                    .setText(R.id.name, item.recname)
                    .setText(R.id.phone, item.mono)
                    .setVisible(R.id.tv_default, item.oddefault == 1)
                    .addOnClickListener(R.id.iv_edit)
                    .setTextColor(
                        R.id.place1,
                        if (!item.isInRange() && isFromPick()) Color.parseColor("#8C8C8C") else Color.parseColor(
                            "#262626"
                        )
                    )
                    .setTextColor(
                        R.id.place2,
                        if (!item.isInRange() && isFromPick()) Color.parseColor("#8C8C8C") else Color.parseColor(
                            "#262626"
                        )
                    )


                // Unlike the text colour, the icon reflects the range check in both modes.
                val src =
                    if (item.isInRange()) R.drawable.ic_address_item else R.drawable.ic_address_item_x

                val iv = helper.getView<ImageView>(R.id.iv_address)
                src.toImg(iv)

            }
        }

        addressAdapter.setOnItemClickListener { _, _, position ->
            val item = addressAdapter.data[position]
            // In pick mode only in-range addresses may be returned; an out-of-range one just shows
            // a toast and the screen stays open.
            if (isFromPick()) {
                if (item.isInRange()) {
                    requireActivity().run {
                        val intent = Intent().apply {
                            putExtra("selectAddress", item)
                        }
                        // The result must be set before finish so that the calling activity
                        // receives the selected address under "selectAddress".
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                } else {
                    toast("所选地址无法配送")
                }
            } else {
                findNavController().navigate(
                    MyAddressListFragmentDirections.actionMyAddressListFragmentToAddressEditFragment2(
                        item
                    )
                )
            }
        }
        // Only iv_edit is registered in convert through addOnClickListener, so it is the only
        // child id handled, in both pick and list modes.
        addressAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_edit -> {
                    val item = addressAdapter.data[position]
                    findNavController().navigate(
                        MyAddressListFragmentDirections.actionMyAddressListFragmentToAddressEditFragment2(
                            item
                        )
                    )
                }
            }
        }

        binding.rvAddress.apply {
            adapter = addressAdapter
            itemPadding(0, 12, 0, 0)
        }

        addressListViewModel.getAddressInfo()
    }

    override fun subscribeUi() {
        addressListViewModel.addressBindList.observe(viewLifecycleOwner, Observer {
            // The empty page is attached only for a null or empty list; a later non-empty list
            // leaves it set, but the adapter shows it only while it has no data.
            if (it.isNullOrEmpty()) addressAdapter.emptyView = emptyView.removeParentIfHas()
            addressAdapter.setNewData(it)
        })
        handleLoading(addressListViewModel)
    }

    override fun showErrorView() {
        // Replaces whichever empty page is set; the error page shows only while the adapter has no
        // rows.
        addressAdapter.emptyView = errorView.removeParentIfHas()
    }

    interface Callback {
        fun toAddressEditPage()
    }
}
