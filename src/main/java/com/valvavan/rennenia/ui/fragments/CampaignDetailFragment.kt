/*
 * Shows the details of one referral campaign as a list: the view binding gets the campaign model,
 * and a recycler view holds fixed info rows followed by one row per schedule. The fragment reads
 * the campaign from a ReferralCampaignViewModel scoped to its activity, so the campaign selected
 * elsewhere in ReferralCampaignActivity drives what appears here. onCreateView must run before
 * onViewCreated subscribes, because each emission writes into the binding. The adapter's view
 * factory and buildItems agree through viewType: items tagged with it get a ScheduleItemView, and
 * every other type gets a text row.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel
import com.valvavan.rennenia.ui.activities.referrals.ReferralCampaignActivity
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralCampaignViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.DateTimeUtils
import unnamed.ReferralTextFormatter
import unnamed.ReferralsBinding
import unnamed.ScheduleItemView
import unnamed.SimpleVectorCompatTextItem

class CampaignDetailFragment : BaseScreenFragment() {

    private lateinit var binding: ReferralsBinding
    private lateinit var viewModel: ReferralCampaignViewModel

    /**
     * Created on first use, so the same adapter instance is kept across emissions and only its
     * items are replaced.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter(::createItemView)
    }

    /**
     * Marks schedule rows; createItemView compares against this same value to choose
     * ScheduleItemView.
     */
    private val viewType = 1

    // region Creation
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_campaign_detail, container, false)

        (requireActivity() as ReferralCampaignActivity).binding.includedToolbar.toolbar.title = getString(R.string.referrals_campaign_current_plans)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so this fragment sees the same selected
        // campaign that the activity or sibling fragments set.
        viewModel = ViewModelProviders.of(requireActivity()).get(ReferralCampaignViewModel::class.java)
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and the binding is
        // not written afterwards.
        viewModel.getSelectedCampaign().observe(viewLifecycleOwner) {
            setupView(it)
        }
    }
    // endregion

    // region View
    private fun setupView(model: ReferralsByCampaignModel) {
        binding.setModel(model)

        // The whole list is rebuilt from the model on every emission, then the adapter is attached
        // again.
        adapter.setItems(buildItems(model).toMutableList())
        binding.recyclerView.adapter = adapter
    }

    /**
     * The order is fixed: vehicle types, city, start date, duration, required orders, a
     * delivery-time heading, then each schedule in model order. With two schedules the list has
     * eight items.
     */
    private fun buildItems(model: ReferralsByCampaignModel): List<GenericItemAbstract> {
        val items: MutableList<GenericItemAbstract> = mutableListOf()

        val transportMediaTypes = ReferralTextFormatter.getTransportTypesLabel(model.transportMediaTypes, requireContext())
        val vehicleType = requireContext().getString(R.string.referrals_campaign_vehicle_type, transportMediaTypes)
        items.add(createInfoItem(vehicleType))

        val city = requireContext().getString(R.string.referrals_campaign_valid_city, model.cityName)
        items.add(createInfoItem(city))

        // startAt must match yyyy-MM-dd HH:mm:ss; it is shown day first as dd/MM/yyyy, and the
        // time of day is dropped.
        val date = requireContext().getString(R.string.referrals_campaign_valid_date, DateTimeUtils.convertDate(model.startAt, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"))
        items.add(createInfoItem(date))

        val rangeTime = requireContext().getString(R.string.referrals_campaign_range_time, model.durationInDays)
        items.add(createInfoItem(rangeTime))

        val requiredOrders = requireContext().getString(R.string.referrals_campaign_required_orders, model.requiredOrders)
        items.add(createInfoItem(requiredOrders))

        // Takes no format arguments and acts as a heading above the schedule rows that follow.
        val deliveryTime = requireContext().getString(R.string.referrals_campaign_delivery_time)
        items.add(createInfoItem(deliveryTime))

        model.schedules.forEach { schedule ->
            items.add(GenericItemAbstract(schedule, viewType))
        }

        return items
    }

    private fun createInfoItem(message: String): GenericItemAbstract {
        val simpleVectorCompatTextItem = SimpleVectorCompatTextItem(message).also {
            it.textSizeRes = R.dimen.font_body
            it.backgroundColor = R.color.transparent
            it.textColor = R.color.black
            it.padding.top = R.dimen.spacing_empty
            it.padding.bottom = R.dimen.spacing_empty
            it.padding.left = R.dimen.spacing_small
            it.padding.right = R.dimen.spacing_small
            it.textSize = Gravity.START
        }

        // These items carry no explicit view type; createItemView gives a text row to any type
        // other than viewType.
        return GenericItemAbstract(simpleVectorCompatTextItem)
    }

    /**
     * viewGroup is unused; both views are built from the fragment's context.
     */
    private fun createItemView(viewGroup: ViewGroup, type: Int): GenericItemView<*> {
        return if (type == viewType) {
            ScheduleItemView(requireContext())
        } else {
            SimpleVectorCompatTextView(requireContext())
        }
    }
    // endregion
}
