/*
 * Lets the user pick a delivery address by keyword search, showing POI results and a selectable
 * city list. The search field's IME search action writes the text into the view model's keyWord,
 * and searchResult then fills addressAdapter; currentCity and cityList drive the city label and
 * cityAdapter. Tapping a result depends on the backWhere navigation argument: HOME sends a
 * changeAddress request and reacts to changeAddressResult, while EDIT hands the PoiItem to the
 * shared ParamsViewModel and pops back. The city panel is opened through the binding's Callback
 * and closed by tapping its container or choosing a city.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.KeyboardUtils
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CityInfo
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.databinding.FragmentAddressSearchBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.AddressSearchViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel

class AddressSearchFragment : BaseFragment() {
    /**
     * Tells this screen which flow opened it, and so how a picked result and a change result are
     * handled.
     */
    enum class BACK { EDIT, HOME }
    private lateinit var binding: FragmentAddressSearchBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressSearchBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Assigned to the layout's cb variable; ivArrow's selected state marks the panel as
            // open, and both paths that close the panel reset it.
            cb = object : Callback {
                override fun showCityList() {
                    ivArrow.isSelected = true
                    cityListContainer.visibility = View.VISIBLE
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("选择收货地址") {
            findNavController().navigateUp()
        }
        // Both adapters are built as property initializers, but their click handlers touch binding
        // and args only when clicked, after the view exists.
        binding.rvCity.adapter = cityAdapter
        binding.rvAddress.adapter = addressAdapter
        KeyboardUtils.showSoftInput(binding.etSearch)
        // Tapping the container hides the panel and resets the arrow, the same two steps a city
        // click performs.
        binding.cityListContainer.setOnClickListener {
            binding.cityListContainer.visibility = View.GONE
            binding.ivArrow.isSelected = false
        }
        // Only IME_ACTION_SEARCH is consumed; any other action returns false so the editor's
        // default handling still runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    viewModel.keyWord.value = v.text.toString()
                    true
                }
                else -> false
            }
        }
    }

    override fun subscribeUi() {
        viewModel.searchResult.observe(viewLifecycleOwner) {
            // A null list is ignored, leaving the previous results on screen.
            it?.let {
                addressAdapter.setList(it)
            }
        }
        handleLoading(viewModel)
        viewModel.currentCity.observe(viewLifecycleOwner) {
            binding.tvCity.text = it
        }
        viewModel.cityList.observe(viewLifecycleOwner) {
            it?.let {
                cityAdapter.setList(it)
            }
        }
        // From HOME, success finishes the hosting activity. From EDIT, success pops back to
        // addressEditFragment with inclusive false, so the edit screen stays. Failure shows the
        // same retry toast in both cases.
        viewModel.changeAddressResult.observe(viewLifecycleOwner) {
            when (args.backWhere) {
                BACK.HOME -> {
                    if (it) {
                        requireActivity().finish()
                    } else {
                        toast("修改地址失败，请重试")
                    }
                }
                BACK.EDIT -> {
                    if (it) {
                        findNavController().popBackStack(R.id.addressEditFragment, false)
                    } else {
                        toast("修改地址失败，请重试")
                    }
                }
            }
        }
    }

    /**
     * Read lazily, so backWhere is resolved on first use inside an observer or click handler,
     * never during construction.
     */
    private val args by navArgs<AddressSearchFragmentArgs>()

    private val viewModel by viewModels<AddressSearchViewModel>()

    /**
     * Obtained through appViewModels rather than viewModels, so its poiItemChannel is the route by
     * which a picked POI is handed back on the EDIT path.
     */
    private val paramsViewModel by appViewModels<ParamsViewModel>()

    private val cityAdapter = SimpleAdapter(emptyList())
        .addHolderInfo(HolderInfo(
            CityInfo::class.java,
            R.layout.item_city,
            onCreate = { h ->
                h.itemView.setOnClickListener {
                    h.data?.run {
                        // Writing currentCity updates tvCity through the observer set in
                        // subscribeUi.
                        viewModel.currentCity.value = city
                    }
                    binding.cityListContainer.visibility = View.GONE
                    binding.ivArrow.isSelected = false
                }
            },
            onBind = { h, d, _ ->
                (h.itemView as TextView).text = d.city
            }
        ))

    private val addressAdapter = SimpleAdapter().addHolderInfo(HolderInfo(
        PoiItem::class.java,
        R.layout.item_address_nearby,
        onCreate = { h ->
            h.itemView.setOnClickListener {
                when (args.backWhere) {
                    BACK.HOME -> {
                        h.data?.run {
                            // Maps the POI onto the request: coordinates become strings, title
                            // becomes mapaddress, adCode becomes code, and type is fixed at 4.
                            viewModel.changeAddress(AddressRepository.AddressGroupIdQuery(
                                longitude = latLonPoint.longitude.toString(),
                                latitude = latLonPoint.latitude.toString(),
                                mapaddress = title,
                                type = 4,
                                code = adCode,
                                province = provinceName,
                                city = cityName,
                                area = adName,
                            ))
                        }
                    }
                    BACK.EDIT -> {
                        h.data?.run {
                            // No changeAddress call happens on this path; the POI is posted
                            // wrapped in an Event, and navigation returns straight away.
                            paramsViewModel.poiItemChannel.value = Event(this)
                            findNavController().popBackStack(R.id.addressEditFragment, false)
                        }
                    }
                }
            }
        },
        onBind = { h, d, _ ->
            (h.find(R.id.name) as? TextView)?.text = d.title
            (h.find(R.id.detail) as? TextView)?.text = d.adName + d.snippet
        }
    ))

    /**
     * Implemented once in onCreateView and assigned to the binding's cb variable.
     */
    interface Callback {
        /**
         * 显示城市列表
         */
        fun showCityList()
    }


}
