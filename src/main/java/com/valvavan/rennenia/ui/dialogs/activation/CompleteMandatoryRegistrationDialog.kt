/*
 * Shows a bottom sheet that lists pending activation tasks as numbered rows under a subtitle, an
 * optional icon and one or two actions. The factory stores the model and two callbacks on a new
 * instance. onCreate restores the model from saved state if present, then builds every view once
 * through setupView, which fills texts, wires clicks, sets the icon and appends one row per list
 * item. Only the model goes into the saved bundle, so the callbacks exist only on the instance the
 * factory built, and the sheet dismisses itself whenever it pauses.
 */
package com.valvavan.rennenia.ui.dialogs.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.widgets.mapResourceId
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.addHorizontalWidget
import com.valvavan.components.widgets.model.views.size
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.ui.modelViews.ActivationPendingTasksModelView
import com.valvavan.storekeeper.R
import unnamed.DialogCompleteMandatoryRegistrationBinding
import unnamed.alignTextStart
import unnamed.booleanOrFalse
import unnamed.centerContent
import unnamed.fragmentViewBinding
import unnamed.getDrawableOrNull
import unnamed.singleLine
import unnamed.withBackground
import unnamed.withBodyStyle
import unnamed.withMarginBottom
import unnamed.withMarginStart
import unnamed.withPadding
import unnamed.withPrimaryColor

class CompleteMandatoryRegistrationDialog : BottomSheetDialogFragment() {

    companion object Factory {
        private const val KEY_INFORMATION_MANDATORY_REQUIRED = "KEY_INFORMATION_MANDATORY_REQUIRED"
        /**
         * Callbacks are kept in fields, not arguments: onConfirmClick is stored as onActivateUser
         * and onCancelClick as onActivityView, which setupView wires to the secondary text and the
         * accept button respectively.
         */
        fun create(
            information: ActivationPendingTasksModelView,
            onConfirmClick: () -> Unit,
            onCancelClick: () -> Unit
        ): CompleteMandatoryRegistrationDialog = CompleteMandatoryRegistrationDialog().also {
            it.information = information
            it.onActivateUser = onConfirmClick
            it.onActivityView = onCancelClick
        }
    }
    override fun getTheme() = R.style.BottomSheetDialogTheme
    private val binding: DialogCompleteMandatoryRegistrationBinding by fragmentViewBinding(R.layout.dialog_complete_mandatory_registration)

    /**
     * Null until the factory sets it or onCreate restores it; every reader falls back to empty
     * text or false.
     */
    private var information: ActivationPendingTasksModelView? = null
    private var onActivateUser: () -> Unit = {}
    private var onActivityView: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring before setupView matters, because the views are filled only once here and a
        // model read later would never reach them.
        savedInstanceState?.getParcelable<ActivationPendingTasksModelView>(
            KEY_INFORMATION_MANDATORY_REQUIRED
        )?.let {
            information = it
        }
        setupView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    private fun setupView() {
        with(binding) {
            subtitleText.text = information?.title.orEmpty()
            buttonAccept.text = information?.buttonText.orEmpty()
            // A null or false isMandatory shows the secondary text; with isMandatory = true,
            // textViewCancel stays as the layout defines it and gets no listener.
            if (information?.isMandatory.booleanOrFalse().not()) {
                textViewCancel.text = information?.secondaryButtonText.orEmpty()
                textViewCancel.visibility = View.VISIBLE
                textViewCancel.setSingleClickListener {
                    dismiss()
                    onActivateUser()
                }
            }
            // Unlike the secondary text and the close icon, the accept button runs its callback
            // without dismissing the sheet.
            buttonAccept.setSingleClickListener {
                onActivityView()
            }
            imageViewClose.setSingleClickListener { dismiss() }
            setupIcon()
        }
        addPendingTaskViews()
    }

    private fun setupIcon() {
        val view = binding.subtitleText
        // If the image string maps to no id or the lookup gives no drawable, the subtitle keeps no
        // compound drawable; otherwise it goes in the bottom slot, below the subtitle text.
        val icon = mapResourceId(view.context, information?.image.orEmpty())
        val drawable = icon?.let { view.context.getDrawableOrNull(it) }
        if (drawable != null) {
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, drawable
            )
        }
    }

    private fun addPendingTaskViews() {
        val container = binding.container
        // A null or empty list adds no rows. Rows are appended to whatever the container already
        // holds, so this depends on setupView running once per instance.
        information?.listItems.orEmpty()
            .forEachIndexed { index, item ->
                val widgetFactory = WidgetFactory()
                // Numbering is one-based: items ["Ship", "Pay"] become rows labelled 1 and 2. A
                // null widget from the factory is skipped, while the next item still keeps its own
                // number.
                val widget = container.context.let { context ->
                    widgetFactory.onCreateViewForLinearWidget(context, createTaskItem(index.inc(), item))
                }
                widget?.also {
                    container.addView(it.view)
                }
            }
    }

    // Row with the task number inside a circle followed by the task text.
    private fun createTaskItem(index: Int, item: String): Pair<Any, Int> {
        val numberWidget = TextModelWidget(index.toString()).apply {
            gravity = WidgetGravity.CENTER
            textColor = R.color.medium
        }
        // The number sits in a circle background sized icon_medium, and the task text is attached
        // horizontally after it to form the row.
        val rowWidget: LinearLayoutModelWidget = numberWidget
            .withPadding(R.dimen.spacing_micro)
            .withBackground(R.drawable.ic_circle_background_medium)
            .centerContent()
            .size(R.dimen.icon_medium)
            .addHorizontalWidget(
                item.buildTextWidgetInfo()
            )
        rowWidget.padding = SpacingSimpleTextView(R.dimen.spacing_micro)
        rowWidget.gravity = WidgetGravity.CENTER_VERTICAL
        // The pair form is what onCreateViewForLinearWidget takes; the large bottom margin spaces
        // consecutive rows.
        return rowWidget.withMarginBottom(R.dimen.spacing_large).toPairItem()
    }

    /**
     * Task text stays on one line, wraps its width, fills the row height and sits
     * spacing_xstandard away from the number circle.
     */
    private fun String.buildTextWidgetInfo(): BaseModelWidget =
        TextModelWidget(this)
            .withBodyStyle()
            .alignTextStart()
            .singleLine()
            .withPrimaryColor()
            .withBackground(R.color.transparent)
            .withMarginStart(R.dimen.spacing_xstandard)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onPause() {
        // Dismissing before super.onPause means the sheet never outlives a pause; the state-loss
        // variant lets the dismissal commit even after state has been saved, where a plain dismiss
        // would throw.
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the model is saved, under the key onCreate reads; the callbacks are not, so a
        // recreated instance has the empty defaults.
        information?.also { outState.putParcelable(KEY_INFORMATION_MANDATORY_REQUIRED, it) }
    }
}
