package com.valvavan.components.ui.cards

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.BannerModel

open class InformativeImageCardCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null until setModel is called; Content draws nothing while it is null.
     */
    private var modelDataInformativeImageCard: BannerModel? by mutableStateOf(null)
    /**
     * State-backed, so a later assignment recomposes; a null value is passed on to the card as is.
     */
    var onClick: (() -> Unit)? by mutableStateOf(null)

    fun setModel(data: BannerModel){
        modelDataInformativeImageCard = data
    }

    @Composable
    override fun Content() {
        modelDataInformativeImageCard?.let {
            InformativeImageCard(model = it, onClick = onClick)
        }
    }
}
