package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valvavan.components.widgets.actions.IntentModel
import com.valvavan.components.widgets.actions.WidgetActionIntent
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.intoContainer
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

/**
 * Factory responsible for building ATM widgets.
 */
object AtmWidgetFactory {

    /**
     * Insertion order is the display order: header, spacer, ATM list, maps action, then the
     * arrival checkbox.
     */
    @JvmStatic
    fun buildAtmWidgets(
        context: Context,
        order: Order,
        confirmAtmArrival: Boolean,
        listener: (isChecked: Boolean) -> Unit
    ): ArrayList<Pair<Any, Int>> = arrayListOf<Pair<Any, Int>>().apply {
        add(
            WidgetSections.buildPaddedResourceText(
                textResId = R.string.valvavan_cash_to_to_atm_title,
                imageResId = R.drawable.ic_atm_map
            ).toPairItem()
        )
        add(WidgetSections.buildEmptyImage().toPairItem())
        add(buildAtmInfoText(context, order).toPairItem())
        add(buildGoToAtmAction(order).toPairItem())
        add(
            WidgetSections.createCheckBoxFromResource(
                textResId = R.string.valvavan_cash_confirm_arrival_atm,
                isChecked = confirmAtmArrival,
                listenerOnChange = listener
            ).toPairItem()
        )
    }

    /**
     * With ATMs "A" and "B" this builds "title\n\n •  A\n •  B\n\nsubtitle".
     */
    private fun buildAtmInfoText(context: Context, order: Order): TextModelWidget {
        val atmInfoBuilder = StringBuilder(context.getString(R.string.valvavan_cash_atm_available_title))
            .appendLine()
            .appendLine()

        order.atmInformation.apply {
            // A null atmInformation or a null list adds no bullets, leaving only the title and
            // subtitle.
            this?.atmAvailable?.forEach { atmInfo ->
                atmInfoBuilder
                    .append(" •  $atmInfo")
                    .appendLine()
            }
        }

        val atmInfoText = atmInfoBuilder
            .appendLine()
            .append(context.getString(R.string.valvavan_cash_atm_available_subtitle))
            .toString()

        return TextModelWidget(text = atmInfoText)
            .commonProps()
            .centerHorizontalGravity()
            .centerHorizontalTextAlignment()
            .setMarginVertically(marginVertically = R.dimen.spacing_empty)
            .setMarginHorizontallyRes(marginHorizontally = R.dimen.spacing_large)
            .setMarginBottom(marginBottom = R.dimen.spacing_empty)
    }

    private fun buildGoToAtmAction(order: Order): LinearLayoutModelWidget {

        val goToAtmWidget = TextModelWidget(
            text = R.string.valvavan_cash_go_to_atm_action,
        ).actionTextStyle()
            .commonProps()
            .centerGravity()
            .centerTextAlignment()
            .setEndDrawableRes(drawableRes = R.drawable.ic_google_maps_icon_round)
            .setPaddingVerticallyRes(paddingVertically = R.dimen.spacing_huge)
            .setPaddingHorizontallyRes(paddingHorizontally = R.dimen.spacing_large)
        // This takes a drawable resource, so the action gets a rounded blue shape, not a flat
        // colour.
        goToAtmWidget.backgroundColor = R.drawable.rectangle_blue_home

        // In a geo URI, 0,0 with q= asks for a search by the keyword rather than a fixed location.
        val uri = Uri.parse("geo:0,0?q=${order.atmInformation?.searchKeyword}")
        // The package name limits the intent to the Google Maps app.
        goToAtmWidget.action = WidgetActionIntent(
            IntentModel(
                typeIntent = Intent.ACTION_VIEW,
                uriData = uri,
                packageName = "com.google.android.apps.maps"
            )
        )

        // Wrapped in a white container so the blue action sits inside it with no horizontal inset.
        return goToAtmWidget.intoContainer()
            .setWhiteBackground()
            .commonContainerProps()
            .setMarginHorizontallyRes(marginHorizontally = R.dimen.spacing_empty)
            .setPaddingHorizontallyRes(paddingHorizontally = R.dimen.spacing_empty)
            .setMarginTopRes(marginTop = R.dimen.spacing_standard)
            .setMarginBottom(marginBottom = R.dimen.spacing_empty)
    }
}
