/*
 * Shows a bottom sheet of login methods for the email held by an activity-scoped OptionsViewModel,
 * one button per recognised option, each opening its own verification screen. onCreateView gets
 * the view model and subscribes to its options LiveData. Each emitted list clears the adapter and
 * rebuilds the rows through drawLoginOptions. Widget events from the adapter's factory go to the
 * view model's dispatchWidgetAction. Instance state is also kept in the view model: it is written
 * into the saved bundle as a map and read back when the view state is restored.
 */
package com.valvavan.rennenia.ui.dialogs.newLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.addHorizontalWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.storekeeper.R
import unnamed.LoginOptionsDialogDirections
import unnamed.OptionsViewModel
import unnamed.RecyclerItemBinding
import unnamed.navigateSafely
import unnamed.marginTop
import unnamed.toBundle
import unnamed.toMap
import unnamed.withVerticalPadding
import unnamed.withDefaultStyle
import unnamed.withMargin
import unnamed.withContentWrapper

class LoginOptionsDialog : BaseBindingBottomSheet<RecyclerItemBinding>() {
    private lateinit var viewModel: OptionsViewModel

    /**
     * The listener reads viewModel only when a widget event fires, so an event arriving before
     * onCreateView assigns the lateinit field would throw.
     */
    private val optionAdapter = GenericAdapter(object : WidgetFactory() {
        override val onWidgetListener: (Any) -> Unit = {
            viewModel.dispatchWidgetAction(it)
        }
    })

    private fun drawLoginOptions(list: List<String>) {
        optionAdapter.clearAll()
        // Rows follow the list order, and unknown keys map to null and are skipped, so ["sms",
        // "fax"] yields a single SMS row; items are added inside also, and the mapped list itself
        // is not used.
        list.toList().mapNotNull {
            getItemByOption(option = it)?.also { item ->
                optionAdapter.addItem(item)
            }
        }
    }

    /**
     * Builds one row: an icon with the label beside it, where weight 1 makes the label fill the
     * remaining width. The same action is attached to the icon, the label and the outer container,
     * so a tap anywhere on the row triggers it.
     */
    private fun createOptionItem(
            text: Int,
            imageRes: Int,
            isFilled: Boolean = false,
            action: () -> Unit
    ): GenericItemAbstract = ImageModelWidget().apply {
        this.imageRes = imageRes
        width = R.dimen.icon_normal
        height = R.dimen.icon_normal
        this.action = WidgetActionFunction(action)
        // isFilled picks white icon and text on the selector button background; otherwise both use
        // the medium colour on a grey-bordered white box.
        this.imageTint = if (isFilled) R.color.white else R.color.medium
    }.addHorizontalWidget(
            TextModelWidget(
                    text = getText(text)
            ).withDefaultStyle().apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                textColor = if (isFilled) R.color.white else R.color.medium
                gravity = WidgetGravity.CENTER
                this.action = WidgetActionFunction(action)
                extras = mapOf(
                        "weight" to 1
                )
                backgroundColor = R.color.transparent
                typeFont = R.font.poppins_semibold
            }.withContentWrapper().withMargin(R.dimen.negative_spacing_xxlarge)
    ).apply {
        backgroundColor = if (isFilled) R.drawable.selector_background_button else R.drawable.box_borders_gray_fill_with_white
        gravity = WidgetGravity.CENTER
        marginTop = R.dimen.spacing_large
        withVerticalPadding(R.dimen.spacing_standard)
        this.action = WidgetActionFunction(action)
    }.toGenericItem()

    /**
     * Recognises exactly four keys: "whatsapp", "password", "email" and "sms". Each destination
     * receives the view model's current email, read when the row is tapped rather than when it is
     * built.
     */
    private fun getItemByOption(option: String): GenericItem<*>? = when(option) {
        "whatsapp" -> getWhatsAppItem()
        "password" -> createOptionItem(
                text = R.string.register_password_hint_password,
                imageRes = R.drawable.ic_lock) {
            navigate(LoginOptionsDialogDirections.verifyPasswordAction(email = viewModel.email))
        }
        "email" -> createOptionItem(
                text = R.string.copy_email,
                imageRes = R.drawable.ic_email) {
            navigate(LoginOptionsDialogDirections.emailVerificationAction(email = viewModel.email))
        }
        "sms" -> createOptionItem(
                text = R.string.copy_sms,
                imageRes = R.drawable.ic_sms) {
            navigate(LoginOptionsDialogDirections.smsVerificationAction(email = viewModel.email))
        }
        else -> null
    }

    /**
     * WhatsApp is the only option drawn in the filled style.
     */
    private fun getWhatsAppItem(): GenericItemAbstract = createOptionItem(
            text = R.string.copy_whatsapp,
            imageRes = R.drawable.ic_whatsapp,
            isFilled = true) {
        navigate(LoginOptionsDialogDirections.whatsAppVerificationAction(email = viewModel.email))
    }

    private fun setupView() {
        binding.recyclerView.adapter = optionAdapter
        // Popping the back stack closes this sheet.
        binding.textViewCancel.setSingleClickListener { findNavController().popBackStack() }
    }

    private fun navigate(directions: NavDirections) {
        findNavController().navigateSafely(directions)
    }

    private fun subscribeViewModel() {
        with(viewModel) {
            // Observed with the fragment as owner, so every later emission redraws the whole list.
            getOptions().observe(this@LoginOptionsDialog, ::drawLoginOptions)
        }
    }

    override fun setupDialogContent() {
        super.setupDialogContent()
        setupView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs from onCreate, before onCreateView, so the adapter and the cancel listener are
        // attached before the view model exists.
        setupDialogContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the options and email are shared with other fragments that
        // request OptionsViewModel from the same activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.appComponent.viewModelFactory
        ).get(OptionsViewModel::class.java)

        binding.lifecycleOwner = this
        subscribeViewModel()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is converted to a Bundle and merged in before the superclass
        // saves its own state.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The bundle is null on a first creation, so there is nothing to restore then.
        if (savedInstanceState != null) {
            viewModel.onRestoreInstanceState(savedInstanceState.toMap())
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_login_options
    }
}
