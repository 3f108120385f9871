/*
 * Renders a list row for a pair of tab ordinal and finance description, choosing the amount text,
 * its colour and an arrow icon from whether the entry is finished, under revision or on the debts
 * tab. bind stores the pair, pushes the model into the binding, recomputes the display and wires
 * the arrow tap. Row taps reach the click listener only for finished entries, while arrow taps on
 * unfinished ones call the info listener and show a hint balloon. setInfoListener must be called
 * before such an arrow tap and data must not be read before bind, since both backing fields are
 * lateinit.
 */
package com.rennenia.earnings.itemsView.finances

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.ui.finances.FinanceTabType
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import unnamed.ColorResourceIds
import unnamed.DimenResourceIds
import unnamed.DrawableResourceIds
import unnamed.ItemFinanceTodayDetailViewBinding
import unnamed.PriceFormatter
import unnamed.StringResourceIds
import unnamed.booleanOrFalse
import unnamed.setDrawableResource

class ItemFinanceTodayDetailView(val context: Context) : GenericItemView<Pair<Int, FinanceDescriptionModelView>> {

    private lateinit var item: Pair<Int, FinanceDescriptionModelView>
    private lateinit var onInfoListener: (FinanceDescriptionModelView) -> Unit
    private val binding = ItemFinanceTodayDetailViewBinding.inflate(LayoutInflater.from(context))

    init {
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            marginStart = context.resources.getDimensionPixelSize(DimenResourceIds.margin)
            marginEnd = context.resources.getDimensionPixelSize(DimenResourceIds.margin)
        }
    }

    override val data: Pair<Int, FinanceDescriptionModelView>
        get() = item
    override val view: View
        get() = binding.root

    override fun setOnClickListener(listener: (Pair<Int, FinanceDescriptionModelView>) -> Unit) {
        view.setSingleClickListener {
            // Reads item at tap time, so the check follows the most recent bind rather than the
            // one current when the listener was set.
            if (item.second.finished) {
                listener.invoke(item)
            }
        }
    }

    // Applies the given value to the root's selection state.
    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    private fun updateValues() {
        // The first element of the pair is a tab index compared against the DEBTS enum ordinal.
        val isDebtsTab = item.first == FinanceTabType.DEBTS.ordinal
        val total = item.second.total
        val isRevise = item.second.revise.booleanOrFalse()
        // Neutral means neither finished nor on the debts tab, so an unfinished entry on the debts
        // tab still shows its formatted total.
        val isNeutral = !(item.second.finished || isDebtsTab)
        // The arrow drawable is not set in the revision branch, so a reused row keeps whatever
        // icon an earlier bind gave it.
        if (isRevise) {
            binding.textViewAmount.text = context.getString(StringResourceIds.on_revisal)
        } else {
            binding.textViewAmount.text = if (isNeutral) {
                context.getString(StringResourceIds.dash)
            } else {
                PriceFormatter.formatPrice(total)
            }
            binding.imageViewArrow.setDrawableResource(
                if (isNeutral) {
                    DrawableResourceIds.icon_arrow_up
                } else {
                    DrawableResourceIds.icon_arrow_down
                }
            )
        }

        // Branch order matters: neutral wins even under revision. On the debts tab without
        // revision, a total of 150 gives positive and -20 gives negative. A total of 0 gives
        // default, and so does a finished entry under revision.
        val colorRes = when {
            isNeutral -> ColorResourceIds.colorNeutral
            !isRevise && isDebtsTab && total > 0 -> ColorResourceIds.colorPositive
            !isRevise && total < 0 -> ColorResourceIds.colorNegative
            else -> ColorResourceIds.colorDefault
        }
        binding.textViewAmount.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setInfoListener(function: (FinanceDescriptionModelView) -> Unit) {
        this.onInfoListener = function
    }

    override fun bind(item: Pair<Int, FinanceDescriptionModelView>) {
        this.item = item
        binding.item = item.second
        updateValues()
        setupArrowListener()
    }

    private fun setupArrowListener() {
        // Once attached, the listener is never removed by a later bind of a finished entry, which
        // is why the tap handler repeats the finished check.
        if (!item.second.finished) {
            binding.imageViewArrow.setSingleClickListener {
                if (!item.second.finished) {
                    onInfoListener.invoke(item.second)
                    val balloon = createBalloon(StringResourceIds.info_hint)
                    balloon.showAlignBottom(binding.imageViewArrow)
                }
            }
        }
    }

    /**
     * A new balloon is built on each arrow tap and is dismissed on an outside touch. It is tied to
     * the context's lifecycle only when that context is a LifecycleOwner.
     */
    private fun createBalloon(@StringRes message: Int): Balloon {
        return Balloon.Builder(context).apply {
            setCornerRadius(4F)
            setTextSize(14F)
            setTextGravity(17)
            setText(context.getString(message))
            setBackgroundColor(ContextCompat.getColor(context, ColorResourceIds.colorWhite))
            setPadding(12)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowPosition(0.9F)
            setDismissWhenLifecycleOnPause(true)
            setDismissWhenTouchOutside(true)
            if (context is LifecycleOwner) {
                setLifecycleOwner(context)
            }
        }.build()
    }
}
