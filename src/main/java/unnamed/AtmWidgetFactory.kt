/*
 * Builds the widget models for an order's ATM cash step, in the order they are added: a header
 * with an ATM icon, an empty image, a text block listing the available ATMs, a button that opens a
 * maps search, and a checkbox that confirms arrival. Each model becomes a list entry through
 * toPairItem. The info text and the search keyword both read order.atmInformation, which may be
 * null, so both steps must handle its absence.
 */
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
     * Returns a new list on every call. confirmAtmArrival sets the checkbox's initial state, and
     * listener is passed straight to the checkbox, which calls it with the new checked state.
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
                stringRes = R.string.valvavan_cash_to_to_atm_title,
                drawableRes = R.drawable.ic_atm_map
            ).toPairItem()
        )
        add(WidgetSections.buildEmptyImage().toPairItem())
        add(buildAtmInfoText(context, order).toPairItem())
        add(buildGoToAtmAction(order).toPairItem())
        add(
            WidgetSections.createCheckBoxItem(
                messageRes = R.string.valvavan_cash_confirm_arrival_atm,
                isChecked = confirmAtmArrival,
                confirmChecked = listener
            ).toPairItem()
        )
    }

    private fun buildAtmInfoText(context: Context, order: Order): TextModelWidget {
        // The two line breaks leave a blank line between the title and the first bullet.
        val atmInfoBuilder = StringBuilder(context.getString(R.string.valvavan_cash_atm_available_title))
            .appendLine()
            .appendLine()

        order.atmInformation.apply {
            // If atmInformation or its atmAvailable list is null, no bullets are added. Otherwise
            // each entry becomes its own line; for example, entries A and B give the title, a
            // blank line, " •  A", " •  B", a blank line, then the subtitle.
            this?.atmAvailable?.forEach { atmInfo ->
                atmInfoBuilder
                    .append(" •  $atmInfo")
                    .appendLine()
            }
        }

        // With no bullets, the title is followed by two blank lines and then the subtitle.
        val atmInfoText = atmInfoBuilder
            .appendLine()
            .append(context.getString(R.string.valvavan_cash_atm_available_subtitle))
            .toString()

        return TextModelWidget(text = atmInfoText)
            .setDefaultTextStyle()
            .withCenteredText()
            .setVerticalMargin(R.dimen.spacing_empty)
            .setHorizontalMarginHolder(R.dimen.spacing_large)
            .setMarginBottom(R.dimen.spacing_empty)
    }

    private fun buildGoToAtmAction(order: Order): LinearLayoutModelWidget {

        // Action style: the default text style in bold white, centred, with the maps icon after it.
        val goToAtmWidget = TextModelWidget(
            R.string.valvavan_cash_go_to_atm_action,
        ).setDefaultTextStyle()
            .withBoldText()
            .withTextColor(R.color.white)
            .centerContent()
            .addDrawableTrailing(R.drawable.ic_google_maps_icon_round)
            .withVerticalPadding(R.dimen.spacing_huge)
            .withHorizontalPadding(R.dimen.spacing_large)
        goToAtmWidget.backgroundColor = R.drawable.rectangle_blue_home

        // Uri.encode escapes spaces and characters such as '&' so that the keyword stays a single
        // q value. The 0,0 point with a q parameter asks the maps app to search for the text. A
        // null keyword becomes an empty query.
        val uri = Uri.parse("geo:0,0?q=${Uri.encode(order.atmInformation?.searchKeyword.orEmpty())}")
        // The package name sends the view intent to Google Maps rather than to any app that can
        // handle geo URIs.
        goToAtmWidget.action = WidgetActionIntent(
            IntentModel(
                action = Intent.ACTION_VIEW,
                uri = uri,
                packageName = "com.google.android.apps.maps"
            )
        )

        return goToAtmWidget.intoContainer()
            .setWhiteBackground()
            .withMarginHorizontal(R.dimen.spacing_empty)
            .setHorizontalPadding(R.dimen.spacing_empty)
            .setMarginTop(R.dimen.spacing_standard)
            .setMarginBottom(R.dimen.spacing_empty)
    }
}
