/*
 * Shows the details of one debt as a single scrolling list, built from the finance description
 * held by an activity-scoped FinanceSummaryViewModel. onCreate must fetch the view model before
 * onCreateView subscribes to it, because both the observer and the header click read it. Each
 * emitted description clears the shared adapter and rebuilds the rows in a fixed order: summary,
 * detail entries, the order section, then a support row. The screen replaces the activity title
 * while it is shown.
 */
package com.rennenia.earnings.ui.finances.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.itemsView.finances.ItemFinanceOrderDetailHeader
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel
import unnamed.ButtonViewIds
import unnamed.DateTimeUtils
import unnamed.DefaultHolder
import unnamed.ListItemModel
import unnamed.DrawableResIds
import unnamed.EarningsFragment
import unnamed.FinanceSummaryItemView
import unnamed.emptyString
import unnamed.StringResourceIds
import unnamed.intOrZero
import unnamed.FinanceDetailItemView
import unnamed.ListItemView
import unnamed.StringItemView

class DebtDetailFragment : EarningsFragment() {

   private lateinit var viewModel : FinanceSummaryViewModel
   /**
    * Created on first use with createItemView as its view factory, and the same instance serves
    * every rebuild, so loadDebtDetails must clear it first.
    */
   private val detailAdapter: GenericAdapter by lazy { GenericAdapter(::createItemView) }

   private val supportClickListener: View.OnClickListener = View.OnClickListener { openSupport() }
   private var recyclerView : RecyclerView? = null

   private var title: CharSequence? = null

   companion object {
      private const val VIEW_TYPE_SEARCH_ITEM = 1000
      private const val VIEW_TYPE_FINANCE_DETAIL_ITEM = 1001
      private const val VIEW_TYPE_HEADER = 1002
      private const val VIEW_TYPE_ITEM = 1003
      private const val VIEW_TYPE_SUPPORT = 1004
   }

   /**
    * Any code outside the five constants falls back to ListItemView, the same view that
    * VIEW_TYPE_ITEM uses.
    */
   private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
      return when (viewType) {
         VIEW_TYPE_SEARCH_ITEM -> FinanceSummaryItemView(parent.context)
         VIEW_TYPE_FINANCE_DETAIL_ITEM -> FinanceDetailItemView(parent.context)
         // A click on the header row goes to openProductOrders.
         VIEW_TYPE_HEADER -> ItemFinanceOrderDetailHeader(parent.context) { openProductOrders() }
         VIEW_TYPE_ITEM -> ListItemView(parent.context)
         VIEW_TYPE_SUPPORT -> StringItemView(parent.context, supportClickListener)
         else -> ListItemView(parent.context)
      }
   }

   private fun addOrderItems(financeDescription: FinanceDescriptionModelView) {

      val orders = financeDescription.orders

      // With no orders, the whole section is left out, including the header and the date row.
      if (orders.isNullOrEmpty()) return

      // Reorders the year-first time into a day-first date and drops the hour and minute. If the
      // conversion yields null, the date row is still added, with empty text.
      val dateOfDebt = DateTimeUtils.convertDate(
         financeDescription.time,
         "yyyy-MM-dd HH:mm",
         "dd-MM-yyyy"
      )?:""

      val adapter = detailAdapter

      adapter.addItem(GenericItemAbstract(financeDescription, VIEW_TYPE_HEADER))

      adapter.addItems(orders.map {
         GenericItemAbstract(
            ListItemModel(DefaultHolder.emptyString(), it.storeName.orEmpty(), true, it.orderId, it.isCancelled),
            VIEW_TYPE_ITEM)
      })
      // The date row follows all the order rows and closes the section.
      adapter.addItem(GenericItemAbstract(ListItemModel(getString(StringResourceIds.financesDate), dateOfDebt), VIEW_TYPE_ITEM))
   }

   private fun loadDebtDetails(financeDescription: FinanceDescriptionModelView) {
      val adapter = detailAdapter
      // Without clearing, each repeated emission, for example after the view is recreated, would
      // add the rows again.
      adapter.clearAll()
      adapter.addItem(GenericItemAbstract(financeDescription, VIEW_TYPE_SEARCH_ITEM))
      val financeDetail = financeDescription.detail
      // A null detail list adds no rows.
      val listDetail = financeDetail?.map { GenericItemAbstract(it, VIEW_TYPE_FINANCE_DETAIL_ITEM) }.orEmpty()
      adapter.addItems(listDetail)

      addOrderItems(financeDescription)

      adapter.addItem(GenericItemAbstract(getString(StringResourceIds.supportLabel), VIEW_TYPE_SUPPORT))
   }

   private fun setupRecyclerView() {
      recyclerView = RecyclerView(requireContext()).apply {
         setBackgroundResource(DrawableResIds.background)
         layoutManager = LinearLayoutManager(requireContext())
         adapter = detailAdapter
      }
   }

   private fun openProductOrders() {
      val orders = viewModel.getFinanceDetail().value?.productsQuantity.intOrZero()
      // The orders screen opens only when the quantity read from the current value is above zero.
      if (orders > 0) addFragment(
         FinancesProductOrderFragment(),ButtonViewIds.containerId,true)
   }

   /**
    * Starts an activity by an implicit action string rather than by class.
    */
   private fun openSupport() = startActivity(Intent("NoLiveSupportActivity"))

   private fun subscribeViewModel() {
      // Tied to the view's lifecycle, so the observer stops when the view is destroyed and a new
      // one is registered on each onCreateView.
      viewModel.getFinanceDetail().observe(viewLifecycleOwner, Observer { loadDebtDetails(it) })
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Scoping to the activity shares this instance with any fragment that requests it from the
      // same activity.
      viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FinanceSummaryViewModel::class.java)
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

      super.onCreateView(inflater, container, savedInstanceState)

      setupRecyclerView()
      subscribeViewModel()
      return recyclerView
   }

   override fun onResume() {
      super.onResume()

      // The activity title is saved on the first resume, before being replaced, so onDetach can
      // put it back when this screen is removed.
      if (title == null) title = activity?.title
      activity?.setTitle(getString(StringResourceIds.debtDetailTitle))
   }

   override fun onDetach() {
      super.onDetach()
      // Puts back the title saved in onResume. If the screen never resumed, the saved title is
      // null.
      activity?.setTitle(title)
   }
}
