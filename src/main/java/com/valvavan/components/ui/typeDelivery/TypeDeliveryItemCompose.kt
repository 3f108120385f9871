/*
 * Hosts a delivery-type card built with Compose inside a classic View hierarchy, drawing nothing
 * until a model is supplied. setModel writes the model into Compose state, Content reads that
 * state, and so each new model redraws the card. DrawTypeDeliveryItem takes every text, image and
 * click callback from that one model. It lays the card out top to bottom: a header with a local
 * drawable, a subtitle and a title, then an HTML description and an optional order-detail link.
 * Below a divider come the order number beside a remote contact avatar, then additional info and a
 * second link.
 */
package com.valvavan.components.ui.typeDelivery

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.valvavan.components.R
import unnamed.TypeDeliveryItemModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.valvavan.components.ui.helpers.HtmlText
import unnamed.AppTypography
import unnamed.ColorPalette

class TypeDeliveryItemCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Keeping the model in Compose state makes the read in Content tracked, so writing a new model
     * recomposes the card; it starts as null, which leaves the view empty.
     */
    private val modelState = mutableStateOf<TypeDeliveryItemModel?>(null)

    @Composable
    override fun Content() {
        // While no model has been set, let skips drawing and the view emits no content.
        modelState.value?.let { model ->
            DrawTypeDeliveryItem(model)
        }
    }

    /**
     * Replaces the whole model rather than merging fields, and the next recomposition redraws
     * every part of the card from the new value.
     */
    fun setModel(data: TypeDeliveryItemModel) {
        modelState.value = data
    }
}

/**
 * Stateless card layout with no remembered state of its own, so other composables can call it
 * directly without the View wrapper.
 */
@Composable
fun DrawTypeDeliveryItem(modelDataTypeDelivery: TypeDeliveryItemModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Información del perfil
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // profileImageRes is passed to painterResource as a resource id, so it must name an
            // existing drawable in the app.
            Image(
                painter = painterResource(id = modelDataTypeDelivery.profileImageRes),
                contentDescription = "Contact profile picture",
                modifier = Modifier.size(54.dp)
            )
            Spacer(modifier = Modifier.width(15.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 5dp spacer pushes the text column down a little against the 54dp image; the
                // subtitle is drawn above the title.
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = modelDataTypeDelivery.subtitle,
                    style = TextStyle(
                        color = ColorPalette.mutedColor,
                        fontSize = 12.sp,
                        fontFamily = AppTypography.fontFamily
                    )
                )
                // The explicit fontWeight argument takes precedence over the style, so the title
                // is bold at 16sp while the subtitle stays at 12sp.
                Text(
                    text = modelDataTypeDelivery.title,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        color = ColorPalette.darkColor,
                        fontSize = 16.sp,
                        fontFamily = AppTypography.fontFamily
                    )
                )
            }

        }
        Spacer(modifier = Modifier.height(12.dp))
        // The description is handed to HtmlText as a markup string, with a muted 12sp style and a
        // bare Modifier.
        HtmlText(modelDataTypeDelivery.description, TextStyle(color = ColorPalette.mutedColor, fontSize = 12.sp, fontFamily = AppTypography.fontFamily), Modifier)
        // When showOrderDetail is false, both the link and its 12dp spacer are skipped, so the
        // divider's spacing follows the description directly.
        if (modelDataTypeDelivery.showOrderDetail){
            Spacer(modifier = Modifier.height(12.dp))
            // VISUALIZACIÓN DETALLE DE PEDIDO
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.order_detail),
                    contentDescription = "Order Detail",
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // ClickableText passes the tapped character offset to its lambda; the offset is
                // ignored, so a tap anywhere on the text fires onOrderDetailClick.
                ClickableText(
                    text = AnnotatedString(modelDataTypeDelivery.orderDetailText),
                    style = TextStyle(
                        color = ColorPalette.borderColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTypography.fontFamily
                    ),
                ) {
                    modelDataTypeDelivery.onOrderDetailClick.invoke()
                }

            }
        }
        // The divider is an empty Row fixed at 1dp high and filled with warningColor, with 15dp of
        // space above and below it.
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.warningColor)) {} // Línea divisora
        Spacer(modifier = Modifier.height(15.dp))
        // Información del pedido y el contacto
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With SpaceBetween on the full-width parent row, this order-number column sits at the
            // left edge and the contact block at the right edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = modelDataTypeDelivery.orderNumberLabel,
                    style = TextStyle(
                        color = ColorPalette.mutedColor,
                        fontSize = 12.sp,
                        fontFamily = AppTypography.fontFamily
                    )
                )
                Text(
                    text = modelDataTypeDelivery.orderNumber,
                    style = TextStyle(
                        color = ColorPalette.darkColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTypography.fontFamily
                    )
                )
            }
            // Información del contacto
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Coil loads avatarUrl asynchronously and the result is clipped to a 40dp circle;
                // no placeholder or error painter is given.
                Image(
                    painter = rememberAsyncImagePainter(modelDataTypeDelivery.avatarUrl), //avatar
                    contentDescription = "Contact profile picture",
                    modifier = Modifier.size(40.dp).clip(CircleShape)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The contact name is drawn in the muted colour above the role, which is drawn
                    // in the dark colour.
                    Text(
                        text = modelDataTypeDelivery.contactName,
                        style = TextStyle(
                            color = ColorPalette.mutedColor,
                            fontSize = 12.sp,
                            fontFamily = AppTypography.fontFamily
                        )
                    )
                    Text(
                        text = modelDataTypeDelivery.contactRole,
                        style = TextStyle(
                            color = ColorPalette.darkColor,
                            fontSize = 12.sp,
                            fontFamily = AppTypography.fontFamily
                        )
                    )
                }
            }
        }
        // Unlike the order-detail link, this block is not gated by any flag, so the additional
        // info and the second link are always shown.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = modelDataTypeDelivery.additionalInfoLabel,
                style = TextStyle(
                    color = ColorPalette.mutedColor,
                    fontSize = 12.sp,
                    fontFamily = AppTypography.fontFamily
                )
            )
            Text(
                text = modelDataTypeDelivery.additionalInfo,
                style = TextStyle(
                    color = ColorPalette.darkColor,
                    fontSize = 12.sp,
                    fontFamily = AppTypography.fontFamily
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            // VISUALIZACIÓN DETALLE DE PEDIDO
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.order_detail),
                    contentDescription = "Order Detail",
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Reuses the order_detail icon and link styling, but takes its text and click
                // callback from the secondary-link fields of the model.
                ClickableText(
                    text = AnnotatedString(modelDataTypeDelivery.secondaryLinkText),
                    style = TextStyle(
                        color = ColorPalette.borderColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTypography.fontFamily
                    ),
                ) {
                    modelDataTypeDelivery.onSecondaryLinkClick.invoke()
                }

            }
        }
    }
}
