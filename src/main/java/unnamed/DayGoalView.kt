/*
 * Shows one day of a daily goal as a custom view, made of the first character of the day name and
 * an icon tinted by goal status. Assigning dayDetail rebinds the text, the icon and the tint,
 * while a change of selection only retints the icon. The layout is inflated into this FrameLayout
 * during init, and the view gives itself weighted LinearLayout params so that it takes an equal
 * share of a LinearLayout parent.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.ui.genericModel.DailyGoalDayDetailModel
import com.valvavan.storekeeper.R

class DayGoalView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var textView: TextView? = null
    private var imageView: ImageView? = null

    var dayDetail: DailyGoalDayDetailModel? = null
        set(value) {
            field = value
            bindText()
        }

    init {
        setupView(context)
    }

    private fun bindText() {
        dayDetail?.run {
            // An empty dayName produces null text, which clears the label.
            textView?.text = dayName.firstOrNull()?.toString()
            bindIcon()
            bindColor()
        }
    }

    private fun bindIcon() {
        // A null goalReached, or no dayDetail at all, selects the off icon.
        val image = when(dayDetail?.goalReached) {
            true -> R.drawable.ic_new_check
            false -> R.drawable.ic_close_outline
            else -> R.drawable.ic_off_outline
        }

        imageView?.setImageResource(image)
    }

    private fun bindColor() {
        // Selection takes priority over goal state: a selected view always gets the white tint,
        // whatever goalReached holds.
        val colorResId = if(isSelected) {
            R.color.white
        } else when(dayDetail?.goalReached.booleanOrFalse()) {
            true -> R.color.green
            false -> R.color.black
        }

        imageView?.setColorFilter(ContextCompat.getColor(context, colorResId))
    }

    private fun setupView(context: Context) {
        val view = View.inflate(context, R.layout.view_day_goal, this)
        textView = view.findViewById(R.id.textView)
        imageView = view.findViewById(R.id.imageView)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        lp.weight = 1f
        layoutParams = lp
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        bindColor()
    }
}
