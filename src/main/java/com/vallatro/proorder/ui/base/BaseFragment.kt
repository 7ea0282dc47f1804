/*
 * Base fragment that runs a subclass's UI subscriptions from onActivityCreated. It maps a view
 * model's loading status to a loading dialog and toasts, and raises the fragment above its
 * siblings while it slides in. Subclasses override subscribeUi, call handleLoading for each
 * BaseViewModel, and may override showErrorView and onAnimated. onAnimated is called either right
 * away or when the slide-in ends.
 */
package com.vallatro.proorder.ui.base

import android.content.res.Resources
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.custom.dialog.LoadingDialog
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseViewModel

open class BaseFragment : Fragment() {

    val loadingPop by DialogDelegate {
        LoadingDialog(requireContext())
    }

    /**
     * Looks up the activity's nav_host_main controller instead of this fragment's own, so the
     * fragment must be attached to an activity.
     */
    fun rootNavController(): NavController =
        requireActivity().findNavController(R.id.nav_host_main)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribeUi()
    }

    open fun subscribeUi() {
    }

    fun BaseViewModel.handleLoading() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        loadingLiveData.observe(viewLifecycleOwner, LoadingObserver())
    }

    /**
     * The JvmName keeps this form from clashing on the JVM with the extension above, since both
     * take a single BaseViewModel parameter.
     */
    @JvmName("handleLoadingOf")
    fun handleLoading(viewModel: BaseViewModel) = viewModel.handleLoading()

    inner class LoadingObserver : Observer<Status> {
        override fun onChanged(it: Status) {
            // SUCCESS and ERROR are handled alike. LOADING shows the dialog, and NONE hides it and
            // calls showErrorView. Any other value is ignored.
            when (it.status) {
                Status.SUCCESS -> {
                    loadingPop.dismiss()
                    it.message?.let { msg -> toast(msg) }
                }
                Status.ERROR -> {
                    loadingPop.dismiss()
                    it.message?.let { msg -> toast(msg) }
                }
                Status.LOADING -> {
                    loadingPop.show()
                }
                Status.NONE -> {
                    loadingPop.dismiss()
                    showErrorView()
                }
            }
        }
    }

    open fun showErrorView() {

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only an entering slide_in_right animation gets the custom handling. Every other case
        // reports onAnimated right away and returns the default.
        if (!enter || nextAnim != R.anim.slide_in_right) {
            onAnimated(enter, nextAnim)
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
        val animation =
            try {
                AnimationUtils.loadAnimation(requireContext(), nextAnim)
            } catch (e: Resources.NotFoundException) {
                onAnimated(enter, nextAnim)
                null
            }
        // Raise the entering view above others while it slides in, then restore it
        animation?.setAnimationListener(object : Animation.AnimationListener {
            // Holds the view's elevation from before the animation so that the end callback can
            // restore it.
            var oldTranslationZ = 0f
            override fun onAnimationStart(animation0: Animation) {
                if (view != null && !isDetached) {
                    oldTranslationZ = ViewCompat.getTranslationZ(requireView())
                    ViewCompat.setTranslationZ(requireView(), 100f)
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                onAnimated(enter, nextAnim)
                if (view != null && !isDetached) {
                    // The restore waits 16 ms after the animation ends, which is about one frame
                    // at 60 Hz.
                    requireView().postDelayed(Runnable {
                        if (!isDetached) ViewCompat.setTranslationZ(requireView(), oldTranslationZ)
                    }, 16L)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return animation
    }

    open fun onAnimated(isEnter: Boolean, nextAnim: Int) {}

    /**
     * Converts this dp value to pixels through ScreenAdaptUtil, as in 8f.dp(). It needs an
     * attached activity.
     */
    fun Float.dp(): Int {
        return ScreenAdaptUtil.dp2px(requireActivity(), this)
    }

}
