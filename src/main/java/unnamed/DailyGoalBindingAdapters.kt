/*
 * Provides static helpers, exposed to Java through JvmStatic, that push a daily goal model, a list
 * of day labels and a weekly summary into views. On null input the text helpers return early and
 * leave the view's earlier text in place, bindContainer hides the card and bindDayItems leaves its
 * container empty.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel
import com.valvavan.rennenia.ui.genericModel.DailyGoalWeeklySummaryModel

/** Daily goal card and its weekly summary. */
object DailyGoalBindingAdapters {

    @JvmStatic
    fun bindContainer(container: View, model: DailyGoalModel?) {
        // The card shows while the courier has a daily goal, set or still to set (its tap opens the goal).
        container.visibility = if (model != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindTitle(textView: TextView, model: DailyGoalModel?) {
        // A missing model and a missing goal value both return early; a goalValue of 500 with
        // totalEarned 320 shows "320 / 500".
        val goal = model?.goalValue ?: return
        textView.text = "${model.totalEarned} / $goal"
    }

    @JvmStatic
    fun bindDayItems(container: LinearLayout, days: List<String>?) {
        // Removing the old rows first makes a rebind replace them rather than append.
        container.removeAllViews()
        days.orEmpty().forEach { day ->
            container.addView(TextView(container.context).apply { text = day },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    @JvmStatic
    fun bindSummaryTitle(textView: TextView, summary: DailyGoalWeeklySummaryModel?) {
        summary ?: return
        textView.text = "${summary.progress}%"
    }

    @JvmStatic
    fun bindSummarySubtitle(textView: TextView, summary: DailyGoalWeeklySummaryModel?) {
        summary ?: return
        // Only an explicit true counts, so false and null days are not reached; three true out of
        // seven days gives "3 / 7".
        val reached = summary.days.count { it.goalReached == true }
        textView.text = "$reached / ${summary.days.size}"
    }
}
