/*
 * Lets the user pick a delivery point on an AMap map and hands the chosen nearby POI back to the
 * previous screen. When the camera stops moving, its target is reverse-geocoded, and a successful
 * answer starts a POI search around that point whose results fill the list. Tapping a row posts
 * the PoiItem as an Event on the shared paramsViewModel and navigates up, while the search box
 * opens AddressSearchFragment instead. The MapView gets onCreate in onViewCreated and each later
 * lifecycle call forwarded to it.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.databinding.FragmentAddressMapBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.params.ParamsViewModel

class AddressMapFragment : BaseFragment() {
    private lateinit var binding: FragmentAddressMapBinding
    /**
     * Shared through appViewModels, and poiItemChannel carries the picked PoiItem out of this
     * screen.
     */
    internal val paramsViewModel: ParamsViewModel by appViewModels()
    /**
     * Set at the end of initMap, and both the location listener and addMarkerInScreenCenter read
     * it, so they rely on initMap having run.
     */
    private lateinit var aMap: AMap
    /**
     * Starts empty and is filled only by poiSearchListener, and each row shows title, area name
     * joined to snippet, and distance in metres.
     */
    private val addressAdapter = SimpleAdapter(emptyList<Any>())
        .addHolderInfo(HolderInfo(PoiItem::class.java, R.layout.item_address_nearby, click = { info ->
            info.itemView.setOnClickListener {
                // Rows without data ignore the tap, and otherwise the item is posted and this
                // screen is popped in the same click.
                info.data?.let { item ->
                    paramsViewModel.poiItemChannel.value = Event(item)
                    findNavController().navigateUp()
                }
            }
        }, bind = { info, item, _ ->
            info.find<TextView>(R.id.name)?.text = item.title
            info.find<TextView>(R.id.detail)?.text = item.adName + item.snippet
            info.find<TextView>(R.id.distance)?.text = "${item.distance}米"
        }))

    /**
     * Lazy because GeocodeSearch needs a context, so it is first built when geoAddress runs after
     * the camera settles, and its listener is attached once.
     */
    private val geoSearch by lazy {
        GeocodeSearch(requireContext()).apply {
            setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    // Only code 1000 with a non-null formatted address leads on, and any other
                    // answer leaves the list showing the previous results.
                    if (rCode == 1000) {
                        if (result?.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                            // Searches around the point carried by the query, which is the camera
                            // target passed into geoAddress.
                            doSearchQuery(result.regeocodeQuery.point)
                        }
                    }
                }

                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) = Unit
            })
        }
    }

    private val poiSearchListener = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiSearched(result: PoiResult?, code: Int) {
            // A null result or a null POI list keeps the current rows, and the code argument is
            // not checked.
            val poiItems = if (result != null) result.pois else null
            if (poiItems != null) {
                addressAdapter.setList(poiItems)
            }
        }

        override fun onPoiItemSearched(p0: PoiItem?, p1: Int) = Unit
    }

    // 以该点为中心，搜索周边1000米内的POI
    internal fun doSearchQuery(latLonPoint: LatLonPoint) {
        val query = PoiSearch.Query("", "", "")
        query.cityLimit = true // 设置查询是否限制在cityCode内
        // Only the first page of at most 30 POIs is requested, within the circle set below.
        query.pageSize = 30
        query.pageNum = 1
        // A new PoiSearch is built per call but all share poiSearchListener, so each answer
        // replaces the whole list.
        val poiSearch = PoiSearch(requireContext(), query)
        poiSearch.bound =
            PoiSearch.SearchBound(LatLonPoint(latLonPoint.latitude, latLonPoint.longitude), 1_000)
        poiSearch.setOnPoiSearchListener(poiSearchListener)
        poiSearch.searchPOIAsyn()
    }

    private fun geoAddress(searchLatLonPoint: LatLonPoint) {
        // 200F is the radius handed to the reverse-geocode lookup around the camera target.
        val query = RegeocodeQuery(searchLatLonPoint, 200F, GeocodeSearch.AMAP)
        geoSearch.getFromLocationAsyn(query)
    }

    /**
     * Recentres the camera on each location fix at zoom 16, and a fix with longitude exactly 0.0
     * is skipped.
     */
    private val locationChangeListener =
        AMap.OnMyLocationChangeListener { location ->
            if (location.longitude != .0) {
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), 16F
                    )
                )
            }
        }

    private val cameraChangeListener = object : AMap.OnCameraChangeListener {
        // Runs when a camera move ends and turns the new centre into a reverse-geocode request.
        override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
            val point = LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
            geoAddress(point)
        }

        override fun onCameraChange(camera: CameraPosition?) = Unit
    }

    /**
     * Adds the centre marker only once the map has loaded, since its pixel position comes from the
     * map projection.
     */
    private val mapLoadedListener = object : AMap.OnMapLoadedListener {
        override fun onMapLoaded() {
            addMarkerInScreenCenter()
        }
    }

    // 在屏幕中心固定一个标记，地图移动时标记不动
    private fun addMarkerInScreenCenter() {
        val latLng: LatLng = aMap.cameraPosition.target
        // The pixel point of the camera target, so pinning the marker there keeps it over the
        // point that onCameraChangeFinish searches.
        val screenPosition = aMap.projection.toScreenLocation(latLng)
        val marker = aMap.addMarker(
            MarkerOptions().anchor(.5F, .5F)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_amp_purple_pin))
        )
        marker.setPositionByPixels(screenPosition.x, screenPosition.y)
        // Z index 1 draws the marker above overlays with a lower z index.
        marker.setZIndex(1F)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddressMapBinding.inflate(inflater, container, false)
        // Binds data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("选择收货地址") { findNavController().navigateUp() }
        // Must run before initMap reads binding.mapView.map, and receives the state saved through
        // onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState)
        binding.rvAddress.adapter = addressAdapter
        // Opens AddressSearchFragment with BACK.EDIT as an alternative to picking from the map.
        binding.searchContainer.setOnClickListener {
            findNavController().navigate(
                AddressMapFragmentDirections.actionAddressMapFragmentToAddressSearchFragment(
                    AddressSearchFragment.BACK.EDIT
                )
            )
        }
        initMap()
    }

    private fun initMap() {
        // 定位小蓝点
        val aMap = binding.mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = true
        val myLocationStyle = MyLocationStyle()
        // The location dot is hidden but location stays enabled, so fixes still reach
        // locationChangeListener.
        myLocationStyle.showMyLocation(false)
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        aMap.setMyLocationStyle(myLocationStyle)
        // Fixed starting view at zoom 16, used until locationChangeListener recentres on a fix.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(31.239702, 121.499717), 16F))
        aMap.addOnMyLocationChangeListener(locationChangeListener)
        aMap.isMyLocationEnabled = true
        this.aMap = aMap
        // 监听
        aMap.setOnCameraChangeListener(cameraChangeListener)
        aMap.setOnMapLoadedListener(mapLoadedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView, while binding still refers to this
        // view.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
