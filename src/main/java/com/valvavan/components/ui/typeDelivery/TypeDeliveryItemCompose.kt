package com.valvavan.components.ui.typeDelivery

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.TypeDeliveryModel

class TypeDeliveryItemCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held as Compose state so setModel triggers recomposition. It stays null until the first
     * setModel, and nothing is drawn before then.
     */
    private val modelState = mutableStateOf<TypeDeliveryModel?>(null)

    @Composable
    override fun Content() {
        modelState.value?.let { model ->
            drawTypeDeliveryItem(model)
        }
    }

    fun setModel(data: TypeDeliveryModel) {
        modelState.value = data
    }
}
