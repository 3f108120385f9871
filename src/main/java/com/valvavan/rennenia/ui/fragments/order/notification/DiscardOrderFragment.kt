/*
 * Shows a screen for refusing an order: it reads a bundle id, time, batching flag and optional
 * acceptance-rate data from the fragment arguments, passes them to DiscardOrderViewModel, and
 * renders acceptance percentages, a level message and a list of reasons. Reason clicks and the
 * send button go through the view model. Its confirmed event is emitted to observeSuccess
 * subscribers as true before the fragment closes. The take button only runs the callback given to
 * setOnTakeAction. Build it with newInstance so the argument keys match the ones initViewModel
 * reads.
 */
package com.valvavan.rennenia.ui.fragments.order.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.orders.DiscardOrderViewModel
import com.valvavan.storekeeper.R
import com.rennenia.perfomance.network.models.AcceptanceRateNext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import unnamed.BaseScreenFragment
import unnamed.DiscardOptionItemView
import unnamed.ReasonState
import unnamed.FragmentDiscardOrderV2Binding
import com.valvavan.components.widgets.fromHtml
import unnamed.booleanOrFalse
import unnamed.emptyString

class DiscardOrderFragment : BaseScreenFragment() {

    private lateinit var viewModel: DiscardOrderViewModel
    /**
     * A PublishSubject does not replay, so a subscriber added after confirmation misses the value;
     * only true is ever emitted.
     */
    private val successSubject = PublishSubject.create<Boolean>()
    private lateinit var binding: FragmentDiscardOrderV2Binding
    /**
     * Stays R.id.container unless setContainer is called; getContainer returns this value.
     */
    private var containerId: Int = R.id.container
    private var onTakeAction: () -> Unit = {}
    /**
     * Built on the first getAdapter call; each item view forwards clicks to
     * viewModel.onReasonSelected, so viewModel must already be initialized by then.
     */
    private val adapter: Lazy<GenericAdapter> = lazy {
        GenericAdapter { parent, _ ->
            DiscardOptionItemView(parent.context) { viewModel.onReasonSelected(it) }
        }
    }

    override fun getContainer(): Int {
        return containerId
    }

