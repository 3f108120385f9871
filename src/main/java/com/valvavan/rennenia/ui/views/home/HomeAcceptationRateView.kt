/*
 * Hosts the home auto-acceptance widget and acts as its own LifecycleOwner, so its data binding
 * and LiveData observers receive updates only while the view is attached. setViewModels must run
 * before updateAcceptationRateVisibility or any tap on the swipe views, because both read the
 * lateinit autoTakeViewModel. Attaching and detaching move the lifecycle between started and
 * stopped, re-register the activeStatus observer, and add or remove the bottom-edge layout
 * listener.
 */
package com.valvavan.rennenia.ui.views.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel
import com.valvavan.storekeeper.R
import unnamed.AutoAcceptanceBindingBase
import androidx.lifecycle.LifecycleOwner
import unnamed.StateLiveData
import unnamed.booleanOrFalse
import unnamed.setCheckedSilently

class HomeAcceptationRateView(context: Context) : FrameLayout(context), LifecycleOwner {

    private val binding: AutoAcceptanceBindingBase by lazy {
        AutoAcceptanceBindingBase.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    private var mapActive: Boolean = false
    private var refreshPending: Boolean = false

    private val navigationDrawerOpen = StateLiveData(false)

    private val lifecycleRegistry = LifecycleRegistry(this)
    private lateinit var autoTakeViewModel: AutoTakeViewModel
    private var homeMapViewModel: HomeMapViewModel? = null

    init {
        minimumHeight = context.resources.getDimensionPixelOffset(R.dimen.spacing_medium)
        // initListeners reads binding, so the lazy inflation happens during construction.
        initListeners()
    }

    fun getNavigationDrawerState(): StateLiveData<Boolean> =
        navigationDrawerOpen

    /**
     * This uses the same key as saveState, and a Bundle without that key restores false.
     */
    fun restoreState(savedInstanceState: Bundle) {
        navigationDrawerOpen.setValue(
            savedInstanceState.getBoolean("IS_NAVIGATION_DRAWER_OPEN")
        )
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean("IS_NAVIGATION_DRAWER_OPEN", navigationDrawerOpen.getValue().booleanOrFalse())
    }

    fun setAutoTakeChecked(
        checked: Boolean,
        autoTakeOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener
    ) {
        binding.includeOldFlow.switchSelfAcceptance.setCheckedSilently(checked, autoTakeOnCheckedChangeListener)
    }

    fun setViewModels(
        homeMapViewModel: HomeMapViewModel,
        autoTakeViewModel: AutoTakeViewModel
    ) {
        this.autoTakeViewModel = autoTakeViewModel
        binding.setViewModel(autoTakeViewModel)
        binding.setLifecycleOwner(this)
        // Observers on the previous view model's activeStatus are dropped here, because
        // observeActiveStatus clears only the new one.
        this.homeMapViewModel?.activeStatus()?.removeObservers(this)
        this.homeMapViewModel = homeMapViewModel
        observeActiveStatus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reaching STARTED lets LiveData deliver to observers owned by this view.
        // observeActiveStatus clears before observing, so repeated attaches leave a single
        // observer.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        observeActiveStatus()
        addOnLayoutChangeListener(onLayoutChangeListener)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onDetachedFromWindow() {
        removeOnLayoutChangeListener(onLayoutChangeListener)
        // Moving to STOPPED pauses delivery, and the activeStatus observers are removed outright
        // until the next attach.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        homeMapViewModel?.activeStatus()?.removeObservers(this)
        super.onDetachedFromWindow()
    }

    /**
     * This receives the view's new bottom coordinate each time its layout bounds change while
     * attached; the default does nothing.
     */
    var onBottomMarginSizeChange: (Int) -> Unit = { _ -> }

    // A single listener instance, so that removing it on detach removes the one added on attach
    private val onLayoutChangeListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, leftWas, topWas, rightWas, bottomWas ->
            onBottomMarginSizeChange.invoke(
                bottom
            )
        }

    fun updateAcceptationRateVisibility() {
        // The rate layout is visible only when shouldShowWidgetsHome returns false.
        binding.layoutAcceptationRate.visibility =
            if (!autoTakeViewModel.shouldShowWidgetsHome()) View.VISIBLE else View.GONE
    }

    private fun observeActiveStatus() {
        // With no HomeMapViewModel yet, as on an attach before setViewModels, nothing is observed.
        val activeStatus = homeMapViewModel?.activeStatus() ?: return
        activeStatus.removeObservers(this)
        activeStatus.observe(this) { isActive ->
            if (isActive && !mapActive) {
                refreshPending = true
            }
        }
    }

    private fun initListeners() {
        // Both swipe views report the same HOME_ONLINE source.
        binding.includeNewFlow.textViewSwipeAutoAccept.setSingleClickListener {
            autoTakeViewModel.onSourceSelected("HOME_ONLINE")
        }
        binding.includeNewFlow.imageViewSwipeAutoAccept.setSingleClickListener {
            autoTakeViewModel.onSourceSelected("HOME_ONLINE")
        }
    }
}
