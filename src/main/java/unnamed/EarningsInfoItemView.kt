/*
 * Renders an InfoEarningsView as a list row with three parts: a summary of title, formatted amount
 * and description; an optional info icon that opens a tooltip balloon; and a nested RecyclerView
 * of extra lines. bind stores the model first because the icon click handler and the data property
 * read it later. Extras with a non-positive amount are filtered out before they reach the adapter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.InfoEarningsView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.IconGravity

class EarningsInfoItemView(private val context: Context) : GenericItemView<InfoEarningsView> {

    /**
     * Set only by bind, so reading data before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: InfoEarningsView
    /**
     * The root gets match-parent width and wrap-content height, since inflating without a parent
     * leaves it with no layout params.
     */
    private val binding: ContentListBinding = ContentListBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Every view type yields an InfoExtraItemView, so the nested list holds only one kind of row.
     */
    private val adapter = GenericAdapter { type, _ -> createItemView(type) }

    private fun createItemView(type: ViewGroup): GenericItemView<*> = InfoExtraItemView(type.context)

    /**
     * Runs on every bind and reassigns the layout manager and the same adapter each time.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@EarningsInfoItemView.adapter
        }
    }

    private fun setupInfoIcon() {
        // When infoDetails is null, neither visibility nor the listener is touched, so a reused
        // view keeps whatever an earlier bind set.
        model.infoDetails?.let {
            binding.imageView.visibility = if (it) View.VISIBLE else View.GONE
            binding.imageView.setOnClickListener(this::onInfoIconClick)
        }
    }

    private fun onInfoIconClick(view: View) {
        // A null description makes the click do nothing.
        model.infoDescription?.let {
            showInfoBalloon(it, view)
        }
    }

    // Shows the description tooltip below the info icon
    private fun showInfoBalloon(text: String, view: View) {
        // These three dimensions are used for the horizontal padding, the vertical padding and
        // both side margins.
        val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.balloon_padding_horizontal)
        val dimensionPixelSize1 = context.resources.getDimensionPixelSize(R.dimen.balloon_padding_vertical)
        val dimensionPixelSize2 = context.resources.getDimensionPixelSize(R.dimen.balloon_margin)
        val builder = Balloon.Builder(view.context)
        builder.setText(text)
        builder.setTextSize(12f)
        builder.setTextTypeface(R.font.balloon_text)
        builder.setTextColor(context.getColor(R.color.balloon_text))
        builder.setTextGravity(17)
        builder.setIconGravity(IconGravity.END)
        builder.setBackgroundColorResource(R.color.balloon_background)
        builder.setMarginLeft(dimensionPixelSize2)
        builder.setPaddingLeft(dimensionPixelSize)
        builder.setPaddingRight(dimensionPixelSize)
        builder.setMarginRight(dimensionPixelSize2)
        builder.setPaddingTop(dimensionPixelSize1)
        builder.setPaddingBottom(dimensionPixelSize1)
        // The arrow points up from the balloon's top edge, sits at its middle and is aligned to
        // the anchor.
        builder.setArrowOrientation(ArrowOrientation.TOP)
        builder.setArrowPosition(0.5f)
        builder.setArrowDrawableResource(R.drawable.balloon_arrow)
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setDismissWhenClicked(true)
        // The balloon is shown below the anchor, shifted 10 px horizontally, and clicking it
        // dismisses it.
        builder.build().showAlignBottom(view, 10, 0)
    }

    override val view: View
        get() {
            return binding.root
        }

    private fun bindSummary(info: InfoEarningsView) {
        val balance = info.amount
        // For zero or negative amounts the texts are cleared.
        if (balance > 0.0) {
            binding.apply {
                info.title.let {
                    thirdText.text = it
                }
                firstText.text = FinanceChartHelper.formatAmountSpan(balance, R.style.earnings_amount, context)
                // A null description leaves secondText as a previous bind set it, and an empty one
                // hides it.
                info.description?.let {
                    secondText.text = it
                    secondText.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        } else {
            binding.apply {
                thirdText.text = ""
                firstText.text = ""
                secondText.text = ""
                secondText.visibility = View.GONE
            }
        }
    }

    override fun bind(item: InfoEarningsView) {
        model = item
        bindSummary(item)
        setupRecyclerView()
        setupInfoIcon()
        // When infoExtra is null, the recycler's visibility and items stay as an earlier bind left
        // them.
        item.infoExtra?.run {
            val list = arrayListOf<GenericItemAbstract>()

            for (extra in this) {
                // Only extras with an amount above zero become rows, so amounts [5.0, 0.0, -2.0]
                // give one row.
                extra.takeIf { it.amount > 0.0 }?.let { GenericItemAbstract(it) }
                        ?.apply { list.add(this) }
            }
            // Visibility follows the filtered list.
            binding.recyclerView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            adapter.setItems(list)
        }
    }

    override fun setSelected(selected: Boolean) {

    }

    /**
     * Returns the model stored by the most recent bind.
     */
    override val data: InfoEarningsView get() {
        return model
    }
}
