/*
 * Shows a sticky-headed list of section titles, the current location, the user's saved addresses
 * and nearby points of interest, and turns a tap on a location row into a changeAddress query to
 * the view model. The fragment only renders what the view model publishes: addressFinalList fills
 * the adapter, selectedAddress drives the hint bar, and changeAddressResult either closes the
 * activity or shows a retry toast. Relocation runs as a chain: the view model emits
 * locationRefresh, the fragment requests location permission, checks GPS, then observes AmLocation
 * and reports success or error back.
 */
package com.vallatro.proorder.ui.address

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.StickyHeader
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.AddressTitle
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.isInRange
import com.vallatro.proorder.data.location.AmLocation
import com.vallatro.proorder.data.location.checkGpsIsOpen
import com.vallatro.proorder.data.location.openGpsDialog
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentAddressHomePickBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.xpermission.PermissionListener
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.utilities.xpermission.XPermission

/**
 * 收货地址首页
 *
 * 功能描述：
 * 1. 显示用户收货地址列表及当前定位
 * 2. 提供地址选择、编辑及定位刷新功能
 */
class AddressHomePickFragment: BaseFragment() {

    // region 视图与数据
    private lateinit var binding: FragmentAddressHomePickBinding
    /**
     * Scoped to this fragment, so the list and location state live as long as this fragment's view
     * model.
     */
    private val viewModel by viewModels<AddressHomePickViewModel>()
    /**
     * Used here only to decide whether the edit page or the login screen opens.
     */
    private val mainRepo = MainRepository.getInstance()
    /**
     * Rows are bound by data class: AddressTitle, AMapLocation, AddressItem and PoiItem each get
     * their own layout. The click lambdas read viewModel only when a row is tapped, after the
     * fragment is attached, so the lazy delegate is not touched during field initialisation.
     */
    private val addressAdapter = SimpleAdapter(emptyList())
        .addHolderInfo(
            HolderInfo(
                AddressTitle::class.java, R.layout.item_address_title, null, null, R.layout.item_address_title, null, { h, d, _ ->
                    h.find<TextView>(androidx.media.R.id.title)?.text = d.title
                }
            )
        )
        .addHolderInfo(
            HolderInfo(
                AMapLocation::class.java, R.layout.item_address_current,
                null, null , 0, { h ->
                    val relocateButton = h.find<View>(R.id.re_locate)
                    // Lets the user retry a failed or stale fix without leaving the page.
                    relocateButton?.setOnClickListener {
                        //点击重新定位按钮
                        viewModel.locationRefresh()
                    }

                    h.itemView.setOnClickListener {
                        // A holder with no bound data ignores taps.
                        val data = h.data ?: return@setOnClickListener
                        //点击当前定位条目
                        if (data.poiName.isEmpty()){
                            //没有定位成功
                            viewModel.locationRefresh()
                            // An empty poiName is treated as a failed fix, so a new fix is
                            // requested instead of sending empty place data.
                            return@setOnClickListener
                        }

                        //定位成功
                        viewModel.changeAddress(
                            AddressRepository.AddressGroupIdQuery(
                            longitude = data.longitude.toString(),
                            latitude = data.latitude.toString(),
                            mapaddress = data.aoiName,
                            type = 3,
                            code = data.adCode,
                            province = data.province,
                            city = data.city,
                            area = data.district
                        )
                        )
                    }
                },
                { h, d, _ ->
                    h.find<TextView>(R.id.name)?.text = d.aoiName
                }
            )
        )
        .addHolderInfo(
            HolderInfo(
                AddressItem::class.java, R.layout.item_address_net, null, null, 0, { h ->
                    h.itemView.setOnClickListener {
                        // Same guard as above: a holder with no bound data ignores taps.
                        val data = h.data ?: return@setOnClickListener
                        //点击地址条目
                        if (!data.isInRange()){
                            //地址不在配送范围内
                            toast("所选地址无法配送")
                            // Out-of-range addresses are never sent, which matches the grey text
                            // applied when binding.
                            return@setOnClickListener
                        }

                        // Saved addresses are sent with type 2 plus their addsid, while the
                        // current location and nearby POIs use type 3 with no addsid. Coordinates
                        // are passed as they are, whereas the other two rows convert numbers with
                        // toString.
                        viewModel.changeAddress(
                            query = AddressRepository.AddressGroupIdQuery(
                                longitude = data.longitude,
                                latitude = data.latitude,
                                mapaddress = data.mapaddress,
                                addsid = data.addsid,
                                type = 2,
                                code = data.code,
                                province = data.province,
                                city = data.city,
                                area = data.area
                            )
                        )
                    }
                },
                { h, d, _ ->
                    h.find<TextView>(R.id.address)?.text = d.detaddress
                    h.find<TextView>(R.id.rec_name)?.text = d.recname
                    h.find<TextView>(R.id.phone_num)?.text = d.mono
                    // The default tag appears only when oddefault is exactly 1; any other value
                    // hides it.
                    h.find<TextView>(R.id.tv_default)?.visibility = if (d.oddefault == 1) View.VISIBLE else View.GONE

                    // Grey marks an address outside the delivery range, so the colour and the
                    // click guard share the same isInRange check.
                    h.find<TextView>(R.id.address)?.setTextColor(
                        //地址颜色校验
                        if (d.isInRange()) Color.parseColor("#262626") else Color.parseColor("#8c8c8c"))
                }
            )
        )
        .addHolderInfo(
            HolderInfo(
                PoiItem::class.java, R.layout.item_address_nearby, null, null, 0, { h ->
                    h.itemView.setOnClickListener {
                        //点击推荐地址条目
                        val data = h.data ?: return@setOnClickListener
                        // POI coordinates are read from latLonPoint rather than from a location
                        // fix.
                        viewModel.changeAddress(
                            query = AddressRepository.AddressGroupIdQuery(
                                longitude = data.latLonPoint.longitude.toString(),
                                latitude = data.latLonPoint.latitude.toString(),
                                mapaddress = data.title,
                                type = 3,
                                code = data.adCode,
                                province = data.provinceName,
                                city = data.cityName,
                                area = data.adName
                            )
                        )
                    }
                }, { h, d, _ ->
                    h.find<TextView>(R.id.name)?.text = d.title
                    // District name and snippet are joined with no separator.
                    h.find<TextView>(R.id.detail)?.text = d.adName + d.snippet
                    // A distance of 350 is shown as "350米".
                    h.find<TextView>(R.id.distance)?.text = d.distance.toString() + "米"
                }
            )
        )
    // endregion

