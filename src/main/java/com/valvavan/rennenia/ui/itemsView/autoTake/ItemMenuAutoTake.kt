/*
 * Presents a menu list item with an auto-accept switch and a tutorial tooltip, and acts as its own
 * LifecycleOwner so it can observe AutoTakeViewModel LiveData. bindViewModel must be called before
 * bind, because bind and initListeners both read the lateinit viewModel. The lifecycle moves to
 * STARTED when the bound root view is attached to a window and drops back when the view is
 * detached, so LiveData observers only receive values while the item is on screen. Each
 * auto-accept emission and each bind re-apply the switch state and its listener.
 */
package com.valvavan.rennenia.ui.itemsView.autoTake

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel
import com.valvavan.storekeeper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import unnamed.BindableItem
import unnamed.DebouncedCheckedListener
import unnamed.ItemMenuAutoTakeBinding
import androidx.lifecycle.LifecycleOwner
import unnamed.MenuItemWithSubItems
import unnamed.booleanOrFalse
import unnamed.setCheckedSilently

class ItemMenuAutoTake(val context: Context, onClickListener: View.OnClickListener) :
    BindableItem<ItemMenuAutoTakeBinding>(), LifecycleOwner, View.OnAttachStateChangeListener {

    lateinit var binding: ItemMenuAutoTakeBinding
    private lateinit var viewModel: AutoTakeViewModel
    private lateinit var tooltipAutoTake: Balloon

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * The tooltip is built at construction, so tooltipAutoTake is initialized before any bind,
     * tutorial event or dismissTooltip call.
     */
    init {
        initTooltip()
    }

    /**
     * This function sets the listener of the auto take switch
     */
    private fun initListeners() {
        binding.switchAutoConnect.setCheckedSilently(
            viewModel.getAutoAcceptLiveData().value.booleanOrFalse(),
            DebouncedCheckedListener { _, checked ->
                viewModel.trackAutoAcceptToggle()
                val isChanged = viewModel.getAutoAcceptLiveData().value.booleanOrFalse() != checked
                binding.switchAutoConnect.isChecked = isChanged
                if (viewModel.getAutoAcceptLiveData().value.booleanOrFalse() != checked)
                    // Source reporting happens only when the tapped state differs from the current
                    // LiveData value.
                    viewModel.onSourceSelected("MAIN_MENU")
            })
    }

    /**
     * Here we init the tooltip
     */
    private fun initTooltip() {
        tooltipAutoTake = Balloon.Builder(context).apply {
            setLayout(R.layout.view_tooltip_auto_take)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPosition(.9f)
            setArrowPosition(.9f)
            setWidthRatio(0.98f)
            setArrowSizeResource(R.dimen.spacing_large)
            setArrowDrawableResource(R.drawable.ic_tooltip_arrow)
            setCornerRadius(4f)
            setMarginLeft(context.resources.getDimensionPixelSize(R.dimen.spacing_standard))
            setMarginRight(context.resources.getDimensionPixelSize(R.dimen.spacing_standard))
            setBackgroundColorResource(R.color.blue_ultra)
            // The balloon gets a lifecycle owner only when the context is itself a LifecycleOwner;
            // otherwise no owner is set.
            if (context is LifecycleOwner) {
                setLifecycleOwner(context as LifecycleOwner)
            }
            elevation = 12f
            setIsVisibleOverlay(true)
            setDismissWhenTouchMargin(false)
            setDismissWhenShowAgain(false)
            setDismissWhenClicked(true)
        }.build()
    }


    /**
     * Here we are showing the tooltip anchored to the given view.
     */
    private fun showTooltip(view: View) {
        tooltipAutoTake.showAlignBottom(view)
    }

    /**
     * Here we are showing in the container the tooltip
     */
    private fun showTooltipOnContainer() {
        showTooltip(binding.containerAutoTake)
    }

    /**
     * Here we are dismiss the tooltip if it is showing
     */
    fun dismissTooltip() {
        if (tooltipAutoTake.isShowing) {
            tooltipAutoTake.dismiss()
        }
    }


    /**
     * This method binds the view model with this item
     * @param viewModel [AutoTakeViewModel]
     */
    fun bindViewModel(viewModel: AutoTakeViewModel) {
        this.viewModel = viewModel
        // Both observers use this item as their owner, so they stay inactive until the registry
        // reaches STARTED on window attach.
        viewModel.getTutorialEventLiveData().observe(this, {
            showTooltipOnContainer()
        })
        // Every auto-accept emission rebuilds the switch listener from the current LiveData value;
        // the emitted value itself is not read.
        viewModel.getAutoAcceptLiveData().observe(this, { autoAccept ->
            initListeners()
        })
    }


    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * ON_START moves the registry to STARTED, which activates the LiveData observers registered in
     * bindViewModel.
     */
    override fun onViewAttachedToWindow(view: View) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /**
     * ON_STOP drops the registry back to CREATED, which pauses observer delivery while the view is
     * off the window.
     */
    override fun onViewDetachedFromWindow(view: View) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun bind(viewBinding: ItemMenuAutoTakeBinding, position: Int) {
        // Removes this listener from a previously bound root, so a reused item stops reacting to
        // the old view's attach events.
        if (this::binding.isInitialized) this.binding.root.removeOnAttachStateChangeListener(this)
        this.binding = viewBinding
        // Requires bindViewModel to have run first; otherwise viewModel is uninitialized and this
        // line throws.
        this.binding.setViewModel(viewModel)
        this.binding.setLifecycleOwner(this)
        this.binding.root.addOnAttachStateChangeListener(this)
        initListeners()
    }

    fun setDataBindingComponent(dataBindingComponent: MenuItemWithSubItems) {}

    override fun getLayout(): Int = R.layout.item_menu_auto_take

}
