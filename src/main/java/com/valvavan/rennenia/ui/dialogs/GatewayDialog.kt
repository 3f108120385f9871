/*
 * Lets the user pick one gateway from a list and reports the choice to a listener. create packs
 * the list into the arguments, setupContentView reads it back and turns each model into an adapter
 * item, and onContentReady attaches the adapter to the recycler. Each item view reports its radio
 * button to onSelected, which keeps a single checked button and enables Next. Next passes that
 * button's view id to the listener and then dismisses.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.genericModel.GatewayModel
import com.valvavan.rennenia.ui.genericModel.RateOrderReasonItem
import com.valvavan.storekeeper.R
import unnamed.RateOrderReasonItemView
import unnamed.RecyclerContainerBinding

class GatewayDialog : BaseBindingDialogFragment<RecyclerContainerBinding>(),
    RateOrderReasonItemView.ReasonSelectionListener {

    /**
     * Lazy, so setGateways can fill it whether it runs before or after onContentReady attaches it.
     * The factory ignores both lambda arguments and always builds the same view type.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter { _, _ -> createItemView() }
    }
    private lateinit var gatewaysModel: List<GatewayModel>
    /**
     * Set only through setListener. If Next is pressed before that, reading the uninitialised
     * lateinit property throws.
     */
    private lateinit var listener: SelectionListener
    /**
     * Null until the first selection. Tracking it here lets onSelected uncheck the previous
     * button.
     */
    private var selectedButton: RadioButton? = null

    override fun getLayoutId(): Int = R.layout.dialog_gateway

    override fun onContentReady() {
        super.onContentReady()
        binding.rcvResources.adapter = adapter
    }

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        // Arguments are read before the listeners are wired.
        readArguments()
        initListeners()
    }

    private fun readArguments() {
        arguments?.getParcelableArrayList<GatewayModel>("KEY_GATEWAY_MODEL")?.let {
            setGateways(it)
        }
    }

    private fun initListeners() {
        binding.buttonNext.setSingleClickListener {
            // The checked button's view id is sent, or 0 when nothing was selected.
            listener.onGatewaySelected(selectedButton?.id ?: 0)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onPause() {
        // Dismissed before pausing, so the dialog does not remain when the host goes to the
        // background.
        dismiss()
        super.onPause()
    }

    override fun configureWindow(dialog: Dialog) {
        // If the dialog has no window, apply returns null and the layout attributes are left
        // unchanged.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }?.let {
            // The attributes are copied out, edited and assigned back so the window applies the
            // full-screen size and gravity.
            val attrs = it.attributes
            attrs.gravity = Gravity.CENTER_HORIZONTAL
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attrs
        }
    }

    // Only one gateway can be checked at a time.
    override fun onSelected(view: RadioButton) {
        selectedButton?.isChecked = false
        selectedButton = view
        // Next becomes usable once any item is selected.
        binding.buttonNext.isEnabled = true
    }

    fun setListener(listener: SelectionListener): GatewayDialog {
        this.listener = listener
        return this
    }

    fun setGateways(gateways: ArrayList<GatewayModel>) {
        this.gatewaysModel = gateways
        // Replaces the adapter's whole item list. Names are capitalised, so "card" is shown as
        // "Card", while id and description pass through unchanged.
        adapter.items = gatewaysModel.map {
            GenericItemAbstract(RateOrderReasonItem(it.id, it.name.capitalize(), it.description))
        }
    }

    fun createItemView(): RateOrderReasonItemView {
        val padding = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_standard)
        // The dialog passes itself as the selection listener, which routes every item's selection
        // to onSelected.
        return RateOrderReasonItemView(requireContext(), this).apply {
            view.setPadding(padding, padding, padding, padding)
        }
    }

    companion object {
        fun create(gateways: List<GatewayModel>?): GatewayDialog {
            return GatewayDialog().apply {
                arguments = Bundle().apply {
                    // A null list is stored as an empty ArrayList, so readArguments always finds a
                    // list, which may hold zero items.
                    putParcelableArrayList("KEY_GATEWAY_MODEL", ArrayList(gateways ?: emptyList()))
                }
            }
        }
    }

    interface SelectionListener {
        fun onGatewaySelected(position: Int)
    }
}
