/*
 * Lists tax regimens from TaxViewModel's taxIdModelView as toggleable rows, and the confirm button
 * is enabled only while the view model reports selected reasons. onViewCreated fetches the
 * activity-scoped view model and subscribes, then builds the header and the list. Each row tap
 * updates the view model, flips the row's selected flag and refreshes the adapter. Pressing the
 * confirm button calls clearRegimeCodes and closes the screen.
 */
package com.valvavan.rennenia.ui.fragments.profile.taxId

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.databinding.FragmentSelectRegimensBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.itemsView.ItemSelectRegimenView
import com.valvavan.rennenia.ui.modelViews.profile.taxId.RegimensModelView
import com.valvavan.rennenia.ui.modelViews.profile.taxId.TaxIdModelView
import com.valvavan.rennenia.ui.viewModels.profile.TaxViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

/**
 * This view type makes the adapter's factory build ItemSelectRegimenView rows, and every item from
 * addRegimens carries it.
 */
private const val TYPE_SELECTED_REGIMENS = 50001

class SelectRegimensFragment : BaseScreenFragment(), View.OnClickListener {

    private lateinit var viewModel: TaxViewModel
    private val binding: FragmentSelectRegimensBinding by fragmentViewBinding(R.layout.fragment_select_regimens)
    /**
     * The adapter is created with the fragment, but the row action reads viewModel and binding
     * only when a row is tapped, and by then onViewCreated has assigned them.
     */
    private val adapterRegiments: GenericAdapter = GenericAdapter(object : WidgetFactory() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
            return if (viewType == TYPE_SELECTED_REGIMENS) {
                ItemSelectRegimenView(parent.context).apply {
                    setAction { regime ->
                        viewModel.toggleReason(regime)
                        updateSelection(regime)
                        binding.buttonSelectRegimens.isEnabled = viewModel.hasSelectedReasons()
                    }
                }
            } else {
                // Other view types fall back to the default factory.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    })

    private fun addRegimens(data: List<RegimensModelView>) {
        // addItems appends, so each emission of taxIdModelView adds its regimens after the rows
        // already present.
        adapterRegiments.addItems(mutableListOf<GenericItemAbstract>().apply {
            data.forEach {
                val id = it.code
                val name = it.value

                // Regimens already chosen start out selected
                val selectedReason: ReasonDetail? =
                    viewModel.selectedReasonList.firstOrNull { reason -> reason.id == it.code }

                val reasonDetail = ReasonDetail(
                    id = id,
                    message = name,
                    selected = selectedReason != null
                )

                add(
                    GenericItemAbstract(reasonDetail, TYPE_SELECTED_REGIMENS)
                )
            }
        })
    }

    private fun buildTitleText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // Only the title line gets the bold and size spans, both covering the range from start to
        // the end of the title, and the information line after it keeps the view's default style.
        val titleSize =
            AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_h3))

        var start = builder.length
        val boldTitle = StyleSpan(BOLD)
        builder.append(getString(R.string.select_regimen_title))
        builder.setSpan(boldTitle, start, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(titleSize, start, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append('\n')

        builder.append(getString(R.string.select_regime_information))
        builder.append('\n')
        return builder
    }

    private fun bindClick() {
        binding.buttonSelectRegimens.setOnClickListener(this)
    }

    private fun setupHeader() {
        binding.textViewTitle.text = buildTitleText()
        // The button is set from the view model's current state before any row is tapped.
        binding.buttonSelectRegimens.isEnabled = viewModel.hasSelectedReasons()
        setupRecyclerView()
    }

    private fun initViewModel() {
        val fragmentActivity: FragmentActivity = requireActivity()
        val viewModelFactory = ValvavanApplication.instance.appComponent.viewModelFactory
        viewModel = ViewModelProvider(
            fragmentActivity,
            viewModelFactory
        ).get(TaxViewModel::class.java)

        // This registers the fragment as the layout's listener, and bindClick also sets the
        // button's click directly.
        binding.setListener(this)

        subscribe()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewRegimens.run {
            adapter = adapterRegiments
            // The check stops a second call from adding the bottom margin twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginItemDecoration(
                        MarginItemDecoration.SizeDecoration(
                            bottom = resources.getDimensionPixelSize(R.dimen.spacing_standard)
                        ),
                        orientation = RecyclerView.VERTICAL
                    )
                )
            }
        }
    }

    private fun subscribe() {
        observeViewModel(viewModel, binding.root)
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so
        // updates stop when the view is destroyed.
        viewModel.taxIdModelView.observe(viewLifecycleOwner, ::setupView)
    }

    fun setupView(data: TaxIdModelView?) {
        // A null model or an empty regimen list leaves the list as it is.
        if (data != null && data.regimens.isNotEmpty()) {
            addRegimens(data.regimens)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_select_regimens -> {
                viewModel.clearRegimeCodes()
                close()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.run {
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run first, because setupHeader reads the lateinit viewModel and would
        // throw if it were still unassigned.
        initViewModel()
        setupHeader()
        bindClick()
    }

    /**
     * For example, a row whose passed detail reports selected = false becomes selected = true, and
     * a detail reporting true sets the row to false.
     */
    fun updateSelection(itemIdSelected: ReasonDetail) {
        // Toggle the selected state of the matching regimen
        adapterRegiments.items.forEach {
            if (it.data is ReasonDetail) {
                val detail = it.data as ReasonDetail
                if (detail.id == itemIdSelected.id) {
                    // The row gets the opposite of the passed detail's selected state.
                    detail.selected = !itemIdSelected.selected
                }
            }
        }
        // RecyclerView rejects change notifications while it is computing a layout, so the refresh
        // is skipped at that moment.
        if (!binding.recyclerViewRegimens.isComputingLayout) {
            adapterRegiments.notifyDataSetChanged()
        }
    }
}
