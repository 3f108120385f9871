/*
 * Builds the list items for one order's screen, choosing the layout from the order's active state.
 * `createItems` stores the order in the inherited `currentOrder`, resolves a state string from the
 * order's active group and picks one of the item builders. Every builder is a getter or function
 * that rebuilds its widgets from `currentOrder` on each call, so `createItems` must run before any
 * of them is read. Toggle and checkbox callbacks write per-order booleans through `prefsManager`
 * and then notify `actionListener`, which can trigger a new `createItems` pass that reflects the
 * saved choice.
 */
package com.valvavan.rennenia.ui.creators.flow_order

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.deliveryOrderSummary
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.getDeliveryPointWidget
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.getUserInstructions
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.handshakeProcessItems
import com.valvavan.rennenia.ui.creators.flow_order.helpers.dispersion.buildDispersionStateItems
import com.valvavan.storekeeper.R

import unnamed.AtmWidgetFactory
import unnamed.buildOrderItems
import unnamed.buildToggle
import unnamed.DetailOrderListener
import unnamed.InStoreStatus
import unnamed.ActiveOrderStateResolver
import unnamed.PreferenceKey
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.TextSpanUtils
import unnamed.ValueWidget
import unnamed.WidgetBuilder
import unnamed.formatPrice
import unnamed.marginBottom
import unnamed.marginTop

/**
 * Creador de items para la orden en sus diferentes estados.
 */
