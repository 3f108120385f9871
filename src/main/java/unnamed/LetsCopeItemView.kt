package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennenia.slots.network.model.StreakBanner
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * Banner of a courier on a streak (SlotScheduleBanner.Streak, which carries no data): the streak
 * banner layout with the streak message and no action.
 */
class LetsCopeItemView(parent: ViewGroup) : GenericItemView<Unit> {

    private val binding: StreakBannerBinding =
        StreakBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override var data: Unit? = null

    override val view: View get() = binding.root

    init {
        binding.actionButton.visibility = View.GONE
    }

    override fun bind(data: Unit) {
        this.data = data
        binding.banner = StreakBanner(binding.root.context.getString(R.string.slots_streak_successful), null, null)
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
