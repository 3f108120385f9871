/*
 * Shows one list row with a user's level (icon, styled title, description) and a daily/weekly
 * frequency choice, and reports choices through the callbacks on model.action. bind stores the
 * model, fills the views through bindViews, then attaches click handlers. For any level other than
 * diamond, bindViews forces weekly and disables the daily option and the button. For diamond, the
 * checkboxes follow model.typeFrequency. The title is a spannable string: a prefix in the primary
 * color, then a bold name or level label in the level's color.
 */
package com.rennenia.earnings.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.models.InfoLevelModel
import java.util.Locale
import unnamed.ButtonViewIds
import unnamed.ColorRes
import unnamed.DimenRes
import unnamed.ItemDailyFrequencyBinding
import unnamed.StringResourceIds
import unnamed.loadImageUrl

class ItemDailyFrequency(
    private val context: Context
) : GenericItemView<InfoLevelModel>, View.OnClickListener {

    /**
     * The binding is inflated without a parent, so layout params are set here to fill the row's
     * width and wrap its height.
     */
    private val binding = ItemDailyFrequencyBinding.inflate(LayoutInflater.from(context)).apply {
        rootView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
    }

    /**
     * Set only by bind. Reading data, or any click handler firing before the first bind, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: InfoLevelModel

    /**
     * bindViews runs before setupListeners. Both branches of updateFrequencySelection call
     * onFrequencySelected, so the action receives a selection on every bind even without user
     * input.
     */
    override fun bind(item: InfoLevelModel) {
        this.model = item
        bindViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.secondCheckBox.setOnClickListener(this)
        binding.firstCheckBox.setOnClickListener(this)
        binding.button.setOnClickListener { onActionClick(it) }
    }

    /**
     * A checkbox click has already toggled that box, so both boxes are set explicitly to keep
     * exactly one checked. For example, tapping an already checked daily box leaves it checked.
     * Clicks from any other id are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            ButtonViewIds.daily_option -> {
                binding.secondCheckBox.isChecked = false
                binding.firstCheckBox.isChecked = true
                model.action.onFrequencySelected("daily")
            }
            ButtonViewIds.weekly_option -> {
                binding.secondCheckBox.isChecked = true
                binding.firstCheckBox.isChecked = false
                model.action.onFrequencySelected("weekly")
            }
        }
    }

    /**
     * Forwards the button tap to the model's save callback. The clicked view itself is not read.
     */
    private fun onActionClick(view: View) {
        model.action.onSaveClick()
    }

    /**
     * Selection state is applied to the root view, so its children can draw the selected state.
     */
    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    private fun bindViews() {
        // set icon
        binding.imageView.loadImageUrl(model.icon)

        // set Levels
        binding.fourthTextView.text = buildNameTitle()
        // Only the exact lowercase "diamond" gets the diamond description. Every other level,
        // including empty, gets the shared one.
        binding.secondTextView.text = getLevelDescription(model.level.lowercase())

        // set FirstLayout
        val shouldShowFirstLayout = model.level.lowercase().isNotDiamond()
        // The first layout is hidden only for diamond.
        binding.firstLayout.visibility = if (shouldShowFirstLayout) View.VISIBLE else View.GONE

        // set SecondLayout
        binding.secondLayout.setSingleClickListener { model.action.onPerformanceClick() }
        // The level is lowercased first, so "Diamond" and "DIAMOND" take the diamond branch.
        updateFrequencySelection(model.level.lowercase())
    }

    /**
     * For any level other than diamond, the UI is locked to weekly: the daily box and the button
     * are disabled and two labels turn the disabled color. This branch never sets isEnabled back
     * to true.
     */
    private fun updateFrequencySelection(level: String) {
        if (level.isNotDiamond()) {
            binding.secondCheckBox.isChecked = true
            binding.firstCheckBox.isChecked = false
            binding.firstCheckBox.isEnabled = false
            binding.button.isEnabled = false
            model.action.onFrequencySelected("weekly")
            binding.firstTextView.setTextColor(ContextCompat.getColor(context, ColorRes.text_disabled))
            binding.thirdTextView.setTextColor(ContextCompat.getColor(context, ColorRes.text_disabled))
        } else {
            syncFrequencyFromModel()
        }
    }

    /**
     * The comparison is case-sensitive. Every caller passes a lowercased level.
     */
    private fun String.isNotDiamond(): Boolean {
        return this != "diamond"
    }

    /**
     * A non-empty name wins over the level. For example, "émile" becomes "Émile", because
     * titlecase uses the default locale. With an empty name, four known levels map to their label
     * strings, while "rookie" and any unknown level get the empty title with no name part.
     */
    private fun buildTitle(name: String, level: String): CharSequence =
        if (name.isNotEmpty()) {
            val first = name[0]
            val firstUpperCase = if (first.isLowerCase()) {
                first.titlecase(Locale.getDefault())
            } else {
                first.toString()
            }
            val capitalizedName = firstUpperCase + name.substring(1)
            buildLevelSpan(capitalizedName)
        } else {
            when (level) {
                "bronze" -> buildLevelSpan(context.getString(StringResourceIds.copy_rt_level_bronze))
                "silver" -> buildLevelSpan(context.getString(StringResourceIds.copy_rt_level_silver))
                "diamond" -> buildLevelSpan(context.getString(StringResourceIds.copy_rt_level_diamond))
                "danger" -> buildLevelSpan(context.getString(StringResourceIds.copy_rt_level_danger))
                "rookie" -> buildEmptySpan()
                else -> buildEmptySpan()
            }
        }

    /**
     * Builds prefix + " " + titleName. With a 6-character prefix and the name "Ana", the size and
     * primary color cover 0–6, and bold, size and level color cover 6–10, including the space.
     */
    private fun buildLevelSpan(titleName: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()

        // First: the title prefix in the principal color
        val principalColor = ContextCompat.getColor(context, ColorRes.text_primary)
        var startSpanIndex = ssb.length
        ssb.append(context.getString(StringResourceIds.level_title_prefix))
        ssb.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(DimenRes.title_text_size)),
            startSpanIndex,
            ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(principalColor),
            startSpanIndex,
            ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Then: the name in bold, in the color of the level
        val colorIndex = getLevelColor(model.level.lowercase())
        val color = ContextCompat.getColor(context, colorIndex)
        startSpanIndex = ssb.length
        ssb.append(" ")
        ssb.append(titleName)
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            startSpanIndex,
            ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(DimenRes.title_text_size)),
            startSpanIndex,
            ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(color),
            startSpanIndex,
            ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return ssb
    }

    /**
     * getText is used, so any styling in the resource string is kept beneath the added size and
     * color spans.
     */
    private fun buildEmptySpan(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()

        val principalColor = ContextCompat.getColor(context, ColorRes.text_primary)
        val startSpanIndex = ssb.length
        ssb.append(context.getText(StringResourceIds.level_empty_title))
        ssb.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(DimenRes.title_text_size)),
            startSpanIndex,
            ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(principalColor),
            startSpanIndex,
            ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    private fun buildNameTitle(): CharSequence {
        return buildTitle(model.name, model.level.lowercase())
    }

    /**
     * "rookie" and any unlisted level fall through to level_default.
     */
    private fun getLevelColor(levelType: String): Int {
        return when (levelType) {
            "bronze" -> ColorRes.level_bronze
            "silver" -> ColorRes.level_silver
            "diamond" -> ColorRes.level_diamond
            "danger" -> ColorRes.level_danger
            else -> ColorRes.level_default
        }
    }

    private fun getLevelDescription(levelType: String): String {
        return when (levelType) {
            "diamond" -> context.getString(StringResourceIds.level_diamond_description)
            else -> context.getString(StringResourceIds.level_other_description)
        }
    }

    /**
     * Any value other than "weekly", including empty, is treated as daily. The model's value is
     * not changed here. Only the callback reports the choice.
     */
    private fun syncFrequencyFromModel() {
        val typeFrequencyModel = model.typeFrequency.lowercase()
        if (typeFrequencyModel == "weekly") {
            binding.secondCheckBox.isChecked = true
            binding.firstCheckBox.isChecked = false
            model.action.onFrequencySelected("weekly")
        } else {
            binding.firstCheckBox.isChecked = true
            binding.secondCheckBox.isChecked = false
            model.action.onFrequencySelected("daily")
        }
    }

    /**
     * Returns the bound model. Reading this before bind throws.
     */
    override val data: InfoLevelModel get() {
        return model
    }

    /**
     * The inflated root carries the layout params set at construction.
     */
    override val view: View get() {
        return binding.rootView
    }
}
