/*
 * Shows one condition text in a list row and, when a list of referral conditions is given, fills a
 * nested list with one ScheduleItem per condition.
 */
package unnamed

import android.view.View

class ConditionListItem(private val textCondition:String,private val items:List<ReferralCondition>? = null) : BindableItem<ConditionBinding>() {

    override fun getLayout() = LayoutResIds.CONDITION_LIST

    override fun bind(viewBinding: ConditionBinding, position: Int) {
        viewBinding.conditionText.text = textCondition
        items?.let { bindItems(viewBinding,it) }
    }

    private fun bindItems(binding: ConditionBinding, list:List<ReferralCondition>){
        binding.recyclerView.run {
            visibility = View.VISIBLE
            adapter = this@ConditionListItem.adapter
            // Clearing first stops a rebind from appending twice: a list of 3 gives 3 rows after
            // every bind.
            this@ConditionListItem.adapter.clear()
            this@ConditionListItem.adapter.addAll(list.map{ ScheduleItem(it) })
        }
    }

    private val adapter = ItemAdapter<AdapterItem>()

}