    // region 回调
    interface Callback{
        // Opens the search page; reached through the binding's cb variable.
        fun toAddressPickPage()
        // Opens address editing, or login when no user is signed in.
        fun toAddressEditPage()
    }
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view.
        binding = FragmentAddressHomePickBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Needed so LiveData bound in the layout updates with this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner

            // Exposes navigation to the layout through data binding.
            cb = object: Callback{
                override fun toAddressPickPage() {
                    // Passes the view model's current point to the search page.
                    findNavController().navigate(
                        AddressHomePickFragmentDirections.toAddressSearch(
                        backWhere = AddressSearchFragment.BACK.HOME,
                        latLonPoint = viewModel.currentLatLonPoint
                    )
                    )
                }

                override fun toAddressEditPage() {
                    // When not logged in, LoginActivity starts and the edit page is not opened.
                    if (mainRepo.isLogin()){
                        findNavController().navigate(AddressHomePickFragmentDirections.toAddressEdit())
                    }else{
                        // Guards requireActivity, which would throw if the fragment were detached.
                        if (activity != null){
                            startActivity(
                                Intent(requireActivity(), LoginActivity::class.java)
                            )
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitle(
            title = "选择收货地址"
        ){
            // Back in the title bar closes the whole host activity rather than popping this
            // fragment.
            requireActivity().finish()
        }

        with(binding.rvAddress){
            adapter = addressAdapter
            // Only rows whose view type equals the title layout id are pinned as headers.
            addItemDecoration(
                StickyHeader{_, viewType -> viewType == R.layout.item_address_title }
            )
        }

        // Loads saved addresses each time the view is created.
        viewModel.refreshUserAddressList()
    }

    private fun permission() {
        // force(true) is passed to the permission helper for the location group.
        XPermission(this)
            .permissions(*Permissions.LOCATION)
            .force(true)
            .request(object : PermissionListener {
                override fun onSucceed() {
                    // Permission granted: move on to the GPS check.
                    checkGps()
                }

                override fun onSettingResult() {
                    // Returning from system settings asks again, so the chain resumes if the user
                    // granted access there.
                    permission()
                }

                override fun onRefusedPermission(permissions: Array<out String>) {
                }

                override fun onRefusedSetting() {
                }
            })
    }

    private fun checkGps(){
        if (checkGpsIsOpen()) {
            registerLocation()
        } else {
            // The error is reported before the dialog opens, and no listener is registered, so a
            // new relocation is needed after GPS is switched on.
            viewModel.locationError()
            openGpsDialog(requireContext())
        }
    }

    private fun registerLocation(){
        // The locator is tied to the fragment lifecycle and its results to the view lifecycle.
        AmLocation(lifecycle).locationResult.observe(viewLifecycleOwner){
            // errorCode 0 is AMap's success code; any other value is reported as a location error.
            if (it.errorCode == 0)
                viewModel.locationSuccess(it)
            else
                viewModel.locationError()
        }
    }

    override fun subscribeUi() {
        // Hooks the view model's loading state into the base fragment.
        handleLoading(viewModel)

        // Each emitted relocation event restarts the permission, GPS and location chain.
        viewModel.locationRefresh.observe(viewLifecycleOwner, EventObserver {
            permission()
        })

        viewModel.addressFinalList.observe(viewLifecycleOwner) {
            // Replaces the whole adapter list with the merged list.
            addressAdapter.setList(it)
        }

        viewModel.selectedAddress.observe(viewLifecycleOwner) {
            // The hint bar hides when no address is selected.
            binding.hintContainer.isVisible = !it.isNullOrEmpty()
            binding.finalAddress.text = it
        }

        viewModel.changeAddressResult.observe(viewLifecycleOwner){
            // A successful change closes the picker; a failure keeps the page open for another
            // try.
            if (it){
                requireActivity().finish()
            }else{
                toast("修改地址失败，请重试")
            }
        }
    }
}
