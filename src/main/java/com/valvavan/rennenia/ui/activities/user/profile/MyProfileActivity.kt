/*
 * Builds the profile screen as a list of menu rows and reacts to taps on them. Which rows appear
 * depends on view model checks and beta flags. Each row carries an integer type that onClick reads
 * back from the tapped view's tag to pick an action. onCreate must set up the view model before
 * anything reads it: setupViewModel subscribes the dialog observers and fills the adapter, and
 * only then is the adapter attached to the recycler. A result with request code 1 and RESULT_OK
 * clears the rows and builds them again.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.enums.ChangePhoneNumberErrorType
import com.valvavan.rennenia.resolver.displayWarningDialog
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.BasicTrainingActivity
import com.valvavan.rennenia.ui.activities.onBoarding.BikeRegistrationActivity
import com.valvavan.rennenia.ui.activities.servicebilling.ServiceBillingActivity
import com.valvavan.rennenia.ui.itemsView.MenuItemView
import com.valvavan.rennenia.ui.itemsView.TextMenuItemView
import com.valvavan.rennenia.ui.viewModels.profile.MyProfileViewModel
import com.valvavan.storekeeper.R
import unnamed.AdapterItem
import androidx.core.content.ContextCompat
import unnamed.ItemAdapter
import unnamed.MenuItemWithSubItems
import unnamed.MyProfileBinding
import unnamed.TextSpanUtils
import unnamed.activityViewBinding
import unnamed.bagModel
import unnamed.getDrawableOrNull
import unnamed.maskExceptLast
import unnamed.newConfirmationDialog
import unnamed.taxModel
import unnamed.titleDrawable

class MyProfileActivity : BaseActivity(), View.OnClickListener {

    private val binding: MyProfileBinding by activityViewBinding(R.layout.activity_my_profile)
    /**
     * Assigned in setupViewModel; reading it before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MyProfileViewModel
    /**
     * Created with the activity and filled by refreshMenu before setupRecycler attaches it, so the
     * first layout already has every row.
     */
    private val menuItems: ItemAdapter<AdapterItem> = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar.toolbar)
        // Must run before setupRecycler and anything else that touches viewModel, because this
        // call both creates it and fills menuItems.
        setupViewModel()
        setupRecycler()
    }

    private fun setupViewModel() {
        val applicationComponent = ValvavanApplication.instance.viewModelFactory
        val viewModelProvider = ViewModelProvider(this, applicationComponent)
        viewModel = viewModelProvider.get(MyProfileViewModel::class.java)
        // Gives the layout the view model and this click listener, so row views can report taps to
        // onClick.
        binding.viewModel = viewModel
        binding.listener = this

        subscribeToViewModel()
        // refreshMenu only appends, so calling it again without clearing menuItems would duplicate
        // every row.
        refreshMenu()
    }

    private fun setupRecycler() {
        binding.recyclerViewProfile.adapter = menuItems
    }

    private fun subscribeToViewModel() {
        subscribeViewModel(viewModel, binding.root)

        viewModel.getErrorMessage().observe(this) { showPhoneNumberError(it) }
        viewModel.getChangePhoneError().observe(this) { showPhoneStatus(it) }
    }

    private fun refreshMenu() {
        addResourceItems()
        addFinancialItems()
    }

    /**
     * The header and the bag row are always added; the phone, activation card, basic training and
     * bike rows each depend on their own view model check.
     */
    private fun addResourceItems() {
        menuItems.add(
            TextMenuItemView(
                createSectionHeader(R.string.profile_resources),
                this
            )
        )

        if (viewModel.shouldShowChangePhoneNumber()) {
            menuItems.add(
                MenuItemView(
                    createPhoneNumberItem(),
                    this
                )
            )
        }

        menuItems.add(
            MenuItemView(
                createBagItem(),
                this
            )
        )

        if (viewModel.shouldShowActivationCard()) {
            menuItems.add(
                MenuItemView(
                    createCardPurchasesItem(),
                    this
                )
            )
        }

        if (viewModel.shouldShowBasicTraining()) {
            menuItems.add(
                MenuItemView(
                    createBasicTrainingItem(),
                    this
                )
            )
        }

        if (viewModel.shouldShowBikeStatus()) {
            menuItems.add(
                MenuItemView(
                    createBikeRegistrationItem(),
                    this
                )
            )
        }
    }

    private fun addFinancialItems() {

        val shouldShowBanks = viewModel.shouldShowBankAccounts()
        val shouldShowBilling = viewModel.getProfileManager().isBetaEnabled("show_services_billing")
        // The tax flag is inverted: the tax row is hidden when the "turn_off_tax_view" beta is
        // enabled.
        val shouldHideTax = viewModel.getProfileManager().isBetaEnabled("turn_off_tax_view")
        val shouldShowTax = !shouldHideTax

        // The financial header depends only on banks or billing, so a Mexican user with neither
        // still gets the tax row, placed straight after the resource rows with no header.
        if (shouldShowBanks || shouldShowBilling) {
            menuItems.add(
                TextMenuItemView(
                    createSectionHeader(R.string.profile_financial_data),
                    this
                )
            )
        }

        if (shouldShowBanks) {
            menuItems.add(
                MenuItemView(
                    createEarningsAccountItem(),
                    this
                )
            )
        }

        if (shouldShowBilling) {
            menuItems.add(
                MenuItemView(
                    createServiceBillingItem(),
                    this
                )
            )
        }

        if (viewModel.isMexicanUser() && shouldShowTax) {
            menuItems.add(
                MenuItemView(
                    createTaxIdItem(),
                    this
                )
            )
        }
    }

    override fun onClick(view: View) {
        // The view tag holds the id of the clicked menu item
        val menuItemView = view.tag.toString().toInt()
        // The values match the type numbers given to each row in the create methods. Section
        // headers (type 21) and any unknown value fall through with no action.
        when (menuItemView) {
            25 -> launchActivityWithResult(bagModel("MY_PROFILE"))
            26 -> viewModel.openPurchaseCard()
            27 -> viewModel.openProfitAccount()
            // The status request is sent only when validation passes. Its outcome arrives later
            // through the getChangePhoneError observer, not here.
            23 -> if (viewModel.validateChangePhoneNumber()) {
                viewModel.loadStatusChangePhone()
            }
            32 -> launchActivityWithResult(taxModel())
            24 -> launchActivityWithResult(
                StartActivityModel(ServiceBillingActivity::class.java)
            )
            36 -> launchActivityWithResult(
                StartActivityModel(BikeRegistrationActivity::class.java)
            )
            34 -> launchActivityWithResult(
                StartActivityModel(BasicTrainingActivity::class.java)
            )
        }
    }

    // Key used to look up the option status of a menu item
    private fun trackingKeyForItem(menuItemView: Int): String? {
        // Only bike (36), bag (25), card (26) and earnings account (27) rows have a key. Any other
        // type gives null, and the row then shows its plain title.
        return if (menuItemView == 36) "bike" else when (menuItemView) {
            25 -> "bag"
            26 -> "buying_card"
            27 -> "bank_account"
            else -> null
        }
    }

    private fun createBikeRegistrationItem(): MenuItemWithSubItems {
        return createStatusItem(
            menuItemView = 36,
            title = R.string.profile_bike_registration,
            icon = R.drawable.ic_general_bike
        )
    }

    private fun createBasicTrainingItem(): MenuItemWithSubItems {
        return MenuItemWithSubItems(title = getString(R.string.basic_training),
            icon = getDrawableOrNull(R.drawable.ic_player_general),
            type = 34)
    }

    /**
     * Moves the string resource down to the description when status text exists. For example, a
     * bag row with a status text becomes a title of the coloured status and a description of the
     * profile_bag string. With no status text, the title is the plain string and the description
     * is null.
     */
    private fun createStatusItem(menuItemView: Int, title: Int, icon: Int): MenuItemWithSubItems {
        val statusTextSpan = buildStatusText(trackingKeyForItem(menuItemView))
        val description = if (statusTextSpan != null) getString(title) else null
        val titleText = statusTextSpan ?: getString(title)
        val iconStart = getDrawableOrNull(icon)

        return MenuItemWithSubItems(
            titleText,
            description,
            menuItemView,
            iconStart
        )
    }

    private fun createEarningsAccountItem(): MenuItemWithSubItems {
        return createStatusItem(
            27, R.string.profile_earnings_account,
            R.drawable.ic_icon_general_money_2
        )
    }

    private fun createPhoneNumberItem(): MenuItemWithSubItems {
        // A null id becomes empty before maskExceptLast is applied with "*" and 4. The masked
        // number is the title, and the change prompt goes underneath as the description.
        val phone = viewModel.getCurrentUserId().orEmpty().maskExceptLast("*", 4)

        return MenuItemWithSubItems(
            title = phone,
            description = getString(R.string.change_phone_number),
            type = 23,
            icon = getDrawableOrNull(R.drawable.ic_icon_general_bank_phone)
        )
    }

    private fun createBagItem(): MenuItemWithSubItems {
        return createStatusItem(
            25,
            R.string.profile_bag,
            R.drawable.ic_icon_general_bag_valvavan
        )
    }

    private fun createCardPurchasesItem(): MenuItemWithSubItems {
        return createStatusItem(
            26, R.string.profile_card_purchases,
            R.drawable.ic_icon_general_credit_card_2
        )
    }

    private fun createServiceBillingItem(): MenuItemWithSubItems {
        return MenuItemWithSubItems(
            title = getString(R.string.service_billing),
            type = 24,
            icon = getDrawableOrNull(R.drawable.ic_services_billing)
        )
    }

    private fun createTaxIdItem(): MenuItemWithSubItems {
        return MenuItemWithSubItems(
            title = getString(R.string.rfc_tax_id),
            type = 32,
            icon = getDrawableOrNull(R.drawable.ic_general_invoice)
        )
    }

    /**
     * Headers have no icon, and type 21 has no branch in onClick, so tapping one does nothing.
     */
    private fun createSectionHeader(sectionTitle: Int): MenuItemWithSubItems {
        return MenuItemWithSubItems(title = getString(sectionTitle), type = 21)
    }

    private fun buildStatusText(trackingKey: String?): CharSequence? {

        // A null key skips the view model lookup entirely, leaving optionStatus null.
        val optionStatus = trackingKey?.let { viewModel.getOptionStatus(it) }

        // Null or empty status text yields null, which makes createStatusItem fall back to the
        // plain title.
        return if (optionStatus?.text.isNullOrEmpty()) {
            null
        } else {
            // The pattern matches a whole text made only of ASCII letters, the À–ÿ range and
            // spaces. A status text containing a digit or punctuation does not match it.
            TextSpanUtils.highlightRegex(
                optionStatus?.text,
                "^[a-zA-ZÀ-ÿ ]*$",
                ForegroundColorSpan(ContextCompat.getColor(this, statusColorRes(optionStatus?.status)))
            )
        }
    }

    /**
     * UNREGISTERED, NONE and REJECTED share the brand colour and PENDING is yellow. Any other
     * value, null included, is black.
     */
    private fun statusColorRes(status: String?): Int {
        return when (status) {
            "UNREGISTERED",
            "NONE",
            "REJECTED" -> R.color.valvavan
            "PENDING" -> R.color.yellow_typo
            else -> R.color.black
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only this request code with RESULT_OK rebuilds the list. The clear is needed because
        // refreshMenu appends.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            menuItems.clear()
            refreshMenu()
        }
    }

    /**
     * Compares against the enum's string values; an error type matching neither value shows no
     * dialog.
     */
    private fun showPhoneNumberError(errorType: String) {
        when (errorType) {
            ChangePhoneNumberErrorType.ERROR_ACTIVE_ORDERS.value -> {
                val title = getString(R.string.change_number_has_orders)
                val message = getString(R.string.change_number_has_orders_subtitle)
                showInfoDialog(title, message)
            }
            ChangePhoneNumberErrorType.ERROR_USER_ACTIVE.value -> {
                val title = getString(R.string.change_number_inactive_user)
                showInfoDialog(title)
            }
        }
    }

    /**
     * Handles four status strings and ignores anything else. NONE and REJECTED show an info dialog
     * with only a subtitle, while PENDING and APPROVED show the full-screen dialog, each with its
     * own icon.
     */
    private fun showPhoneStatus(errorType: String) {
        when (errorType) {
            "NONE" -> {
                val message = getString(R.string.phone_number_update_status_none)
                showInfoDialog(subTitle = message)
            }
            "PENDING" -> {
                val message = getString(R.string.phone_number_update_status_pending_error)
                showSuccessDialog(message, R.drawable.ic_clock_3d_blue)
            }
            "REJECTED" -> {
                val message = getString(R.string.phone_number_update_status_rejected)
                showInfoDialog(subTitle = message)
            }
            "APPROVED" -> {
                val message = getString(R.string.phone_number_update_status_approved)
                showSuccessDialog(message, R.drawable.ic_file_upload)
            }
        }
    }

    /**
     * Callers pass only a title or only a subtitle and let the other parameter take its default.
     */
    private fun showInfoDialog(title: String = "", subTitle: String = "") {
        val confirm = getString(R.string.copy_understood)
        val dialog = displayWarningDialog(title, subTitle, confirm)
        showDialog(dialog)
    }

    private fun showSuccessDialog(content: String, iconRes: Int) {

        // The message is passed as both the text and the pattern, so the bold, h2-sized styling is
        // meant to cover the whole message.
        val contentText = TextSpanUtils.highlightRegex(
            content,
            content,
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h2))
        )

        // The user id is used the same way, as both text and pattern, so it is set bold, green and
        // at subtitle size beneath the message.
        val contentText1 = TextSpanUtils.highlightRegex(
            viewModel.getCurrentUserId(),
            viewModel.getCurrentUserId(),
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)),
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_subtitle))
        )

        // A full-screen dialog with one primary button, which the back button can also dismiss.
        val dialogModel = newConfirmationDialog {
            titleDrawable {
                setDrawableRes(iconRes)
            }
            title = contentText
            subTitle = contentText1
            isBackPressEnabled = true
            primaryButtonTextRes = R.string.copy_understood
            layoutResource = R.layout.dialog_generic_confirmation_fullscreen
            isFullScreen = true
        }
        showDialog(dialogModel)
    }
}