class HomeValvavanCashStepCreator(
    orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    prefsManager: PrefsManager,
    orderListener: DetailOrderListener
) : OrderFlowCreator(orderManager, resourceProvider, profileManager, prefsManager, orderListener) {


    /**
     * Dispatches on the resolved state string, matched exactly. For example,
     * "valvavan_cash_in_progress_cash_confirmed" goes to the cash layout with `isConfirmed =
     * true`, while an unknown or null state returns no items.
     */
    override fun createItems(order: Order): List<GenericItem<*>> {
        // Assigned first because every getter below reads `currentOrder` rather than taking the
        // order as a parameter.
        currentOrder = order
        val activeOrderGroup = orderManager.getActiveOrderGroupForOrder(order.id)
        // When the order has no active group, `state` stays null and falls through to the `else`
        // branch.
        val state = activeOrderGroup?.let { ActiveOrderStateResolver.getOrderState(it) }

        return when (state) {
            "in_store_buy_products",
            "in_store_select_payment_method",
            "in_store_report_bill" -> {
                // All three in-store sub-states share the same item list; any difference between
                // them is left to the helpers called inside `inStoreItems`.
                inStoreItems
            }

            "valvavan_cash_in_progress_cc" -> {
                // Card/ATM states reuse one builder, and the flag only tells whether the
                // dispersion is already confirmed.
                getValvavanCashCcItems(false)
            }

            "valvavan_cash_in_progress_cash" -> {
                // The unconfirmed cash state renders the same layout as the confirmed one, with
                // the checkbox unchecked.
                getValvavanCashConfirmedItems(false)
            }

            "valvavan_cash_in_progress_cash_confirmed" -> {
                getValvavanCashConfirmedItems(true)
            }


            "valvavan_cash_in_progress_cc_confirmed" -> {
                getValvavanCashCcItems(true)
            }


            "arrive", "arrive_need_validations" -> {
                // Both arrival states show the delivery and handshake layout.
                deliveryItems
            }

            else -> {
                // Returning an empty list rather than throwing lets any state without a layout
                // render an empty screen.
                emptyList()
            }
        }
    }

    /**
     * Built fresh on every read. The add order is the display order: customer header, order item,
     * summary, delivery point, validation notice, optional address instructions, handshake card
     * and a trailing spacer.
     */
    val deliveryItems: ArrayList<GenericItem<*>>
        get() {
            val deliveryList = ArrayList<GenericItem<*>>()
            // The wrappers apply from the inside out: the styled short name gets a top-rounded
            // background, then a horizontal margin of `spacing_xxlarge`, then a top margin,
            // horizontal padding and top padding of `spacing_large` each.
            deliveryList.add(
                WidgetBuilder.topPadding(
                    WidgetBuilder.horizontalPadding(
                        WidgetBuilder.topMargin(
                            WidgetBuilder.horizontalMargin(
                                WidgetBuilder.background(
                                    WidgetSections.buildStyledText(currentOrder.user.shortName, R.style.TextSubtitle_Black_Bold),
                                    R.drawable.background_radius_fourdp_top
                                ), R.dimen.spacing_xxlarge
                            ), R.dimen.spacing_large
                        ), R.dimen.spacing_large
                    ), R.dimen.spacing_large
                ).toGenericItem()
            )

            deliveryList.add(createOrderItem(currentOrder))

            // Passes `actionListener` so that actions inside the summary can reach the listener.
            // The third argument is fixed to true for this layout.
            deliveryList.add(deliveryOrderSummary(currentOrder, actionListener, true))

            // The helper returns a pair, and only its first element becomes a list item.
            deliveryList.add(getDeliveryPointWidget(
                currentOrder,
                resourceProvider,
                true
            ).first.toGenericItem())

            // The notice text gets a white background and large padding before the corner radius
            // and default layout wrap it.
            deliveryList.add(WidgetBuilder.defaultLayout(
                WidgetBuilder.cornerRadius(
                    WidgetBuilder.padding(WidgetSections.buildStyledText(
                        resourceProvider.getString(R.string.deliver_notify_validate_code),
                        R.style.TextNormal_Black
                    ).apply {
                        backgroundColor = R.color.white
                    }, R.dimen.spacing_large)
                )
            ).toGenericItem())

            // Instructions are added only when the address has a non-null, non-empty value, so an
            // order without instructions simply skips this card.
            if (currentOrder.address.instructions.isNullOrEmpty().not()) {
                deliveryList.add(getUserInstructions(
                    resourceProvider,
                    currentOrder.user.firstName,
                    currentOrder.address.instructions,
                    true
                ).first.toGenericItem())
            }

            // The handshake card comes after the instructions, so it sits below them when they are
            // present.
            deliveryList.add(handshakeItem)

            // The spacer is a contentless text widget that only contributes its end margin at the
            // bottom of the list.
            deliveryList.add(
                WidgetBuilder.endMargin(
                    WidgetSections.buildStyledText(""),
                    R.dimen.spacing_inferior_margin
                ).toGenericItem()
            )

            return deliveryList
        }

    /**
     * Sección de validación de entrega con el proceso de handshake.
     */
    private val handshakeItem: GenericItemAbstract
        get() {
            // `listOfNotNull` drops a null result from `handshakeProcessItems`, and in that case
            // the card holds only its title.
            val handshakeSection = WidgetSections.buildCardLayout(
                listOfNotNull(
                    WidgetBuilder.padding(
                        WidgetSections.buildTextFromStringRes(
                            R.string.delivery_step_delivery_validation,
                            if (currentOrder.stateHandShakeCode) R.style.TextSubTitle_Gray_Bold else R.style.TextSubtitle_Black_Bold
                        ), R.dimen.spacing_large
                    ).toPairItem(),
                    handshakeProcessItems(currentOrder, actionListener)
                )
            )
            // Margins and elevation are set on the built card after `buildCardLayout` returns, and
            // then the card is converted to a list item.
            handshakeSection.marginTop = R.dimen.spacing_large
            handshakeSection.elevation = R.dimen.spacing_small
            handshakeSection.marginBottom = R.dimen.spacing_empty
            return handshakeSection.toGenericItem()
        }

    /**
     * This creator reports zero steps.
     */
    override val maxSteps: Int = 0


    //region CC Steps

    /**
     *  Muestra los items del pago con tarjeta.
     *
     *  @param isConfirmed Representa el estado de confirmación de la dispersión.
     */
    private fun getValvavanCashCcItems(isConfirmed: Boolean): List<GenericItem<*>> {
        // Three cards in fixed order: the order summary, the payment card with the ATM toggle, and
        // the ATM card whose checkbox state comes from `isConfirmed`.
        val itemList: MutableList<GenericItem<*>> = ArrayList()
        itemList.add(WidgetSections.getOrderSection(currentOrder, resourceProvider).toGenericItem())
        itemList.add(paymentSection)
        itemList.add(getGoToAtmItem(isConfirmed))
        return itemList
    }

    /**
     * Sección de pagos que contiene todos los elementos utilizados durante el proceso de pago.
     */
    private val paymentSection get() = WidgetSections.buildCardLayout(
        listOf(
            requestedAmountTitle,
            WidgetSections.buildEmptyImage().toPairItem(),
            totalProductsText,
            atmQuestion,
            paymentToggleAtm
        ),
        elevationRes = R.dimen.card_elevation_minimum
    ).toGenericItem()


    /**
     * Titulo de la cantidad solicitada.
     */
    private val requestedAmountTitle get() = WidgetBuilder.endMargin(
        WidgetBuilder.startIcon(
            WidgetBuilder.startMargin(
                WidgetBuilder.bottomMargin(
                    WidgetBuilder.topMargin(WidgetBuilder.defaultLayout(
                        WidgetBuilder.bold(WidgetBuilder.textDefaults(TextModelWidget(R.string.rappicash_title_requested_amount)))
                    ), R.dimen.spacing_empty), R.dimen.spacing_xlarge), R.dimen.spacing_large), R.drawable.ic_money_bill), R.dimen.spacing_empty).toPairItem()


    /**
     * Texto el cual muestra el total de la orden.
     */
    private val totalProductsText
        get() = WidgetBuilder.horizontalMargin(
            WidgetBuilder.startMargin(
                WidgetBuilder.topPadding(
                    WidgetBuilder.bottomPadding(
                        WidgetBuilder.bottomMargin(
                            WidgetBuilder.topMargin(
                                WidgetBuilder.defaultLayout(
                                    WidgetBuilder.wrapContent(
                                        WidgetBuilder.centered(
                                            TextModelWidget(
                                                TextSpanUtils.highlightRegex(
                                                    resourceProvider.getStringWithArgs(
                                                        R.string.valvavan_cash_user_needs,
                                                        formatPrice(currentOrder.totalProducts)
                                                    ),
                                                    "(?<=:)(.*)",
                                                    StyleSpan(Typeface.BOLD),
                                                    AbsoluteSizeSpan(
                                                        resourceProvider.resources.getDimensionPixelSize(
                                                            R.dimen.font_h3
                                                        )
                                                    ),
                                                    ForegroundColorSpan(
                                                        resourceProvider.getColor(
                                                            R.color.font_black
                                                        )
                                                    )
                                                ))
                                        )
                                    )
                                ), R.dimen.spacing_empty
                            ), R.dimen.spacing_empty
                        ), R.dimen.spacing_empty
                    ), R.dimen.spacing_xlarge
                ), R.dimen.spacing_empty
            ), R.dimen.spacing_xmicro
        ).apply {
            // The centre gravity is set on the outermost wrapper, after all the margins and
            // paddings above it.
            gravity = WidgetGravity.CENTER
        }.toPairItem()

    /**
     * Texto con la pregunta sobre el cajero.
     */
    private val atmQuestion
        get() = WidgetBuilder.endMargin(
            WidgetBuilder.topPadding(
                WidgetBuilder.bottomMargin(
                    WidgetBuilder.topMargin(
                        WidgetBuilder.defaultLayout(
                            WidgetBuilder.bold(
                                WidgetBuilder.centered(
                                    TextModelWidget(
                                        R.string.valvavan_cash_atm_question
                                    )
                                )
                            )
                        ), R.dimen.spacing_empty
                    ), R.dimen.spacing_empty
                ), R.dimen.spacing_large
            ), R.dimen.spacing_empty
        ).apply {
            // As with `totalProductsText`, centering is applied to the outer wrapper, not only to
            // the inner centered text.
            gravity = WidgetGravity.CENTER
        }.toPairItem()

    /**
     * Widget para cambiar el estado del pago (cajero o efectico).
     */
    private val paymentToggleAtm get() = buildToggle(false, WidgetActionFunction {
        // The toggle is built with false and shown on the card layout. Tapping it saves ATM as the
        // dispersion type and then clears the confirmation. The type is written first because the
        // second call notifies the listener, which then sees both values already saved.
        changeDispersionTypeState(true)
        changeStateOfConfirmationStep(false)
    }).toPairItem()

    /**
     * Widget para cambiar el estado del pago (cajero o efectivo).
     */
    private val paymentToggleCash get() = buildToggle(true, WidgetActionFunction {
        // This is the mirror of `paymentToggleAtm`, used on the cash layout. It is built with
        // true, and tapping it saves false, meaning cash, and resets confirmation in the same
        // order.
        changeDispersionTypeState(false)
        changeStateOfConfirmationStep(false)
    }).apply { marginTop = R.dimen.spacing_large }.toPairItem()


    /**
     * Sección para ir al cajero.
     *
     *  @param isConfirmed Representa el estado de confirmación de la dispersión.
     */
    private fun getGoToAtmItem(isConfirmed: Boolean) = WidgetSections.buildCardLayout(
                                                                                        AtmWidgetFactory.buildAtmWidgets(
                                                                                            resourceProvider.context,
                                                                                            currentOrder,
                                                                                            isConfirmed
                                                                                        ) { isChecked ->
                                                                                            changeStateOfConfirmationStep(
                                                                                                isChecked
                                                                                            )
                                                                                        },
                                                                                        elevationRes = R.dimen.card_elevation_minimum).apply {
        // The ATM widgets receive the confirmation flag and a callback, so checking the box there
        // saves the confirmation and notifies the listener like the cash checkbox does.
        marginBottom = R.dimen.spacing_huge
    }.toGenericItem()

    //endregion

    //region CashConfirmed Steps

    /**
     * Muestra los items del pago en efectivo con el checkbox de confirmación de dispersión.
     *
     *  @param isConfirmed Representa el estado de confirmación de la dispersión.
     */
    private fun getValvavanCashConfirmedItems(isConfirmed: Boolean): List<GenericItem<*>> {
        // The cash layout has two cards: the order section, and one payment card whose entries are
        // assembled as pairs below.
        val itemList: MutableList<GenericItem<*>> = ArrayList()

        // Pairs are collected first because `buildCardLayout` takes a list of pairs, unlike the
        // top-level list of generic items.
        val paymentSection = ArrayList<Pair<Any, Int>>()

        // Unlike `paymentSection`, this title comes from `buildPaddedResourceText`, not from the
        // nested builder in `requestedAmountTitle`.
        paymentSection.addAll(requestedAmountItems)
        paymentSection.add(paymentToggleCash)
        // The checkbox label is the formatted confirmation text. The pattern `^(.*?)\n` bolds its
        // first line, up to the first newline. If the text has no newline, the pattern has no
        // match.
        paymentSection.add(getConfirmationCashItem(isConfirmed))

        itemList.add(WidgetSections.getOrderSection(currentOrder, resourceProvider).toGenericItem())
        itemList.add(WidgetSections.buildCardLayout(paymentSection, elevationRes = R.dimen.card_elevation_minimum).toGenericItem())

        return itemList
    }

    private val requestedAmountItems: ArrayList<Pair<Any, Int>>
        get() {
            // A new list is built on each access, so callers may append to it without affecting
            // later reads.
            val requestedAmountItems = ArrayList<Pair<Any, Int>>()
            requestedAmountItems.add(WidgetSections.buildPaddedResourceText(R.string.rappicash_title_requested_amount, R.drawable.ic_money_bill).toPairItem())
            requestedAmountItems.add(WidgetSections.buildEmptyImage().toPairItem())
            // The total text is formatted from `currentOrder.totalProducts`. The pattern
            // `(?<=:)(.*)` matches from just after a colon to the end of that line, and it gets
            // the bold, `font_h3` size and black spans.
            requestedAmountItems.add(totalProductsText)
            requestedAmountItems.add(atmQuestion)
            return requestedAmountItems
        }

    /**
     * Checkbox de confirmación de dispersión para tipos en efectivo.
     *
     *  @param isConfirmed Representa el estado del checkbox de confirmación.
     */
    private fun getConfirmationCashItem(isConfirmed: Boolean) = WidgetSections.createCheckBoxItem(
                                                                                            TextSpanUtils.highlightRegex(resourceProvider.getStringWithArgs(
                                                                                                R.string.valvavan_cash_confirmation_cash_dispersion,
                                                                                                formatPrice(currentOrder.totalProducts)),
                                                                                                "^(.*?)\\n",
                                                                                                StyleSpan(Typeface.BOLD)),
                                                                                            isConfirmed) { isChecked: Boolean ->
        changeStateOfConfirmationStep(isChecked)
    }.toPairItem()

    //endregion



    /**
     *  Cambia valor del tipo de dispersión (atm o cash).
     *
     *  @param isAtm Representa el toggle, true para atm.
     */
    private fun changeDispersionTypeState(isAtm: Boolean) {
        // The key carries the order id, for example "valvavan_cash_dispersion_type_42", so each
        // order keeps its own choice. True means ATM.
        prefsManager.putBoolean(PreferenceKey("valvavan_cash_dispersion_type_${currentOrder.id}", false), isAtm)
    }


    /**
     *  Guarda el estado de confirmación de la dispersión y notifica al listener.
     *
     *  @param isChecked Representa el checkbox.
     */
    private fun changeStateOfConfirmationStep(isChecked: Boolean) {
        // The confirmation is saved under a per-order key before the listener is told, so a
        // rebuild triggered by the listener can read the new value.
        prefsManager.putBoolean(
            PreferenceKey("valvavan_cash_dispersion_confirmation_${currentOrder.id}", false),
            isChecked
        )
        // With no listener, the preference is still saved but nothing is notified.
        actionListener?.onOrderChecked(currentOrder.id)
    }

    private val inStoreItems: List<GenericItem<*>>
        get() {
            val itemList = ArrayList<GenericItem<*>>()
            // When the dispersion check for this order id fails, the list holds only an error
            // widget whose action opens the order detail, and the rest is skipped.
            if (!InStoreStatus.isSuccessDispersionByPaymentMethod(currentOrder.id)) {
                itemList.add(ValueWidget(R.string.copy_jit_error_view_description).apply {
                    action = WidgetActionFunction { actionListener?.onOrderDetailClicked(currentOrder) }
                }.toGenericItem())
            } else {

                // The error banner appears only when the dispersion has an error and releasing the
                // order is disabled. It is placed above the order section.
                if (currentOrder.isDispersionWithError && !currentOrder.isReleaseOrderEnabled)  {
                    itemList.add(dispersionErrorItem)
                }

                itemList.add(WidgetSections.getOrderSection(currentOrder, resourceProvider).toGenericItem())
                // This list allows a nullable second element because the two helpers below produce
                // `Pair<Any, Int?>`.
                val dispersionList = ArrayList<Pair<Any, Int?>>()
                dispersionList.addAll(buildOrderItems(currentOrder))
                // The last argument is true unless the "turn_off_force_dispersion_status" beta
                // flag is enabled for the profile.
                dispersionList.addAll(buildDispersionStateItems(
                    currentOrder,
                    actionListener,
                        profileManager.isBetaEnabled("turn_off_force_dispersion_status").not()
                ))

                // The extra-large bottom margin is applied to the dispersion card, which is the
                // last item in this list.
                itemList.add(WidgetSections.buildCardLayout(dispersionList, elevationRes = R.dimen.card_elevation_minimum).apply {
                    marginBottom = R.dimen.spacing_xxxxhuge
                }.toGenericItem())
            }
            return itemList
        }

    /**
     * JIT payment orders get their own error message, and every other payment method shares the
     * general dispersion error text.
     */
    private val dispersionErrorItem
        get() = WidgetBuilder.endMargin(
            WidgetBuilder.bottomMargin(
                WidgetBuilder.topMargin(
                    WidgetBuilder.iconMargin(
                        WidgetBuilder.titleStyle(
                            TextModelWidget(
                                if (currentOrder.skPaymentMethod == PaymentMethod.JIT) R.string.valvavan_cash_jit_dispersion_error_message else R.string.valvavan_cash_dispersion_error_message
                            )
                        )
                    ), R.dimen.spacing_large
                ), R.dimen.spacing_standard
            ), R.dimen.spacing_large
        ).toGenericItem()
}
