/*
 * Lets the user create or edit an address through a data-bound form backed by
 * AddressEditViewModel, which is built from the navigation argument or from a blank item when none
 * is passed. The layout calls the Callback object to save, delete or open the map page, and the
 * map page opens only after location permission is granted. A point picked on the map comes back
 * through ParamsViewModel's poiItemChannel and is handed to the edit view model. A suggestion
 * panel slides over the form; choosing an entry fills the address, closes the panel and reopens
 * the keyboard on the number field. Back presses and the title's back action close the panel first
 * and only then navigate up.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.KeyboardUtils
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentAddressEditBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.xpermission.PermissionListener
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.utilities.xpermission.XPermission
import com.vallatro.proorder.vms.AddressEditViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel

class AddressEditFragment : BaseFragment() {

    private lateinit var binding: FragmentAddressEditBinding
    /**
     * The factory runs when viewModel is first read. With no addressItem argument it starts from a
     * new AddressItem whose mono is MainRepository's spPhone, so a new address begins with that
     * phone filled in.
     */
    internal val viewModel: AddressEditViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val addressItem = args.addressItem
                    ?: AddressItem().apply { mono = MainRepository.instance.spPhone }
                return AddressEditViewModel(addressItem) as T
            }
        }
    }
    private val suggestAdapter = SimpleAdapter(emptyList()).addHolderInfo(
        HolderInfo(
            AddressItem::class.java,
            R.layout.item_address_suggest,
            onCreateViewHolder = { h ->
                h.itemView.setOnClickListener {
                    // Choosing a suggestion fills the form and closes the panel. After 100 ms it
                    // opens the keyboard on etNo with the cursor after the last character, for
                    // example at position 5 for a 5-character text.
                    h.data?.let { data ->
                        viewModel.setSuggestAddress(data)
                        hideContainer()
                        binding.etNo.apply {
                            postDelayed({
                                KeyboardUtils.showSoftInput(this)
                                setSelection(text.toString().length)
                            }, 100)
                        }
                    }
                }
            },
            bindView = { h, d, _ ->
                (h.find(R.id.address) as? TextView)?.text = d.mapaddress
            }
        )
    )
    private val paramsViewModel: ParamsViewModel by appViewModels()

    internal val args: AddressEditFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and created enabled. Every back press
        // while the fragment is active goes through handleBackPress instead of the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    // Back closes the suggestion panel first while it is showing.
    private fun handleBackPress() {
        if (binding.container.isVisible) {
            hideContainer()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressEditBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's click handlers reach the fragment and view model through this object. Only
        // the map action takes a detour, through the permission request.
        binding.cb = object: Callback {
            override fun toAddressMapPage() {
                permission()
            }

            override fun editOrAddAddress() {
                viewModel.editOrAddAddress()
            }

            override fun delAddress() {
                viewModel.delAddress()
            }

        }
        binding.vm = viewModel
        return binding.root
    }

    /**
     * On success it navigates to the map page. Refusals do nothing. onSettingResult calls
     * permission again, so returning from the settings screen repeats the request.
     */
    private fun permission() {
        XPermission(this).permissions(*Permissions.LOCATION)
            .force(false)
            .request(object: PermissionListener {
                override fun onSucceed() {
                    findNavController().navigate(AddressEditFragmentDirections.actionAddressEditFragmentToAddressMapFragment())
                }

                override fun onRefusedPermission(permissions: Array<out String>?) {
                }

                override fun onRefusedSetting() {
                }

                override fun onSettingResult() {
                    permission()
                }

            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null addressItem means a new address. The delete button is shown only when an existing
        // item is being edited.
        val title = if (args.addressItem == null) "新建收货地址" else "编辑地址"
        if (args.addressItem != null) {
            binding.delete.isVisible = true
        }
        // The title's back action uses the same panel-first logic as the system back button.
        initTitle(title) {
            handleBackPress()
        }
        binding.rvSuggest.adapter = suggestAdapter

        binding.fastSelectClick.setOnClickListener {
            showContainer()
        }

        binding.container.setOnClickListener {
            hideContainer()
        }
    }

    override fun subscribeUi() {
        // A true result leaves the page. A false one stays on the form and shows a toast asking
        // the user to retry.
        viewModel.editResult.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                findNavController().navigateUp()
            } else {
                toast("地址保存失败，请重试")
            }
        })
        // A point picked on the map page fills the address. The keyboard then opens on etNo with
        // the same 100 ms delay used after choosing a suggestion.
        paramsViewModel.poiItemChannel.observe(viewLifecycleOwner, EventObserver {
            viewModel.setPickedAddress(it)
            binding.etNo.apply {
                postDelayed({
                    KeyboardUtils.showSoftInput(this)
                    setSelection(text.toString().length)
                }, 100)
            }
        })
        // A null list is skipped, so the adapter keeps showing its previous suggestions.
        viewModel.suggestAddressList.observe(viewLifecycleOwner, Observer {
            it?.let {
                suggestAdapter.setList(it)
            }
        })
        viewModel.needShowFastSelectAddress.observe(viewLifecycleOwner, Observer {
            binding.fastSelectGroup.isVisible = it
        })
    }

    interface Callback {
        fun toAddressMapPage()
        fun editOrAddAddress()
        fun delAddress()
    }

    /**
     * The early return stops a second exit animation when the panel is already GONE. The container
     * turns GONE only when the animation on rvSuggest ends, so until then it stays visible and
     * keeps receiving taps.
     */
    internal fun hideContainer() {
        if (binding.container.visibility == View.GONE) {
            return
        }
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.address_suggest_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.container.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.rvSuggest.startAnimation(animation)
    }

    /**
     * The keyboard is hidden before the panel appears. Both the container and rvSuggest are made
     * visible before the enter animation starts, because hideContainer never resets rvSuggest's
     * own visibility.
     */
    private fun showContainer() {
        KeyboardUtils.hideSoftInput(requireActivity())
        binding.container.visibility = View.VISIBLE
        binding.rvSuggest.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.address_suggest_in)
        binding.rvSuggest.startAnimation(animation)
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the activity is still reachable, so it does not stay open
        // after this view is gone.
        KeyboardUtils.hideSoftInput(requireActivity())
        super.onDestroyView()
    }
}
