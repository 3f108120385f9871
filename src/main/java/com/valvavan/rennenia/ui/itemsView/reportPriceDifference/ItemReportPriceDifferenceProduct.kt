/*
 * A list row for reporting a price difference on one product of an order. bind stores the event
 * model, passes the inner product to the data-bound layout and calls updateView. updateView
 * fetches the current difference and photo from the DetailOrderListener, or uses an empty
 * ReportPriceDifferenceData when no listener is set, and then sets the price text, the photo
 * button and control visibility. Two watchers on the price field, one formatting money and one
 * reporting the parsed price, are added when the root attaches to a window and removed on detach.
 * The photo and delete buttons forward the order and product ids to the same listener.
 */
package com.valvavan.rennenia.ui.itemsView.reportPriceDifference

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import com.valvavan.base.utils.ImageFiles
import unnamed.PrefsManager
import unnamed.ItemReportPriceDifferenceWeighableBinding
import unnamed.ReportPriceDifferenceEventModel
import unnamed.UserPreferenceKeys
import unnamed.formatPrice
import unnamed.ImageBindings

class ItemReportPriceDifferenceProduct(private val context: Context) : GenericItemView<ReportPriceDifferenceEventModel>, View.OnAttachStateChangeListener {

    /**
     * Adds to the money watcher by reporting every parsed amount. Text that cannot be parsed
     * counts as 0.0. Only a value above zero enables the photo button, so a price must be entered
     * before a photo can be taken.
     */
    class ProductPriceTextWatcher(private val product: ItemReportPriceDifferenceProduct, text: EditText, s: String) :
        MoneyTextWatcher(text, s) {

        override fun afterTextChanged(s: Editable) {
            val value = try {
                getDigits(s.toString())
            } catch (ex: Throwable) {
                0.0
            }

            product.binding.buttonTakePhoto.isEnabled = value > 0

            // This also fires for the setText call in updateView while the field is attached, so
            // binding an attached row reports its loaded difference back to the listener.
            product.listener?.onPriceChanged(product.product.orderId, product.product.product.productId, value)
        }
    }

    private val binding: ItemReportPriceDifferenceWeighableBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_report_price_difference_weighable, null, false)

    private lateinit var product: ReportPriceDifferenceEventModel

    /**
     * Both watchers are lazy and read the same preference as their second argument. The preference
     * lookup and watcher creation therefore happen on the first attach, not when the row is built.
     */
    private val moneyTextWatcherLazy = lazy {
        val text: EditText = binding.editTextPrice
        val s = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
        MoneyTextWatcher(text, s)
    }
    private val moneyTextWatcher by moneyTextWatcherLazy

    private val textWatcherLazy = lazy {
        val text: EditText = binding.editTextPrice
        val s = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
        ProductPriceTextWatcher(this, text, s)
    }
    private val textWatcher by textWatcherLazy


    /**
     * Every use of listener is null-safe. Until setListener is called, taps and edits do nothing
     * and updateView falls back to default data.
     */
    private var listener: DetailOrderListener? = null

    init {
        binding.root.run {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0,0,0,this@ItemReportPriceDifferenceProduct.context.resources.getDimensionPixelSize(R.dimen.spacing_large))
            }
        }

        binding.editTextPrice.hint = 0.0.formatPrice()

        initListeners()
    }

    private fun initListeners() {
        // Attach and detach events drive adding and removing the text watchers, so edits reach the
        // listener only while the row is on screen.
        binding.root.addOnAttachStateChangeListener(this)

        binding.buttonTakePhoto.setSingleClickListener {
            listener?.onTakePhoto(
                product.orderId,
                product.product.productId
            )
        }

        binding.buttonDeleteProduct.setSingleClickListener {
            listener?.onDeleteProduct(product.product.productId)
        }
    }


    /**
     * This is a case-insensitive match against four declined states. Only these states make the
     * delete button visible.
     */
    private fun isDeclined() : Boolean {
        val status = product.product.priceDifferenceState
        return status.equals("declined", true) || status.equals("declined_by_wrong_price", true)
                || status.equals("declined_by_wrong_product", true) || status.equals("declined_by_photo", true)
    }

    private fun updateView() {

        val data = listener?.getReportPriceDifferenceData(
            product.orderId,
            product.product.productId
        ) ?: ReportPriceDifferenceData()

        binding.editTextPrice.setText(data.difference.formatPrice())

        // Unlike the declined checks, "pending" is compared case-sensitively, so "PENDING" would
        // not count as pending.
        val isPending = product.product.priceDifferenceState == "pending"
        val isLocked = product.product.isPriceDifferenceConfirmed

        // The button text, enabled state and photo are refreshed only when the row is editable. In
        // the pending or locked case they keep their previous content, but setControlsVisibility
        // below hides them.
        if (!isPending && !isLocked) {
            binding.buttonTakePhoto.text = if (data.photo.isNullOrBlank()) context.getString(R.string.camera_take_picture) else context.getString(R.string.report_price_difference_retake_photo)
            binding.buttonTakePhoto.isEnabled = data.hasPositiveDifference

            // Shows the saved photo, passing the camera drawable as the fallback resource.
            ImageBindings.loadImageOrResource(
                binding.imageViewPhoto,
                data.photo,
                ImageFiles.getDrawable(context, R.drawable.ic_cam),
                0
            )
        }


        if (isDeclined()){
            binding.buttonDeleteProduct.visibility = View.VISIBLE
        }
        else {
            binding.buttonDeleteProduct.visibility = View.GONE
        }

        // For example, pending true and locked false hides the photo button, photo, price field
        // and label. Both false shows them.
        setControlsVisibility(!(isPending || isLocked))
    }

    private fun setControlsVisibility(isVisible: Boolean) {
        binding.run {
            buttonTakePhoto.visibility = if (isVisible) View.VISIBLE else View.GONE
            imageViewPhoto.visibility = if (isVisible) View.VISIBLE else View.GONE
            editTextPrice.visibility = if (isVisible) View.VISIBLE else View.GONE
            textView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun bind(product: ReportPriceDifferenceEventModel) {
        this.product = product
        binding.product = product.product
        updateView()
    }

    override val data get() = product

    override val view: View get() {
        return binding.root
    }

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }

    override fun onViewAttachedToWindow(v: View) {
        binding.editTextPrice.run {
            // Adding on attach and removing on detach keeps each watcher registered at most once,
            // even if the row attaches and detaches repeatedly.
            addTextChangedListener(moneyTextWatcher)
            addTextChangedListener(textWatcher)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        binding.editTextPrice.run {
            removeTextChangedListener(moneyTextWatcher)
            removeTextChangedListener(textWatcher)
        }
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
