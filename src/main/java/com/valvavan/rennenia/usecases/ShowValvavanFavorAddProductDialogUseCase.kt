/*
 * Decides, for each order, whether a confirmation dialog must appear before the caller's action
 * runs. An order flagged isValvavanFavor that is not cashless gets the dialog the first time it is
 * seen; accepting it records the order id and then runs the action. Every other order runs the
 * action at once. The shown ids live only in this instance, so an order sees the dialog again only
 * after removeShownOrder clears its id, or with a new instance.
 */
package com.valvavan.rennenia.usecases

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.DrawableTextConfig
import unnamed.ResourceProvider

class ShowValvavanFavorAddProductDialogUseCase(private val resourceProvider: ResourceProvider) {

    /**
     * Only the accept listener adds ids here. If the dialog closes without accept, the id stays
     * absent and the dialog is offered again on the next call.
     */
    private val shownOrderIds = HashSet<String>()

    fun showAddProductDialog(
        viewModel: AndroidViewModel,
        order: Order,
        onDialogShownAction: (Order) -> Unit
    ) {
        val isValvavanFavor = order.isValvavanFavor
        val isShown = shownOrderIds.contains(order.id)
        when {
            isValvavanFavor && !order.isCashLess && !isShown ->
                showConfirmationDialog(viewModel) {
                    shownOrderIds += order.id
                    onDialogShownAction(order)
                }
            // This branch is the exact complement of the one above, since it reduces to not favor,
            // or shown, or cashless. So each call runs exactly one branch and the action is never
            // skipped.
            isValvavanFavor && (isShown || order.isCashLess) ||
            !isValvavanFavor -> onDialogShownAction(order)
        }
    }

    /**
     * Returns true only if the id was present. An id that is never removed keeps suppressing the
     * dialog for this instance's lifetime.
     */
    fun removeShownOrder(orderId: String) = shownOrderIds.remove(orderId)

    private fun showConfirmationDialog(
        liveData: AndroidViewModel,
        onDismissAction: () -> Unit
    ) {
        liveData.dialogFragmentsSource.setValue(
            with(
                NewConfirmationDialog().setTitleDrawable(
                    DrawableTextConfig(
                        leftRes = R.drawable.ic_valvavan_favor,
                        padding = R.dimen.spacing_medium
                    )
                )
            ) {
                setTitle(
                    SpannableStringBuilder().apply {
                        val textSpanAbsTitle = AbsoluteSizeSpan(resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_h4))
                        // The span start is the builder's length before appending. For a fresh
                        // builder that is 0, so the size span covers the whole appended title
                        // text.
                        val spanLength = length
                        append(resourceProvider.getText(R.string.now_in_rappifavor_you_can_make_purchases_or_payments))
                        setSpan(textSpanAbsTitle, spanLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                ).setSubTitle(
                    SpannableStringBuilder().apply {
                        val textSpanAbsSubTitle = AbsoluteSizeSpan(resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_body))
                        // Same pattern as the title: starting at 0 on a fresh builder, the
                        // body-size span covers the entire subtitle string.
                        val spanSubtitleLength = length
                        append(resourceProvider.getText(R.string.the_value_of_the_product_must_be_approved_by_the_customer))
                        setSpan(textSpanAbsSubTitle, spanSubtitleLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                ).setAcceptTextRes(R.string.copy_lets_start)
                    .setAcceptListener { onDismissAction() }
            }
        )
    }
}
