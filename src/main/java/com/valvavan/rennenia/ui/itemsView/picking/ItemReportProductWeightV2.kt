/*
 * Renders one weighable product row in picking and runs its weight entry flow, switching between a
 * confirmed label with an edit icon and an input panel with a number field, unit spinner and
 * confirm button. bindProduct must run before the field can gain or lose focus, because the focus
 * listener reads the lateinit productModel. Text and unit changes write into the shared
 * confirmWeightModel, restyle the input and pass the model to onWeightChanged. The confirm button
 * hands the container a ConfirmWeightCallback carrying the product, that same model and two
 * lambdas: one refocuses the input and one stores the chosen unit.
 */
package com.valvavan.rennenia.ui.itemsView.picking

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valvavan.rennenia.network.models.orders.WeighableProductsLimits
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.utils.ConfirmWeightUtils
import com.valvavan.rennenia.utils.WeightLimitCheck
import com.valvavan.storekeeper.R
import java.text.NumberFormat
import java.util.Locale
import unnamed.ConfirmWeightCallback
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import unnamed.ImageBindings
import unnamed.ItemReportProductWeightV2Binding
import unnamed.OrderWeightUnits
import unnamed.PriceBinder
import unnamed.SaleTypeRules
import unnamed.SpinnerWeightAdapter
import unnamed.hideKeyboardFromView
import unnamed.orZero
import unnamed.showKeyboard
import unnamed.spaceString
import unnamed.toggleKeyboard

