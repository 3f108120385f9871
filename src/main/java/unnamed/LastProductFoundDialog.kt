/*
 * Shows a non-cancelable, fully expanded bottom sheet describing where and when a product was last
 * found, using a FoundProductModel passed to create. onCreate fills the title, price and image.
 * bindAlert then picks the alert icon, colors and message from the search and found types.
 * bindFoundStatus writes the availability or recency text, and bindIcons and bindEans finish the
 * detail rows. The dialog is its own click listener, and each of its two buttons dismisses it
 * before running the optional callback set through setFindProductAction or setBackAction.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spanned
import android.text.format.DateUtils
import android.view.View
import androidx.core.text.HtmlCompat
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class LastProductFoundDialog : BaseBindingBottomSheet<LastProductFoundBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * The model is kept in a field, not in fragment arguments, and onCreate dismisses any
         * instance whose field is null.
         */
        fun create(foundModel: FoundProductModel): LastProductFoundDialog {
            return LastProductFoundDialog().apply {
                setFoundModel(foundModel)
            }
        }

        private fun LastProductFoundDialog.setFoundModel(foundModel: FoundProductModel) {
            this.foundModel = foundModel
        }
    }

    /**
     * Optional; while null, the find button only dismisses the sheet.
     */
    private var findProductAction: (() -> Unit)? = null

    private var backAction: (() -> Unit)? = null

    private var foundModel: FoundProductModel? = null

    // region VIEW_UTIL

    private fun bindAlert(foundModel: FoundProductModel) {
        val product = foundModel.product
        val replacementDrawableRes = R.drawable.ic_replace_green
        // Both checks ignore case. The warning alert needs a hard search whose foundType is
        // FOUND_BY_RECENTLY_DATE.
        val isHardSearch = foundModel.searchType.equals("HARD", true)
        val isAggressiveTimeSearch = isHardSearch && foundModel.foundType
            .equals("FOUND_BY_RECENTLY_DATE", true)
        val startDrawableRes: Int
        val alertBackgroundRes: Int
        val messageText: String
        val alertMessageTextColorRes: Int

        // The aggressive case uses warning colors and a message without the client name. Every
        // other case shares the highlight background and text color.
        if (isAggressiveTimeSearch) {
            startDrawableRes = R.drawable.ic_info_filled
            alertBackgroundRes = R.color.pastel_warning
            messageText = getString(R.string.last_found_alert_aggressive)
            alertMessageTextColorRes = R.color.primary_warning
        } else {
            alertBackgroundRes = R.color.pastel_highlight

            // Preferred or actionable substitutions win over the refund and shopper-choice checks,
            // and their message is not formatted with the client name.
            if (product.isPreferredByUser || product.isActionableSubstitution) {
                startDrawableRes = replacementDrawableRes
                messageText = getString(R.string.message_find_product)
            } else {
                // Refund is checked before isShopperChoose(), so a product with both flags shows
                // the refund message.
                val (icon, messageRes) = product.run {
                    when {
                        isRefund() -> Pair(
                            R.drawable.ic_refund_green,
                            R.string.last_found_alert_refund
                        )

                        isShopperChoose() -> Pair(
                            replacementDrawableRes,
                            R.string.last_found_alert_picker_chooses
                        )

                        else -> Pair(
                            replacementDrawableRes,
                            R.string.last_found_alert_user_preference
                        )
                    }
                }
                startDrawableRes = icon
                // Each of the three messages from the when takes clientName as its format
                // argument.
                messageText = getString(messageRes, foundModel.clientName)
            }
            alertMessageTextColorRes = R.color.primary_highlight
        }
        binding.textViewAlert.run {
            text = messageText.toHtmlSpanned()
            setBackgroundTintList(ColorStateList.valueOf(requireContext().resolveColor(alertBackgroundRes)))
            // The start icon is tinted with the message color resource. The text color itself is
            // not changed here.
            drawableTint(
                startDrawableRes,
                R.dimen.icon_info,
                alertMessageTextColorRes,
                R.dimen.spacing_standard
            )
        }
    }

    private fun bindEans(product: ProductModel) {
        val eans = mutableListOf<String>()
        eans.add(product.eanCode)
        eans.addAll(product.multiEanCodes)
        // Drops empty codes but keeps duplicates. The main eanCode is listed before multiEanCodes.
        val eansContentWithoutEmpty = eans.mapNotNull {
            if (it.isNotEmpty()) it else null
        }
        // An invalid EAN flag hides the codes even when some exist, and the label and list are
        // always shown or hidden together.
        val showEan = product.isValidEan && eansContentWithoutEmpty.isNotEmpty()

        binding.run {
            // Example: eanCode "123" with multiEanCodes ["", "456"] shows "123, 456".
            textViewProductEans.text = eansContentWithoutEmpty.joinToString(", ")
            textViewProductEans.visibility = if (showEan) View.VISIBLE else View.GONE
            textViewEansLabel.visibility = if (showEan) View.VISIBLE else View.GONE
        }
    }

    /**
     * Bind start icons for the price, EANs label and last found views.
     */
    private fun bindIcons() {
        binding.textViewProductPrice.drawableTint(
            R.drawable.ic_market_basket,
            R.dimen.icon_small,
            R.color.content_B,
            R.dimen.spacing_xxsmall
        )
        binding.textViewEansLabel.drawableTint(
            R.drawable.ic_scan_barcode,
            R.dimen.icon_small,
            R.color.content_B,
            R.dimen.spacing_xxsmall
        )
        // Only the last-found icon uses the highlight color, while the price and EAN label icons
        // share content_B.
        binding.textViewLastFound.drawableTint(
            R.drawable.ic_eye_visible,
            R.dimen.icon_small,
            R.color.primary_highlight,
            R.dimen.spacing_xxsmall
        )
    }

    private fun bindFoundStatus(foundModel: FoundProductModel) {
        // This equality is case-sensitive, unlike the ignore-case checks in bindAlert.
        if (foundModel.foundType == "FOUND_BY_UNITS") {
            binding.textViewFoundMessage.setText(R.string.product_available_at_the_store)
            binding.textViewLastFound.text = getString(
                R.string.product_available_units_in_stock,
                foundModel.unitsFound
            ).toHtmlSpanned()
        } else {
            val date = DateTimeUtils.parseDate(foundModel.foundDate, "yyyy-MM-dd HH:mm:ss")
            // diffHours holds elapsed whole minutes, and hours are derived below by dividing by
            // 60. If parsing returns null, the subtraction uses 0, so time is counted from the
            // epoch and the hours text is shown.
            val diffHours = TimeUnit.MILLISECONDS.toMinutes(
                Date().time - (date?.time ?: 0)
            ).toInt()

            if (foundModel.foundType == "FOUND_BY_RECENTLY_DATE") {
                // Example: 25 minutes gives the under-30 text and 45 gives the under-an-hour text.
                // 130 gives 130 / 60 = 2 as both plural quantity and format argument, and because
                // integer division truncates, 119 minutes still reads as 1 hour.
                val String = when {
                    diffHours < 30 -> getString(R.string.last_found_less_than_30_min)
                    diffHours < 60 -> getString(R.string.last_found_less_than_1_hour)
                    else -> resources.getQuantityString(
                        R.plurals.copy_product_last_found_hours,
                        (diffHours / 60),
                        (diffHours / 60)
                    )
                }

                binding.textViewLastFound.text = String.toHtmlSpanned()
                binding.textViewFoundMessage.setText(R.string.product_found_recently_at_the_store)
            } else {
                // Any other found type shows a clock time from formatFoundDate, and orEmpty passes
                // a null foundDate on as an empty string.
                binding.textViewLastFound.text = formatFoundDate(foundModel.foundDate.orEmpty()).toHtmlSpanned()
                binding.textViewFoundMessage.setText(R.string.product_found_recently_at_the_store)
            }
        }
    }

    // endregion

    // region USER_INTERACTIONS

    private fun notifyFindProduct() {
        // The sheet is dismissed before the callback runs, and it is dismissed even when no action
        // is registered.
        dismiss()
        findProductAction?.invoke()
    }

    // endregion

    // region ANDROID

    private fun formatFoundDate(foundDate: String): String {
        // When parsing yields null, the current time is used, which also selects the today
        // message.
        val date = DateTimeUtils.parseDate(foundDate, "yyyy-MM-dd HH:mm:ss") ?: Date()
        val format = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        // A formatting exception becomes String.empty(). On success, String.space() occurrences
        // are replaced with String.empty() and the result is lowercased.
        val dateString = format.runCatching { format(date) }
            .map { it.replace(String.space(), String.empty()).lowercase() }
            .getOrDefault(String.empty())
        val message = if (DateUtils.isToday(date.time)) {
            R.string.subtitle_find_today_product
        } else {
            R.string.subtitle_find_before_product
        }
        return getString(message, dateString)
    }

    private fun setClickListeners() {
        binding.also {
            it.buttonFindProduct.setOnClickListener(this)
            it.buttonBack.setOnClickListener(this)
        }
    }

    private fun notifyBack() {
        dismiss()
        backAction?.invoke()
    }

    /** Set tint for compound drawable. **/
    private fun TextView.drawableTint(
        @DrawableRes startIconRes: Int,
        @DimenRes startIconSizeRes: Int,
        @ColorRes tintColorRes: Int,
        @DimenRes paddingRes: Int
    ) {
        // The chain stops at the first null, so a missing drawable or a null from resizing or
        // tinting leaves the view's drawables and padding unchanged.
        requireContext().getDrawableOrNull(startIconRes)
            ?.resizeIcon(requireContext(), startIconSizeRes)
            ?.tintDrawableWithRes(requireContext(), tintColorRes)
            ?.let { startDrawable ->
                setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                compoundDrawablePadding = resources.getDimensionPixelSize(paddingRes)
            }
    }

    // endregion

    override fun setupDialogContent() {
        super.setupDialogContent()
        // Back presses and outside touches no longer close the sheet, which leaves the two buttons
        // as the user's way out.
        isCancelable = false
    }

    // region FUNCTIONS

    fun setBackAction(action: () -> Unit) = apply { backAction = action }

    /**
     * Both setters return the dialog through apply, so they can be chained after create.
     */
    fun setFindProductAction(action: () -> Unit) = apply { findProductAction = action }

    // endregion

    @LayoutRes
    override fun getLayoutRes() = R.layout.dialog_last_product_found

    // region LISTENERS

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_find_product -> notifyFindProduct()
            R.id.button_back -> notifyBack()
        }
    }

    // endregion

    // region LIFECYCLE

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            if (dialog is BottomSheetDialog) {
                // Opens fully expanded, skips the collapsed state and blocks dragging, so the
                // sheet cannot be swiped down. This is applied only when the dialog is a
                // BottomSheetDialog.
                dialog.behavior.run {
                    setState(BottomSheetBehavior.STATE_EXPANDED)
                    setSkipCollapsed(true)
                    setDraggable(false)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
        setClickListeners()

        foundModel?.let { found ->
            binding.run {
                textViewTitle.text = found.product.name
                DetailProductBinding.setProductPrice(textViewProductPrice, found.product)
                imageViewProductImage.loadImage(found.product.image, null)
            }

            bindAlert(found)
            bindFoundStatus(found)
            bindIcons()
            bindEans(found.product)
        } ?: run {
            // Without a model there is nothing to bind, so the dialog closes itself.
            dismiss()
        }
    }

    // endregion
}

// Renders the HTML markup the found texts may carry.
private fun String.toHtmlSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
