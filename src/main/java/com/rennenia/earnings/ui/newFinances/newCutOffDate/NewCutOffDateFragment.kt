/*
 * Shows the cut-off periods held by the shared finances ViewModel and lets the user pick one, then
 * confirm or cancel. initView shows the progress bar and wires the list; the observer fills the
 * adapter and hides the progress once data arrives. Tapping a row goes through onSelectCutOff to
 * the ViewModel and remembers that period's description, which the confirm button passes to the
 * action listener. setActionFinances must be called before either button is tapped, because the
 * listener is lateinit.
 */
package com.rennenia.earnings.ui.newFinances.newCutOffDate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.CutOffModel
import com.rennenia.earnings.ui.newFinances.viewModel.ViewModelFinances
import unnamed.EarningsActionListener
import unnamed.EarningsFragment
import unnamed.FragmentNewCutOffDateBinding

class NewCutOffDateFragment : EarningsFragment() {
    private lateinit var binding: FragmentNewCutOffDateBinding
    /**
     * Created on first use in initView; createItem builds an ItemNewCutOff for each row.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter(this::createItem)
    }
    private lateinit var actionFinances: EarningsActionListener
    private lateinit var viewModel: ViewModelFinances
    private var cutOffDate: String? = null

    fun setActionFinances(actionFinances: EarningsActionListener) {
        this.actionFinances = actionFinances
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares the ViewModel instance with other
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ViewModelFinances::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewCutOffDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so the observer ends with the view and is registered again
        // when the view is recreated.
        viewModel.cutOffs.observe(viewLifecycleOwner) {
            this.responseCutOff(it)
        }
    }

    private fun createItem(parent: ViewGroup, viewType: Int): GenericItemView<Any?> {
        // Every row's tap is forwarded to onSelectCutOff. The adapter works with Any? items, so
        // the row is typed that way.
        return ItemNewCutOff(parent.context) {
            this.onSelectCutOff(it)
        } as GenericItemView<Any?>
    }

    private fun initView() = binding.run {
        progressBarCutOff.visibility = View.VISIBLE
        recyclerViewCutOff.setHasFixedSize(true)
        recyclerViewCutOff.layoutManager = LinearLayoutManager(recyclerViewCutOff.context)
        recyclerViewCutOff.adapter = this@NewCutOffDateFragment.adapter

        buttonSelectCutDate.setSingleClickListener {
            // cutOffDate stays null until a cut-off is tapped, so showSelectCalendar can receive
            // null.
            actionFinances.showSelectCalendar(cutOffDate)
        }

        buttonCancelCutDate.setSingleClickListener {
            // The listener is told before the fragment closes itself.
            actionFinances.closeCalendar()
            close()
        }
    }

    private fun onSelectCutOff(item: CutOffModel) {
        // Rows read isChecked only in bind, so the checked state on screen changes only when
        // cutOffs is emitted again.
        viewModel.selectCutOff(item)
        // The description, not the id, is what the confirm button later passes on.
        cutOffDate = item.description
    }

    private fun responseCutOff(cutOffs: List<CutOffModel>?) {
        // A null emission is ignored and leaves the progress bar showing. An empty list disables
        // the confirm button, hides the progress bar and clears the rows.
        cutOffs ?: return
        binding.buttonSelectCutDate.isEnabled = cutOffs.isNotEmpty()
        binding.progressBarCutOff.visibility = View.GONE
        // Each model is wrapped in GenericItemAbstract, the item type the adapter takes.
        adapter.setItems(cutOffs.map { GenericItemAbstract(it) })
    }
}
