/*
 * Adapts a ScheduleModel to the GenericItemView contract. It inflates a data-bound schedule
 * layout, applies the requested gravity and any optional padding, and passes the model to the
 * binding when bind is called. The data property returns the item from the last bind, so it must
 * not be read before bind has run.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.referrals.ScheduleModel
import com.valvavan.storekeeper.R

class ScheduleItemView(
    context: Context,
    gravity: Int = Gravity.CENTER_HORIZONTAL,
    spacing: SpacingDecoration? = null
) : GenericItemView<ScheduleModel> {
    private val binding: ScheduleItemBindingBase
    private lateinit var schedule: ScheduleModel

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With a null parent, attachToRoot has no effect, so the root stays detached and its
        // layout params are set by hand below.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_campaign_schedule, null, true)
        binding.root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.scheduleLayout.gravity = gravity
        if (spacing != null) {
            binding.root.setPadding(spacing.left, spacing.top, spacing.right, spacing.bottom)
        }
    }

    override fun bind(item: ScheduleModel) {
        schedule = item
        binding.model = item
    }

    /**
     * Throws UninitializedPropertyAccessException if it is read before bind.
     */
    override val data: ScheduleModel get() {
        return schedule
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    override val view: View? get() {
        // Runs on every read and replaces any layout params that a parent assigned earlier.
        binding.root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return binding.root
    }
}
