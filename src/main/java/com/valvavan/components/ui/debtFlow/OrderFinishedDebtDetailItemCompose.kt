/*
 * Renders a vertical list of finished-order debt cards inside an Android view. Callers push data
 * through setModel, which refills a snapshot state list. Content hands that list to DisplayList,
 * which lays out one OrderFinishedDebtDetail card per DebtModel. Each card shows the store name
 * with a state badge, then a divider. Below that come the order id and debt amount side by side,
 * and the reason with an optional tooltip. When the model's flags ask for it, a notice about
 * returning products or paying the debt follows.
 */
package com.valvavan.components.ui.debtFlow

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.AbstractComposeView

import unnamed.DebtModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.skydoves.balloon.compose.Balloon
import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.R
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor

class OrderFinishedDebtDetailItemCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Snapshot state list read during composition, so replacing its contents recomposes the
     * displayed cards.
     */
    private val items = mutableStateListOf<DebtModel>()

    /**
     * Clears before adding, so the shown list is exactly data. An empty list leaves the view with
     * no cards.
     */
    fun setModel(data: List<DebtModel>) {
        items.clear()
        items.addAll(data)
    }

    @Composable
    override fun Content() {
        // Passes the state list itself rather than a copy, so DisplayList reads it and recomposes
        // when setModel changes it.
        DisplayList(items)
    }

}