    fun observeSuccess(): Observable<Boolean> {
        // Delivers on the main thread so subscribers can touch views directly.
        return successSubject.observeOn(AndroidSchedulers.mainThread())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Ignores the passed inflater and container and inflates detached (null parent,
        // attachToRoot false); the framework attaches the returned root.
        binding = FragmentDiscardOrderV2Binding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because populateViews and the listeners read viewModel.
        initViewModel()
        populateViews()
        setupListeners()
    }

    private fun getAdapter(): GenericAdapter {
        return adapter.value
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setOnTakeAction(listener: () -> Unit): DiscardOrderFragment {
        onTakeAction = listener
        return this
    }

    fun setContainer(containerId: Int) {
        this.containerId = containerId
    }

    /**
     * A null or unrecognised level gives an empty string; Locale.ROOT keeps the uppercasing
     * independent of the device locale.
     */
    private fun getMetricLevelText(): String {
        return when (viewModel.getAcceptanceRate()?.metricLevel) {
            "danger" -> requireContext().getString(R.string.copy_rt_level_danger)
            "bronze" -> requireContext().getString(R.string.copy_rt_level_bronze)
            "silver" -> requireContext().getString(R.string.copy_rt_level_silver)
            "diamond" -> requireContext().getString(R.string.copy_rt_level_diamond)
            else -> String.emptyString()
        }.toUpperCase(Locale.ROOT)
    }

    private fun populateViews() {
        binding.recyclerViewReasons.setHasFixedSize(true)
        binding.recyclerViewReasons.setAdapter(getAdapter())
        binding.recyclerViewReasons.addItemDecoration(
            MarginItemDecoration(
                MarginItemDecoration.SizeDecoration(
                    bottom = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_standard)
                ),
                orientation = 1
            )
        )

        // Both rates are formatted into an HTML string resource, and fromHtml turns its markup
        // into styled text.
        binding.textViewAcceptanceInfo.text = getString(
            R.string.copy_refuse_order_aceptance_rate,
            viewModel.getAcceptanceRate()?.acceptanceRate,
            viewModel.getAcceptanceRate()?.nextAcceptanceRate
        ).fromHtml()
        binding.textViewCurrentPercent.text =
            getString(R.string.format_percentage_number, viewModel.getAcceptanceRate()?.acceptanceRate)
        binding.textViewNextPercent.text =
            getString(R.string.format_percentage_number, viewModel.getAcceptanceRate()?.nextAcceptanceRate)

        // Three cases: an eligible user sees the common text with the level name; a non-eligible
        // diamond user sees the diamond text; anyone else sees the rookie text, which is not
        // HTML-parsed. A null flag counts as false.
        if (viewModel.isMetricLevelEligible().booleanOrFalse()) {
            binding.textViewLevelInfo.text = getString(R.string.copy_refuse_common_info, getMetricLevelText()).fromHtml()
        } else {
            if (viewModel.getAcceptanceRate()?.isDiamante().booleanOrFalse()) {
                binding.textViewLevelInfo.text = getString(R.string.copy_refuse_diamont_info).fromHtml()
            } else {
                binding.textViewLevelInfo.text = getString(R.string.copy_refuse_rookie_info)
            }
        }

        val isMetricEligible = viewModel.isMetricLevelEligible().booleanOrFalse()
        // When the user is not eligible, the same flag hides the indicator, the acceptance text
        // and the percent block.
        binding.levelIndicator.isVisible = isMetricEligible
        binding.textViewAcceptanceInfo.isVisible = isMetricEligible
        binding.contentPercent.isVisible = isMetricEligible

        // A null level is passed on as an empty string.
        binding.levelIndicator.setLevelNameActive(viewModel.getAcceptanceRate()?.metricLevel.orEmpty())
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(DiscardOrderViewModel::class.java)
        // Missing arguments fall back to "", 0, false and null.
        viewModel.setupBundle(
            arguments?.getString("bundle_id", "").orEmpty(),
            arguments?.getInt("bundle_time", 0) ?: 0,
            arguments?.getBoolean("is_batching", false) ?: false,
            arguments?.getParcelable("acceptance_rate")
        )
        // Starts loading reasons; the result reaches the list through the getReasons observer set
        // up in subscribe.
        viewModel.getDiscardOrderReason()
        // Lets binding expressions in the layout observe LiveData.
        binding.lifecycleOwner = this
        subscribe()
    }

    private fun setupListeners() {
        binding.imageViewClose.setSingleClickListener { close() }
        // Only swaps the level-info panel for the poll panel; no view model call happens until the
        // send button.
        binding.buttonRefuse.setSingleClickListener {
            binding.pollContainer.visibility = View.VISIBLE
            binding.levelInfoContainer.visibility = View.GONE
        }
        binding.buttonSendPoll.setSingleClickListener { viewModel.onClickConfirm() }
        binding.buttonTake.setSingleClickListener { onTakeAction.invoke() }
    }

    private fun subscribe() {
        observeViewModel(viewModel, binding.root)
        viewModel.loading.observe(viewLifecycleOwner, ::showLoading)
        viewModel.getSnackBarMessages().observe(viewLifecycleOwner) { it.show(binding.root) }
        viewModel.getReasons().observe(viewLifecycleOwner, ::updateReasons)
        // Emits before close() so subscribers hear of success while the fragment is still
        // attached.
        viewModel.getConfirmedEvent().observe(viewLifecycleOwner) {
            successSubject.onNext(true)
            close()
        }
        // The send button follows the view model's confirm state, e.g. disabled until a reason is
        // chosen if the view model reports that.
        viewModel.getCanConfirm().observe(viewLifecycleOwner) { binding.buttonSendPoll.isEnabled = it }
    }

    private fun updateReasons(items: List<ReasonState>) {
        // Clears the list first, so every emission fully replaces the previous reasons instead of
        // appending.
        getAdapter().clearAll()
        getAdapter().addItems(items.map { GenericItemAbstract(it) })
    }

    companion object {
        @JvmStatic
        fun newInstance(
            bundleId: String,
            bundleTime: Int,
            isBatching: Boolean,
            acceptanceRate: AcceptanceRateNext? = null,
        ): DiscardOrderFragment {
            return DiscardOrderFragment().apply {
                // These keys must stay in sync with the ones read in initViewModel; otherwise the
                // defaults are used silently.
                arguments = Bundle().apply {
                    putString("bundle_id", bundleId)
                    putInt("bundle_time", bundleTime)
                    putBoolean("is_batching", isBatching)
                    putParcelable("acceptance_rate", acceptanceRate)
                }
            }
        }
    }
}
