package unnamed

import com.valvavan.base.extensions.setSingleClickListener

/**
 * One referral plan in the plan selector: its icon, title and subtitle. A tap reports the plan to
 * the listener.
 */
class ReferralPlanItem(
    private val plan: ReferralPlanSummary,
    private val listener: Listener
) : BindableItem<GuidelineDataBinding>() {

    interface Listener {
        fun onPlanSelected(referralPlanSummary: ReferralPlanSummary)
    }

    override fun getLayout(): Int = R.layout.item_referrals_plan

    override fun bind(viewBinding: GuidelineDataBinding, position: Int) {
        viewBinding.imageView.setImageDrawable(plan.icon)
        viewBinding.titleText.text = plan.title.orEmpty()
        viewBinding.subtitleText.text = plan.subtitle.orEmpty()
        viewBinding.root.setSingleClickListener { listener.onPlanSelected(plan) }
    }
}
