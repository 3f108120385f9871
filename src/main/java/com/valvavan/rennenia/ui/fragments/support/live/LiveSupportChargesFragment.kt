/*
 * Shows a support screen that lists the charges for an order. onCreate reads the total earnings
 * and a parcelable list of OrderCharge from the fragment arguments. onCreateView then inflates the
 * layout, sets up the RecyclerView and fills one shared GenericAdapter. Rows go in a fixed order:
 * a title, one row per charge, the earnings total, and a button row that opens the request-charge
 * screen. Each row carries an int view type, which createItemView maps to a view class.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.OrderCharge
import unnamed.BaseScreenFragment
import unnamed.BoldCaptionCategory
import unnamed.ButtonItemView
import unnamed.EarningsTotalView
import unnamed.LeftAlignedCategoryView
import unnamed.OrderChargeView
import unnamed.OtherChargeAction
import unnamed.VerticalSpacingItemDecoration

class LiveSupportChargesFragment : BaseScreenFragment() {

    private lateinit var rootView: View
    private lateinit var recyclerViewCharges: RecyclerView
    private var totalEarnings: Double = 0.0
    /**
     * Nullable because getParcelableArrayList returns null when the key is absent; in that case
     * bindCharges adds no charge rows at all.
     */
    private var orderCharges: List<OrderCharge>? = emptyList()

    private val spacingLarge: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
    }

    /**
     * The lazy delegate ties the adapter to the fragment instance, not to its view, so the same
     * adapter is reused when onCreateView runs again.
     */
    private val orderChargesAdapter: GenericAdapter by lazy {
        GenericAdapter(::createItemView, true)
    }

    private val chargesAdapter
        get() = orderChargesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getDouble returns 0.0 when the key is missing, so the total row then shows zero.
            totalEarnings = it.getDouble("TOTAL_EARNINGS")
            orderCharges =
                it.getParcelableArrayList("ORDER_CHARGES")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView =
            inflater.inflate(R.layout.fragment_live_support_charges, container, false)
        setupRecyclerView()
        bindCharges()
        return rootView
    }

    private fun setupRecyclerView() {
        recyclerViewCharges = rootView.findViewById(R.id.recyclerView_charge_options)
        recyclerViewCharges.apply {
            addItemDecoration(VerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_small)))
            setPadding(spacingLarge, spacingLarge, spacingLarge, spacingLarge)
            adapter = chargesAdapter
        }
    }

    private fun bindCharges() {
        // Clearing first stops rows from being added twice when the view is recreated and the
        // lazily kept adapter still holds the earlier rows.
        chargesAdapter.clearAll()
        addTitleItem()
        orderCharges?.let { addChargeItems(it) }
        addTotalEarningsItem(totalEarnings)
        addOtherChargeItem()
    }

    // View types: 1 title, 2 button, 4 earnings total, 1004 left-aligned category, anything else an order charge
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return when (viewType) {
            1 -> BoldCaptionCategory(parent.context)
            2 -> ButtonItemView(parent.context)
            4 -> EarningsTotalView(parent.context)
            1004 -> LeftAlignedCategoryView(parent.context)
            else -> OrderChargeView(parent.context)
        }
    }

    private fun addTitleItem() {
        val titleText = getString(R.string.charges_title)
        chargesAdapter.addItem(GenericItemAbstract(titleText, 1))
    }

    private fun addTotalEarningsItem(totalEarnings: Double) {
        chargesAdapter.addItem(GenericItemAbstract(totalEarnings, 4))
    }

    private fun addOtherChargeItem() {
        // The item holds a lambda that calls onOtherChargeClicked, so navigation happens only when
        // the button row is tapped.
        chargesAdapter.addItem(
            GenericItemAbstract(
                OtherChargeAction(R.string.charges_i_need_other_charge, { onOtherChargeClicked() }),
                2
            )
        )
    }

    private fun addChargeItems(it: List<OrderCharge>) {
        // Each charge becomes a category item of view type 3. createItemView has no case for 3, so
        // it falls to the else branch and builds an OrderChargeView.
        it.forEach { charge ->
            chargesAdapter.addItem(
                GenericCategoryItemAbstract(
                    charge,
                    getChargeTitle(charge),
                    3
                )
            )
        }
    }

    private fun onOtherChargeClicked() {
        // The action id must be defined for the current destination in the navigation graph, or
        // navigate fails.
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_liveSupportChargesFragment_to_liveSupportRequestChargeFragment)
    }

    private fun getChargeTitle(charge: OrderCharge): String {
        // For example, "OrderEarningWaitInPoint" maps to the waiting title, and any earningType
        // other than the two listed gets the generic copy_other text.
        val chargeTittleResId = when (charge.earningType) {
            "OrderEarningStoreToClientDistance" -> R.string.charges_title_distance
            "OrderEarningWaitInPoint" -> R.string.charges_title_waiting
            else -> R.string.copy_other
        }
        return getString(chargeTittleResId)
    }
}
