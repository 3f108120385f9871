/*
 * Renders one pending rating as a list item: a title, a rating bar and, for ratings 1 to 4, a
 * column of radio buttons built from the model's options. bind must run before any user input,
 * because the listener reads the lateinit ratingData. A user rating of 5 reports an answer at once
 * through action. A rating of 1 to 4 shows the options and waits for a click, which reports that
 * option's question, code and the current rating. The rating is written back into the bound model,
 * so a later bind restores the same state.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.support.Answer
import com.valvavan.rennenia.ui.genericModel.RatingDataModel
import com.valvavan.rennenia.ui.genericModel.RatingOptionsModel
import com.valvavan.storekeeper.R

class RatingItemView(
    private val context: Context,
    private val action: (RatingDataModel, Answer) -> Unit
) : GenericItemView<RatingDataModel> {

    /**
     * Last rating as a whole number, set from the model in bind and from the bar on user changes.
     */
    private var rating = 0
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_pending_rating,
        null,
        false
    ) as PendingRatingBinding
    private lateinit var ratingData: RatingDataModel

    init {
        // The view is inflated with a null parent, so it has no layout params until these are
        // assigned; width fills the parent and height wraps the content.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        bindRatingListener()
    }

    private fun renderOptions() {
        // Clears earlier buttons so that repeated changes between 1 and 4 don't stack duplicate
        // options.
        binding.optionsContainer.removeAllViews()
        binding.optionTitleText.visibility = View.VISIBLE

        ratingData.options.forEach { ratingOptionsModel ->
            val appCompatRadioButton = createOptionButton(ratingOptionsModel)
            binding.optionsContainer.addView(appCompatRadioButton)
        }
    }

    private fun bindRatingListener() {
        // Only user changes count, so setting ratingBar.rating in bind never sends an answer.
        binding.ratingBar.setOnRatingBarChangeListener { _, v, fromUser ->
            if (fromUser) onRatingChanged(v)
        }
    }

    private fun onRatingChanged(rating: Float) {
        // toInt truncates, so a half star of 3.5 becomes 3.
        this.rating = rating.toInt()
        ratingData.rating = this.rating

        if (this.rating == 5) {
            // With no options the question id falls back to 0.
            val questionId = ratingData.options.firstOrNull()?.questionId ?: 0
            action.invoke(ratingData, Answer(questionId, score = this.rating))
        } else if (ratingData.rating in 1..4) {
            renderOptions()
        }
    }

    private fun createOptionButton(ratingOption: RatingOptionsModel): AppCompatRadioButton {
        val appCompatRadioButton = AppCompatRadioButton(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            id = ratingOption.id
            text = buildOptionLabel(ratingOption.title)
            scaleX = 0.8f
            scaleY = 0.8f
            translationX = -64f
            setOnClickListener { onOptionClicked(ratingOption, it) }
        }

        return appCompatRadioButton
    }

    private fun onOptionClicked(ratingOption: RatingOptionsModel, view: View) {
        // Sends the stored rating field, which holds the value in effect when the options were
        // rendered.
        action.invoke(ratingData, Answer(ratingOption.questionId, ratingOption.code, rating))
    }

    private fun buildOptionLabel(s: String): SpannableStringBuilder = SpannableStringBuilder().apply {
        // start and startTwo are both 0 on the empty builder, so the color and size spans each
        // cover the whole label.
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))
        val start = length
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))

        val startTwo = length
        append(s)
        setSpan(colorSpan, startTwo, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(sizeSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Resets both the field and the UI from the model, so a reused view doesn't keep another
     * item's rating or options.
     */
    override fun bind(data: RatingDataModel) {
        ratingData = data
        rating = data.rating
        binding.titleText.text = data.title

        val option = data.options.firstOrNull()
        // The first option's title heads the options section, and it is empty when there are no
        // options.
        binding.optionTitleText.text = option?.title ?: ""
        binding.ratingBar.rating = ratingData.rating.toFloat()

        // Ratings 0 and 5 hide the options section, while the bar still shows the stored value.
        if (ratingData.rating in 1..4) {
            renderOptions()
        } else {
            binding.optionTitleText.visibility = View.GONE
            binding.optionsContainer.removeAllViews()
        }
    }

    override val data: RatingDataModel get() {
        return ratingData
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(value: Boolean) {
        binding.root.isSelected = value
    }
}
