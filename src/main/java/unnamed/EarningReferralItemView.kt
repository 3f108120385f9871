/*
 * Renders an earning referral model as a list row whose title expands and collapses on tap. The
 * binding is inflated once in the constructor. bind stores the item, pushes it into the binding
 * and resets the row to its collapsed state. The click listener then toggles the title's
 * visibility and spins the image half a turn on each tap.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class EarningReferralItemView(context: Context) : GenericItemView<EarningReferralModel> {

    private val binding: ViewModelBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_earning_referral,
            null,
            false
        )

    private lateinit var item: EarningReferralModel

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setupClickListener()
    }

    private fun setupClickListener() {
        binding.root.setOnClickListener {
            val isVisible = binding.titleView.visibility == View.VISIBLE
            binding.titleView.visibility = if (isVisible) View.GONE else View.VISIBLE
            binding.imageView.animate().rotationBy(180f).apply {
                duration = 100
                interpolator = OvershootInterpolator()
            }.start()
        }
    }

    override fun bind(item: EarningReferralModel) {
        this.item = item
        binding.setViewModel(item)
        // Reset on every bind, so a view given a new item starts collapsed even if earlier taps
        // left it expanded; 90 degrees plus one 180 degree tap gives 270.
        binding.imageView.rotation = 90f
        binding.titleView.visibility = View.GONE
    }

    override val data: EarningReferralModel get() = item

    override val view: View get() = binding.root

    override fun setSelected(setSelected: Boolean) {
        binding.root.isSelected = setSelected
    }
}
