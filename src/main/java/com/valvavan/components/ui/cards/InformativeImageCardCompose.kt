/*
 * Renders a card with an image cropped into the left 22 percent of its width, a title and subtitle
 * beside it, and an optional clickable text action. InformativeImageCardCompose exposes the card
 * to view-based layouts and holds the model and click handler as Compose state, so setting either
 * one recomposes it. InformativeImageCard lays the pieces out with ConstraintLayout inside a
 * rounded white Surface, stacking the title, the subtitle, and then either the action text or a
 * fixed spacer.
 */
package com.valvavan.components.ui.cards

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import unnamed.AppTypography
import unnamed.InformativeImageCardModel
import unnamed.ColorPalette
import unnamed.withColor

open class InformativeImageCardCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null until a model is set; Content draws nothing while it is null.
     */
    var model: InformativeImageCardModel? by mutableStateOf(null)
    /**
     * Passed on to the action text; a null handler leaves that text clickable but doing nothing.
     */
    var onClick: (() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        model?.let {
            InformativeImageCard(modelDataInformativeImageCard = it, onClick = onClick)
        }
    }
}

@Composable
fun InformativeImageCard(
    modifier: Modifier = Modifier,
    modelDataInformativeImageCard: InformativeImageCardModel,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null
) {
    // wrapContentSize lets the surface take its size from the ConstraintLayout inside, which fills
    // that width.
    Surface(
        modifier = modifier.wrapContentSize(),
        shape = RoundedCornerShape(size = 8.dp),
        color = ColorPalette.whiteColor,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (imageRef, titleRef, subtitleRef, buttonRef) = createRefs()
            // This is a fractional guideline: on a 300.dp-wide card it sits 66.dp from the start,
            // which is where the image ends.
            val asnGuideline = createGuidelineFromStart(0.22f)

            Image(
                painter = painterResource(modelDataInformativeImageCard.imageResId),
                contentDescription = contentDescription,
                modifier = Modifier.constrainAs(imageRef){
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(asnGuideline)
                    start.linkTo(parent.start)
                    // Both dimensions fill their constraints, so the image spans the card's full
                    // height and the width up to the guideline, cropped to fit.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
                contentScale = ContentScale.Crop
            )

            Text(
                text = modelDataInformativeImageCard.title,
                style = AppTypography.bodyMedium.withColor(),
                modifier = Modifier.constrainAs(titleRef){
                    top.linkTo(parent.top, margin = 12.dp)
                    // The text starts 16.dp past the image's end, which is the guideline, so on a
                    // 300.dp card it begins at 82.dp.
                    start.linkTo(imageRef.end, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }
            )

            Text(
                text = modelDataInformativeImageCard.subTitle,
                style = AppTypography.bodySmall,
                modifier = Modifier.constrainAs(subtitleRef){
                    top.linkTo(titleRef.bottom, margin = 4.dp)
                    start.linkTo(imageRef.end, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }
            )
            // Both branches use buttonRef, so the stack running from the subtitle down to the
            // parent's bottom stays anchored whether or not an action is shown.
            if (modelDataInformativeImageCard.buttonText != null) {
                Text(
                    text = modelDataInformativeImageCard.buttonText,
                    style = AppTypography.labelLarge.withColor(),
                    modifier = Modifier.constrainAs(buttonRef) {
                        top.linkTo(subtitleRef.bottom, margin = 8.dp)
                        bottom.linkTo(parent.bottom, margin = 12.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                    }.clickable {
                        onClick?.invoke()
                    },
                )
            } else {
                // Without a button, keeps the bottom spacing below the subtitle
                Spacer(modifier = Modifier
                    .constrainAs(buttonRef) {
                        // Its 12.dp size matches the bottom margin the action label uses, so the
                        // card's height still leaves a gap when no action is present.
                        top.linkTo(subtitleRef.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(imageRef.end)
                    }
                    .size(12.dp))
            }
        }
    }
}
