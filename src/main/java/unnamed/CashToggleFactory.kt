/*
 * Builds a two-option Cash/ATM toggle as widget models. buildToggle chooses one of two private
 * builders by isAtmSelected. Each builder styles two TextModelWidgets through the small helpers at
 * the bottom, which wrap one another from the inside out. It then sets gravity and a rounded
 * background drawable on each option and attaches the action to only one of them. Finally it joins
 * the options with the cash option first into a white, horizontally margined, centred
 * LinearLayoutModelWidget.
 */
package unnamed

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.horizontalConcat
import com.valvavan.storekeeper.R

/**
 * In this variant the cash option is bold and holds the action, and only the ATM option gets the
 * secondary colour. The options use outer spacing of spacing_empty, and the row gets extra top
 * padding.
 */
private fun buildCashSelectedToggle(action: WidgetAction): LinearLayoutModelWidget {

  // The helpers run innermost first: base text style, then weight, then horizontal and vertical
  // padding, and outer spacing last.
  val cashSelected = withOuterSpacing(
    withVerticalInset(
      withHorizontalInset(
        styleAsInactiveOption(
          styleAsToggleOption(
            TextModelWidget(R.string.valvavan_cash_toggle_option_cash)
          )
        ), R.dimen.spacing_large
      ), R.dimen.spacing_small
    ), R.dimen.spacing_empty
  ).apply {
    gravity = WidgetGravity.RIGHT
    backgroundColor = R.drawable.box_left_round_borders_green_toogle_disable
    // The this qualifier is required. An unqualified action inside apply would name the function
    // parameter, not the widget's property.
    this.action = action
  }

  val atmDeselected = withOuterSpacing(
    withVerticalInset(
      withHorizontalInset(
        styleAsSecondaryOption(
          styleAsActiveOption(
            styleAsToggleOption(TextModelWidget(R.string.valvavan_cash_toggle_atm))
          )
        ),
        R.dimen.spacing_large
      ), R.dimen.spacing_small
    ), R.dimen.spacing_empty
  ).apply {
    gravity = WidgetGravity.LEFT
    backgroundColor = R.drawable.box_right_round_borders_gray_toogle_enable
  }


  // Both options must be built before this call, because horizontalConcat takes them in display
  // order.
  return horizontalConcat(cashSelected, atmDeselected)
    .setWhiteBackground()
    .setHorizontalMargin()
    .apply {
      gravity = WidgetGravity.CENTER
      setPaddingTop(R.dimen.spacing_large)
      setPaddingBottom(R.dimen.spacing_xlarge)
    }

}

/**
 * In this variant the ATM option is bold and holds the action. The options use withSpacing with
 * spacing_xmicro instead of a margin, and the row gets only bottom padding (spacing_large).
 */
private fun buildAtmSelectedToggle(action: WidgetAction): LinearLayoutModelWidget {

  val cashDeSelected = withInnerSpacing( withVerticalInset(
      withHorizontalInset(
        styleAsActiveOption(
          styleAsToggleOption(
            TextModelWidget(R.string.valvavan_cash_toggle_option_cash)
          )
        ), R.dimen.spacing_large
      ), R.dimen.spacing_small
    ), R.dimen.spacing_xmicro
  ).apply {
    gravity = WidgetGravity.RIGHT
    backgroundColor = R.drawable.box_left_round_borders_green_toogle_enabled
  }

  val atmSelected = withInnerSpacing( withVerticalInset(
      withHorizontalInset(
        styleAsInactiveOption(
          styleAsToggleOption(
            TextModelWidget(R.string.valvavan_cash_toggle_atm)
          )
        ),
        R.dimen.spacing_large
      ), R.dimen.spacing_small
    ), R.dimen.spacing_xmicro
  ).apply {
    gravity = WidgetGravity.LEFT
    backgroundColor = R.drawable.box_right_round_borders_gray_toogle_disabled
    this.action = action
  }


  return horizontalConcat(cashDeSelected, atmSelected)
    .setWhiteBackground()
    .setHorizontalMargin()
    .apply {
      gravity = WidgetGravity.CENTER
      setPaddingBottom(R.dimen.spacing_large)
    }

}

/**
 * The two results differ in more than which option is bold; their spacing and row padding differ
 * too, so a change to one layout may need mirroring in the other.
 */
fun buildToggle(isAtmSelected: Boolean, action: WidgetAction): LinearLayoutModelWidget =
  when (isAtmSelected) {
    true -> buildAtmSelectedToggle(action)
    false -> buildCashSelectedToggle(action)
  }

// Toggle option styling: the default text style centred; the option that holds the action is bold,
// the other regular, and the ATM option in the secondary colour.
private fun styleAsToggleOption(widget: TextModelWidget) = widget.setDefaultTextStyle().withCenteredText()

private fun styleAsInactiveOption(widget: TextModelWidget) = widget.withBoldText()

private fun styleAsActiveOption(widget: TextModelWidget) = widget.withRegularText()

private fun styleAsSecondaryOption(widget: TextModelWidget) = widget.withSecondaryColor()

private fun withHorizontalInset(widget: TextModelWidget, res: Int) = widget.withHorizontalPadding(res)

private fun withVerticalInset(widget: TextModelWidget, res: Int) = widget.withVerticalPadding(res)

private fun withOuterSpacing(widget: TextModelWidget, res: Int) = widget.withMargin(res)

private fun withInnerSpacing(widget: TextModelWidget, res: Int) = widget.withSpacing(res)