// Vista custom que renderiza un producto pesable en el picking: imagen, nombre, aproximación de peso y un flujo de confirmación de peso (input + spinner de unidad).
// Orquesta qué sub-panel mostrar según el estado del peso (hint / error / teclado / pesado pendiente / ya confirmado) y notifica cambios al contenedor vía callbacks.
class ItemReportProductWeightV2(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child.
     */
    private val binding = ItemReportProductWeightV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reading this before bindProduct throws UninitializedPropertyAccessException, which can
     * happen in the focus listener and in the label builders.
     */
    private lateinit var productModel: ProductModel
    /**
     * One instance for the view's lifetime: the text watcher, the spinner and applyWeight write
     * into it, and the confirm callback receives this same reference.
     */
    private val confirmWeightModel = ConfirmWeightModel()
    private var onWeightChanged: (ConfirmWeightModel) -> Unit = {}
    private var onFocusChanged: (Boolean) -> Unit = {}
    private var onConfirmWeightListener: (ConfirmWeightCallback) -> Unit = {}
    private var limits: WeighableProductsLimits? = null
    /**
     * An empty string means no error is pending. Every text change clears it, and regaining focus
     * shows it again if it is set.
     */
    private var lastError = ""
    private lateinit var spinnerAdapter: SpinnerWeightAdapter

    /**
     * Listeners are attached in the constructor, before any product is bound.
     */
    init {
        initWeightInput()
        initSpinner()
    }

    /**
     * The product, callback and limits are stored first because the button, state and label
     * helpers called below read them.
     */
    fun bindProduct(
        product: ProductModel,
        limits: WeighableProductsLimits?,
        onConfirmWeight: (ConfirmWeightCallback) -> Unit,
    ) {
        this.productModel = product
        this.onConfirmWeightListener = onConfirmWeight
        this.limits = limits
        ImageBindings.loadImageWithPlaceholder(
            binding.imageViewReportProductWeightImage,
            product.image,
            R.drawable.ic_placeholder,
        )
        DetailProductBinding.setProductNameSpan(binding.textviewReportProductWeightName, product)
        bindConfirmWeightButton(product)
        bindConfirmProductView(product)
        setInitialState(product)
        PriceBinder.bindApproximation(
            binding.textviewProductWeightApproximation,
            product.saleType,
            product.approximateQuantity,
        )
    }

    /**
     * Keeps the message so a later focus gain can show it again, swaps the hint for the error text
     * and draws a red border.
     */
    fun showWeightError(error: String) {
        this.lastError = error
        binding.editTextConfirmWeight.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue))
        binding.inputContainer.setBackgroundResource(R.drawable.box_white_rounded_4dp_stroke_1dp_red)
        binding.textViewConfirmWeightHint.isVisible = false
        binding.textViewConfirmWeightError.isVisible = true
        binding.textViewConfirmWeightError.text = error
    }

    private fun initSpinner() {
        spinnerAdapter = SpinnerWeightAdapter(context)
        binding.spinnerUnit.apply {
            adapter = spinnerAdapter
            val defaultUnit = context.getString(R.string.copy_weight_option_gr)
            // The model gets the default unit before the listener is attached, so it has a unit
            // even if no selection event arrives.
            confirmWeightModel.unit = defaultUnit
            setSelection(spinnerAdapter.getPosition(defaultUnit), false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    // The adapter's items are cast straight to String.
                    confirmWeightModel.unit = spinnerAdapter.getItem(pos) as String
                    // A visible hint means the input is still idle, so it keeps its idle look.
                    // Otherwise a unit change clears the error styling back to the green editing
                    // border.
                    if (!binding.textViewConfirmWeightHint.isVisible) {
                        resetInputState()
                    }
                    onWeightChanged(confirmWeightModel)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    private fun initWeightInput() {
        binding.editTextConfirmWeight.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(text: Editable?) {
                    lastError = ""
                    // Empty or unparsable text yields null; for example "250" gives 250.0 and ""
                    // gives null.
                    confirmWeightModel.weight = text?.toString()?.toDoubleOrNull()
                    resetInputState()
                    onWeightChanged(confirmWeightModel)
                }
            })
            // Al perder el foco sin peso ingresado se vuelve al estado confirmado o al hint
            onFocusChangeListener = OnFocusChangeListener { _, isFocused ->
                if (isFocused && lastError.isNotEmpty()) {
                    showWeightError(lastError)
                } else if (isFocused) {
                    resetInputState()
                } else if (confirmWeightModel.weight == null && productModel.hasWeightUnits()) {
                    setConfirmedState(productModel)
                } else if (confirmWeightModel.weight == null) {
                    showHintState()
                }
                onFocusChanged(isFocused)
            }
            // No decimal flag is set, so the keyboard offers whole numbers only.
            inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    private fun bindConfirmWeightButton(product: ProductModel) {
        binding.buttonReportProductWeightConfirm.setOnClickListener {
            onConfirmWeightListener(ConfirmWeightCallback(
                product,
                confirmWeightModel,
                ::resumeInputState,
                {
                    // Stores the unit per order and order product, using "gr" when the model has
                    // none. The receiver decides whether and when this runs.
                    OrderWeightUnits.setUnit(
                        product.orderId,
                        product.orderProductId,
                        confirmWeightModel.unit ?: "gr"
                    )
                }
                )
            )
            hideKeyboardFromView()
        }
    }

    private fun setInitialState(product: ProductModel) {
        // A product that already has weight units starts on the weighted label. Otherwise the
        // input is shown with a disabled button.
        if (product.hasWeightUnits()) {
            setConfirmedState(product)
        } else {
            showConfirmState(product, false)
        }
        // The edit icon reopens the input with the stored weight filled in.
        binding.imageViewReportProductWeightAction.setOnClickListener {
            showConfirmState(product, true)
        }
    }

    private fun resetInputState() {
        binding.textViewConfirmWeightHint.isVisible = false
        binding.textViewConfirmWeightError.isVisible = false
        binding.inputContainer
            .setBackgroundResource(R.drawable.box_white_rounded_4dp_stroke_2dp_green)
        binding.editTextConfirmWeight
            .setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    /**
     * boldStart is 0 because the builder is still empty, so bold covers the whole text. The weight
     * label is black and the rest uses the medium color.
     */
    private fun buildWeightSpannable(product: ProductModel): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = spannable.length
        val colorText = ContextCompat.getColor(context, R.color.black)
        val styleText = ForegroundColorSpan(colorText)
        val start = spannable.length
        spannable.append(formatWeightLabel(product))
        spannable.setSpan(styleText, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.append(String.spaceString())
        val mediumColor = ContextCompat.getColor(context, R.color.medium)
        val normalSpan = ForegroundColorSpan(mediumColor)
        val normalStart = spannable.length
        spannable.append(context.getString(R.string.copy_weighted_cashier))
        spannable.setSpan(normalSpan, normalStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(boldSpan, boldStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun formatWeightLabel(product: ProductModel): String {
        // This reads the unit saved by the confirm callback's second lambda for this order
        // product.
        val unit = OrderWeightUnits.getUnit(product.orderId, product.orderProductId)
        val formatedWeight = toGrams(product, unit)
        // The integer formatter drops fraction digits and groups by the default locale; for
        // example 1234.0 with unit "gr" becomes "1,234gr" in an English locale.
        return "${NumberFormat.getIntegerInstance(Locale.getDefault()).format(formatedWeight)}$unit"
    }

    private fun toGrams(product: ProductModel, unit: String): Double {
        // A null weightUnits counts as 0, and the value is multiplied by 1000 before conversion;
        // for example 0.5 becomes 500.0.
        val weight = product.weightUnits.orZero() * 1000
        return ConfirmWeightUtils.convertToGrams(weight, unit)
    }

    private fun showHintState() {
        binding.textViewConfirmWeightError.isVisible = false
        binding.textViewConfirmWeightHint.isVisible = true
        binding.inputContainer
            .setBackgroundResource(R.drawable.box_grey_rounded_4dp_stroke_1dp_blue)
        // The confirm button stays hidden while the hint shows and reappears when the input gains
        // focus.
        binding.buttonReportProductWeightConfirm.isVisible = false
    }

    private fun updateConfirmButton(productModel: ProductModel, confirmWeightModel: ConfirmWeightModel) {
        val limitCheck =
            ConfirmWeightUtils.checkWeightLimits(limits, productModel, confirmWeightModel)
        val isUnlimitedStock = limitCheck == WeightLimitCheck.None
        // A valid weight that fails the limit check replaces the green style with the close-to
        // message.
        if (!isUnlimitedStock && confirmWeightModel.isValidWeight(false)) {
            showWeightError(buildCloseToMessage(productModel, confirmWeightModel))
        }
        // The button is enabled only when the limit check returns None and the weight is valid.
        binding.buttonReportProductWeightConfirm.isEnabled =
            isUnlimitedStock && confirmWeightModel.isValidWeight(false)
    }

    private fun buildCloseToMessage(
        product: ProductModel,
        model: ConfirmWeightModel,
    ): String {
        // For weight sale types the target is quantity times step; for example 2 × 500 gives 1000
        // before unit conversion. Other sale types use the raw quantity.
        val weight = if (SaleTypeRules.isWeightSaleType(product.saleType)) {
            product.initialTotalQuantity * product.safeStepQuantity
        } else {
            product.initialTotalQuantity
        }
        val convertedWeight = ConfirmWeightUtils.convertToGrams(weight.toDouble(), model.unit.orEmpty())
        // The conversion uses an empty unit when none is set, but the displayed suffix falls back
        // to "gr".
        val weightFormatted = "${ConfirmWeightUtils.formatWeight(convertedWeight)}${model.unit ?: "gr"}"
        return context.getString(R.string.copy_insert_a_value_close_to, weightFormatted)
    }

    private fun bindConfirmProductView(productModel: ProductModel) {
        binding.viewConfirmProductWeight.apply {
            // These names sit inside apply, so they resolve to the view's own members if it
            // declares them, otherwise to this class's callbacks and model.
            onWeightChanged = {
                updateConfirmButton(productModel, it)
            }
            onFocusChanged = { isFocused ->
                if (isFocused) {
                    binding.buttonReportProductWeightConfirm.isVisible = true
                }
            }
            confirmWeightModel.unitQuantity = productModel.units
        }
    }

    private fun resumeInputState() {
        // Called through the confirm callback, so it can run after the keyboard was hidden on
        // click.
        binding.editTextConfirmWeight.apply {
            requestFocus()
            toggleKeyboard()
        }
    }

    /**
     * The input, spinner and button are hidden together, leaving only the formatted weight and the
     * edit icon.
     */
    private fun setConfirmedState(product: ProductModel) {
        binding.apply {
            viewConfirmProductWeight.visibility = GONE
            buttonReportProductWeightConfirm.visibility = GONE
            textViewConfirmWeightWeighted.apply {
                visibility = VISIBLE
                text = buildWeightSpannable(product)
            }
            imageViewReportProductWeightAction.isVisible = true
        }
    }

    private fun showConfirmState(product: ProductModel, isEditing: Boolean) {
        if (isEditing) {
            // When editing, the stored weight and unit are loaded into the input before the panel
            // is shown.
            val unit = OrderWeightUnits.getUnit(product.orderId, product.orderProductId)
            applyWeight(toGrams(product, unit), unit)
        }
        binding.apply {
            viewConfirmProductWeight.isVisible = true
            textViewConfirmWeightWeighted.visibility = GONE
            buttonReportProductWeightConfirm.apply {
                setText(
                    if (isEditing) R.string.copy_update_weight
                    else R.string.dialog_confirm
                )
            }
            imageViewReportProductWeightAction.visibility = GONE
            // A new entry keeps the button disabled until a valid weight arrives. When editing, it
            // starts enabled because a weight is already filled in.
            buttonReportProductWeightConfirm.isEnabled = isEditing
        }
    }

    private fun applyWeight(weight: Double, unit: String) {
        confirmWeightModel.weight = weight
        confirmWeightModel.unit = unit
        // Changing the spinner can trigger its listener, which writes the unit again and calls
        // onWeightChanged.
        binding.spinnerUnit.setSelection(spinnerAdapter.getPosition(unit))
        // Deferred to the view's message queue so focus, text and keyboard apply after the panel
        // is made visible.
        binding.editTextConfirmWeight.post {
            binding.editTextConfirmWeight.apply {
                requestFocus()
                // setText fires the text watcher, which parses the value again, so 1234.7 is shown
                // as "1234" and the model then holds 1234.0.
                setText(weight.toInt().toString())
                // Puts the cursor at the end so typing appends to the prefilled value.
                setSelection(text.length)
                showKeyboard()
            }
        }
    }
}