@Composable
fun DisplayList(models: List<DebtModel>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each model emits a card followed by a 15dp gap, so the last card also has a gap beneath
        // it. For example, three models give three cards and 45dp of gaps in total. The list map
        // returns is not used; only the emitted composables matter.
        models.map {
            OrderFinishedDebtDetail(data = it)
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

@Composable
fun OrderFinishedDebtDetail(
    data: DebtModel
) {
    // background comes before padding, so the white rounded fill covers the 16dp inset around the
    // content.
    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            ).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the store name at the left edge and the state badge at the right. The
        // 4dp top padding on the name lines it up with the padded badge text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = data.storeName,
                style = TextStyle(
                    color = ColorPalette.darkColor,
                    fontSize = 12.sp,
                    fontFamily = AppTypography.fontFamily,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.padding(top = 4.dp)
            )

            // Badge colours depend on isCanceledOrReleased. When true, the text uses surfaceColor
            // on accentColor. When false, it uses borderColor on errorColor.
            Text(
                text = data.orderState,
                style = TextStyle(
                    color = if (data.isCanceledOrReleased) {
                        ColorPalette.surfaceColor
                    } else {
                        ColorPalette.borderColor
                    },
                    fontSize = 10.sp,
                    fontFamily = AppTypography.fontFamily,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.background(
                    color = if (data.isCanceledOrReleased) {
                        ColorPalette.accentColor
                    } else {
                        ColorPalette.errorColor
                    },
                    shape = RoundedCornerShape(6.dp)
                ).padding(5.dp)
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        // An empty 1dp-high row filled with warningColor serves as a divider line. It sits between
        // a 15dp gap above and a 12dp gap below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.warningColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
        }
        Spacer(modifier = Modifier.height(12.dp))
        // SpaceBetween places the order id block at the left and the debt amount block at the
        // right.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each field pairs a muted 12sp label with a bold 14sp value beneath it.
                Text(
                    text = data.copyOrderID,
                    style = TextStyle(
                        fontSize = 12.sp,
                        color = ColorPalette.mutedColor,
                        fontFamily = AppTypography.fontFamily
                    )
                )
                Text(
                    text = data.orderId,
                    style = TextStyle(
                        color = ColorPalette.darkColor,
                        fontSize = 14.sp,
                        fontFamily = AppTypography.fontFamily,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = data.copyAmountDebt,
                        style = TextStyle(
                            fontSize = 12.sp,
                            color = ColorPalette.mutedColor,
                            fontFamily = AppTypography.fontFamily
                        )
                    )
                    Text(
                        text = data.debtValue,
                        style = TextStyle(
                            color = ColorPalette.darkColor,
                            fontSize = 14.sp,
                            fontFamily = AppTypography.fontFamily,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
        // This gap separates the id/amount row from the reason block.
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.copyReason,
                style = TextStyle(
                    fontSize = 12.sp,
                    color = ColorPalette.mutedColor,
                    fontFamily = AppTypography.fontFamily
                )
            )
            // Balloon wraps the reason row. Its trailing lambda receives balloonWindow, which the
            // info icon's click handler uses to open the tooltip. balloonContent shows
            // toolTipReason, or an empty string when it is null.
            Balloon(
                modifier = Modifier.fillMaxWidth(),
                builder = rememberBalloonBuilder {
                    setHeight(Int.MIN_VALUE)
                    setWidth(Int.MIN_VALUE)
                    setPadding(12)
                    setArrowDrawableResource(R.drawable.balloon_drawable)
                    // The arrow drawable and the tooltip text both use tooltipBackgroundColor, so
                    // the arrow blends with the body.
                    setBackgroundColor(ColorPalette.tooltipBackgroundColor)
                },
                balloonContent = {
                    // Tooltip text shown when the info icon is tapped
                    Text(
                        text = data.toolTipReason ?: "",
                        modifier = Modifier
                            .background(ColorPalette.tooltipBackgroundColor)
                            .fillMaxWidth(),
                        color = Color.White,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = AppTypography.fontFamily
                        )
                    )
                }
            ) { balloonWindow ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The reason value is bold dark text, unlike the muted label above it.
                    Text(
                        text = data.reason,
                        style = TextStyle(
                            fontSize = 12.sp,
                            color = ColorPalette.darkColor,
                            fontFamily = AppTypography.fontFamily,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The info icon appears only when toolTipReason is neither null nor empty.
                    // Without it there is no way to open the balloon, so a missing tooltip text
                    // never shows an empty bubble.
                    if (!data.toolTipReason.isNullOrEmpty()) {
                        Image(
                            painter = painterResource(R.drawable.ic_info_16),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 2.dp, top = 2.dp)
                                .size(16.dp)
                                .clickable { balloonWindow.showAlignBottom() }
                        )
                    }
                }
            }
        }
        // The notice box appears when either flag is set. If both are true it holds two
        // title/description pairs, with the return block above the pay block.
        if (data.payDebt || data.returnProducts) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = ColorPalette.infoColor,
                        shape = RoundedCornerShape(8.dp)
                    ).padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon sits in its own column, so it stays top-aligned beside however many
                // text lines follow.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_info_round_16),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                }
                // This fixed 6dp gap separates the icon from the notice text.
                Spacer(
                    modifier = Modifier.width(6.dp)
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The return-products pair is shown only for this flag, independently of
                    // payDebt.
                    if (data.returnProducts) {
                        Text(
                            text = data.copyReturnTitle,
                            style = TextStyle(
                                fontSize = 12.sp,
                                color = ColorPalette.darkColor,
                                fontFamily = AppTypography.fontFamily
                            )
                        )
                        Text(
                            text = data.copyReturnDescription,
                            style = TextStyle(
                                fontSize = 12.sp,
                                color = ColorPalette.darkColor,
                                fontFamily = AppTypography.fontFamily,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                    // The pay-debt pair is shown for this flag. It stacks beneath the return pair
                    // when both flags are set.
                    if (data.payDebt) {
                        Text(
                            text = data.copyPayDebtTitle,
                            style = TextStyle(
                                fontSize = 12.sp,
                                color = ColorPalette.darkColor,
                                fontFamily = AppTypography.fontFamily
                            )
                        )
                        Text(
                            text = data.copyPayDebtDescription,
                            style = TextStyle(
                                fontSize = 12.sp,
                                color = ColorPalette.darkColor,
                                fontFamily = AppTypography.fontFamily,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }
    }
}
