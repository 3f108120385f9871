/*
 * Renders one earnings entry as a list row: a currency title, a donut chart whose only colored
 * slice is the entry's own, a bold percentage in the chart center, and a collapsible detail area
 * with an optional multiplier, a description, a rewards link and a list of sub-items. bind stores
 * the model in a lateinit field, fills the views, draws the chart, wires the list and the arrow
 * toggle, then loads the list rows. The arrow flips the model's isSelected flag, and the layout
 * follows that flag. Every helper reads the shared model field, so bind must run before anything
 * else.
 */
package com.rennenia.earnings.ui.earningsBreakdown

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.fromHtml
import com.rennenia.earnings.models.ItemEarningsModel
import unnamed.AmountFormats
import unnamed.ColorIds
import unnamed.DimensionResourceIds
import unnamed.DrawableIds
import unnamed.EarningsInfoItemView
import unnamed.FinanceChartHelper
import unnamed.ItemEarningsBinding
import unnamed.StringResourceIds
import unnamed.booleanOrFalse
import unnamed.intOrZero
import unnamed.tintDrawableWithColorString

/**
 * View para visualizar información de ganancias el leer cierta información mediante la UI
 * así como los items seleccionables que cuentan con información adicional.
 */
internal class ItemInfoEarnings(
    private val context: Context,
    private val actionItemInfoEarnings: ActionItemInfoEarnings
) : GenericItemView<ItemEarningsModel> {

    /**
     * Inflated without a parent, so the root has no layout params until init assigns them.
     */
    private val binding: ItemEarningsBinding = ItemEarningsBinding.inflate(LayoutInflater.from(context))

    /**
     * Every row gets an EarningsInfoItemView, and the second lambda argument is ignored.
     */
    private val adapter = GenericAdapter { parent, _ ->
        EarningsInfoItemView(parent.context)
    }

    /**
     * Holds the bound item itself, so flags changed on it, such as isSelected, stay on the
     * caller's object between binds.
     */
    private lateinit var model: ItemEarningsModel

    init {
        // Full width, content height, and the same margin on both horizontal sides and on both
        // vertical sides.
        binding.root.layoutParams = (ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            val marginHorizontal = context.resources.getDimensionPixelSize(DimensionResourceIds.marginHorizontal)
            val marginVertical = context.resources.getDimensionPixelSize(DimensionResourceIds.marginVertical)

            setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical)
        }
    }

    /**
     * Método especifico para poder renderizar el chart en pantalla.
     */
    private fun setupChart(chart: PieChart, model: ItemEarningsModel) {
        val colors = mutableListOf<Int>()
        val entries = mutableListOf<PieEntry>()

        // Asignación de colores para cada entry
        for ((index, color) in model.colors.withIndex()) model.colors.apply {
            // A slice keeps its color only when its index equals the first index of infoItem.color
            // in the list. For example, colors ["#A","#B","#C"] with infoItem.color "#B" give
            // grey, #B, grey. A color missing from the list gives -1, and then every slice is
            // grey.
            if (index == indexOf(model.infoItem.color)) colors.add(Color.parseColor(color))
            else colors.add(context.getColor(ColorIds.colorUnselectedSlice))
        }

        // Entries keep the order of items, and colors are matched to them by position.
        model.items.forEachIndexed { _, chartInfoModel ->
            entries.add(PieEntry(chartInfoModel.value, chartInfoModel.name))
        }

        // The label is empty because the legend is disabled below.
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setColors(colors)

        // The slices grow in over 1400 ms with ease-in-out.
        chart.animateY(1400, Easing.EaseInOutQuad)

        val data = PieData(dataSet)
        data.setDrawValues(false)

        with(chart) {
            setTouchEnabled(false)
            isRotationEnabled = false
            setHoleColor(Color.TRANSPARENT)
            setTransparentCircleRadius(60f)
            holeRadius = 85f
            description.isEnabled = false
            dragDecelerationFrictionCoef = 0.95f
            setUsePercentValues(false)
            setTransparentCircleAlpha(70)
            data.setHighlightEnabled(false)
            legend.isEnabled = false
            // buildCenterText reads the model field, not this function's parameter. bind passes
            // the same object, so both are equal.
            centerText = buildCenterText()
            setData(data)
            setDrawEntryLabels(false)
            invalidate()
        }
    }

    /**
     * Generación de fuente y presentación de las partes de la
     * sección de información de ganancias asignada desde el modelo.
     */
    private fun buildCenterText(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()

        //CENTER TEXT LABEL
        ssb.apply {
            val spanSizeCenterTextLabel = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(DimensionResourceIds.chartCenterTextSize))
            // The size span starts here at 0 and is set last, so it covers the whole center text,
            // including these two leading line breaks.
            val centerTextLabelIndex = length

            appendLine()
            appendLine()

            //CENTER TEXT VALUE
            val spanStyleCenterTextValue = StyleSpan(Typeface.BOLD)
            val centerTextValueIndex = length

            val colorListText = ContextCompat.getColor(context, ColorIds.colorCenterText)

            val spanColorCenterTextValue = ForegroundColorSpan(colorListText)
            val centerTextSpanColorIndex = length

            // toInt truncates toward zero, so a value of 42.7 is shown as "42%".
            append("${(model.infoItem.value?.toInt()).intOrZero()}%")
            appendLine()

            // The color and bold spans cover the percentage and its line break, but not the final
            // line break added below.
            setSpan(spanColorCenterTextValue, centerTextSpanColorIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            setSpan(spanStyleCenterTextValue, centerTextValueIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            appendLine()

            setSpan(spanSizeCenterTextLabel, centerTextLabelIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return ssb
    }

    /**
     * Método para generar el Recycler para la asignación del modelo.
     */
    private fun setupRecyclerView() {
        with(binding.recyclerViewInfoDescription) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Needs the qualified name because, inside with, a bare adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@ItemInfoEarnings.adapter
        }
    }

    /**
     * Configuración de toggle para que el dispositivo llame eventos y
     * podamos desplegar la información de ganancias.
     */
    private fun setupToggleListener() = with(binding) {
        // The handler branches on model.isSelected, not on the view state, so the arrow, the
        // detail views and the flag always change together.
        imageViewActionUpOrDown.setSingleClickListener {
            model.run {
                if (!isSelected) {
                    //Mostrar info dinámica
                    layoutMultiplier.constraintMultiplier.isVisible = infoItem.multiplier != null

                    // The rewards link is shown only when navigation is true.
                    textViewCheckYourRewards.isVisible = infoItem.navigation.booleanOrFalse()

                    recyclerViewInfoDescription.isVisible = true

                    // When description is null, the description views keep whatever visibility
                    // they had before.
                    infoItem.description?.let { description ->
                        constraintDescription.isVisible = description.isNotEmpty()
                        textViewDescription.isVisible = description.isNotEmpty()
                        textViewDescription.text = description.fromHtml()
                    }

                    imageViewActionUpOrDown.setImageResource(DrawableIds.icon_arrow_up)

                    isSelected = true

                    // Only expanding notifies the listener, and collapsing reports nothing.
                    actionItemInfoEarnings.onItemSelectionChanged(this)
                } else {
                    //Ocultar info dinámica
                    constraintDescription.isVisible = false
                    textViewCheckYourRewards.isVisible = false
                    recyclerViewInfoDescription.isVisible = false
                    textViewDescription.isVisible = false
                    layoutMultiplier.constraintMultiplier.isVisible = false
                    imageViewActionUpOrDown.setImageResource(DrawableIds.icon_arrow_down)

                    isSelected = false

                    // After collapsing, the entry whose title matches descriptionTitle gets its
                    // description shown again.
                    updateDescription()
                }
            }

            // This listener is attached inside the arrow handler, so the rewards link gets its
            // listener on the first arrow tap and is given it again on each later tap.
            textViewCheckYourRewards.setOnClickListener {
                actionItemInfoEarnings.onInfoToggleRequested()
            }
        }
    }

    /**
     * Asignación de datos según el modelo para completar información
     */
    private fun bindModelValues(model: ItemEarningsModel) = with(binding) {
        this.textViewTitle.text = FinanceChartHelper.formatAmountSpan(model.infoItem.amount, AmountFormats.currency, context)
        this.textViewSubtitle.text = this@ItemInfoEarnings.model.infoItem.title
        // The list is hidden on every bind whatever isSelected holds, and the arrow icon is not
        // reset here.
        this.recyclerViewInfoDescription.isVisible = false

        model.infoItem.multiplier?.let {
            this.textViewDescription.setBackgroundColor(context.getColor(ColorIds.colorMultiplierBackground))
            this.constraintDescription.setBackgroundColor(context.getColor(ColorIds.colorMultiplierBackground))

            // Without a color in the model, the multiplier badge is tinted with the fixed fallback
            // color.
            this.layoutMultiplier.textViewValueMultiplier.background.tintDrawableWithColorString(model.infoItem.color ?: "#803AFF")
            this.layoutMultiplier.textViewValue.text = FinanceChartHelper.formatAmountSpan(it.value, AmountFormats.decimal, context)
            // The same rate is written to both rate views.
            this.layoutMultiplier.textViewRateOne.text = FinanceChartHelper.formatAmountSpan(it.rate, AmountFormats.decimal, context)
            this.layoutMultiplier.textViewRateTwo.text = FinanceChartHelper.formatAmountSpan(it.rate, AmountFormats.decimal, context)
            this.layoutMultiplier.textViewValueMultiplier.text = it.multiplier
        }

        setupChart(this.chartEarnings, model)

        // Runs last, so the description of the matching entry stays visible even though the detail
        // list was just hidden.
        updateDescription()
    }

    /**
     * Si el título coincide con el del recurso, la descripción se muestra siempre.
     */
    private fun updateDescription() {
        // Compares against the string resource, so the rule follows the current locale's text.
        if (model.infoItem.title == context.getString(StringResourceIds.descriptionTitle)) {
            this.binding.textViewDescription.isVisible = true
            this.binding.constraintDescription.isVisible = true
            this.binding.textViewDescription.text = model.infoItem.description.orEmpty().fromHtml()
        }
    }

    override fun bind(item: ItemEarningsModel) {
        this.model = item

        bindModelValues(model)

        setupRecyclerView()

        setupToggleListener()

        // Only rows whose amount is above zero are listed, so zero or negative amounts are
        // dropped.
        adapter.items = model.listInfo.mapNotNull { view ->
            if (view.amount > 0.0) {
                GenericItemAbstract(view)
            } else {
                null
            }
        }
    }

    /**
     * Left empty, because selection is kept in model.isSelected instead.
     */
    override fun setSelected(selected: Boolean) {
    }

    override val view: View get() = this.binding.root
    /**
     * Throws if read before bind, since model is lateinit.
     */
    override val data: ItemEarningsModel get() = this.model
}
