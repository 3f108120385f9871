/*
 * Builds a list of category headings and tappable action rows from resource ids and appends each
 * one through GenericAdapter.addItem. Headings are drawn by a callback on a CategoryItemModel
 * under view type 12007. Action rows are text widgets styled with margins, padding and a rounded
 * white background, and they run the given function when tapped.
 */
package com.valvavan.rennenia.ui.adapters

import android.content.Context
import androidx.core.widget.TextViewCompat
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.storekeeper.R
import unnamed.CategoryItemModel
import unnamed.WidgetBuilder
import unnamed.withBackground
import unnamed.withMarginBottom
import unnamed.withMarginRight
import unnamed.withMarginStart
import unnamed.withPaddingHorizontal
import unnamed.withVerticalPadding

class SubstitutionAdapter(private val context: Context, factory: GenericAdapterFactory) :
    GenericAdapter(factory) {

    fun addCategoryItem(textRes: Int) {

        // Pixel sizes are read once here and captured by the callback; the left padding is applied
        // to both sides.
        val topPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        val leftPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val model = CategoryItemModel { view ->
            view.setText(textRes)
            TextViewCompat.setTextAppearance(view, R.style.TextNormal_Black)
            view.setPadding(leftPadding, topPadding, leftPadding, bottomPadding)
        }
        addItem(GenericItemAbstract(model, 12007))
    }

    fun addActionItem(
        textRes: Int,
        bottomMargin: Int,
        highlighted: Boolean = false,
        function: () -> Unit
    ) {
        // A highlighted row gets a large start margin and a medium end margin; any other row gets
        // an empty start margin and an xlarge end margin.
        val startMarginRes = if (highlighted) R.dimen.spacing_large else R.dimen.spacing_empty
        val endMarginRes = if (highlighted) R.dimen.spacing_medium else R.dimen.spacing_xlarge

        val textModelWidget = WidgetBuilder.textDefaults(
            WidgetBuilder.defaultLayout(TextModelWidget(textRes))
        )
        // A tap on the row runs function through WidgetActionFunction.
        textModelWidget.action = WidgetActionFunction(function)
        addItem(
            textModelWidget
                .withMarginStart(startMarginRes)
                .withMarginRight(endMarginRes)
                .withMarginBottom(bottomMargin)
                .withPaddingHorizontal(R.dimen.spacing_large)
                .withVerticalPadding(R.dimen.spacing_small)
                .withBackground(R.drawable.box_white_rounded_4dp_radius)
                .toGenericItem()
        )
    }
}
