/*
 * Shows a bottom sheet of reasons that arrive as parcelable arguments, lets the user mark one, and
 * passes the chosen reason to a caller-supplied callback when accept is tapped. Reasons go from
 * the "ARG_REASONS" bundle into a GenericAdapter as GenericItemAbstract items. A tap on a row goes
 * to ReasonDetailViewModel.selectReason, and the view model's selectedReason LiveData drives
 * updateList, which flips each reason's selected flag and redraws the list. setAction must be
 * called before accept is pressed, because action is lateinit. The sheet opens fully expanded and
 * closes when the view model's back fires.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import unnamed.DialogBottomSheetChooseReasonBinding
import unnamed.ReasonDetailViewModel
import unnamed.ReasonItemView
import unnamed.fragmentViewBinding

class ChooseReasonBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by fragmentViewBinding<DialogBottomSheetChooseReasonBinding>(R.layout.dialog_bottom_sheet_choose_reason)

    private lateinit var viewModel: ReasonDetailViewModel

    /**
     * Built lazily on first use, so viewModel is only read when a row is tapped, after onCreate
     * has assigned it.
     */
    private val reasonsAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, viewType ->
            ReasonItemView(parent.context).apply {
                listener = object : ReasonItemView.ReasonListener {
                    // The id argument is not used; the selection is made from data instead.
                    override fun onReasonSelected(id: Int) = viewModel.selectReason(data)
                }
            }
        }
    }

    /**
     * Unset until setAction is called; pressing accept before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var action: (ReasonDetail) -> Unit

    companion object Factory {
        fun newInstance(reasons: List<ReasonDetail>): ChooseReasonBottomSheetDialog =
            ChooseReasonBottomSheetDialog().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("ARG_REASONS", ArrayList(reasons))
                arguments = bundle
            }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecycler()
        val application = ValvavanApplication.instance
        // Scoped to this fragment, so a selection does not outlive the dialog.
        viewModel = ViewModelProvider(this, application.viewModelFactory).get(
            ReasonDetailViewModel::class.java)
        // With no arguments or no list under the key, the adapter keeps its empty items and the
        // sheet shows no rows.
        arguments?.getParcelableArrayList<ReasonDetail>("ARG_REASONS")?.let {
            reasonsAdapter.items = it.map { reason ->
                GenericItemAbstract(reason)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        setupAcceptButton()
        bindViewModel()
    }

    private fun expandOnShow() {
        // Expansion waits for the show event, because the sheet container is looked up from the
        // dialog that is being shown.
        dialog?.setOnShowListener { di -> expandBottomSheet(di) }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val dialogWithBottomSheet = di as BottomSheetDialog
        val bottomSheet = dialogWithBottomSheet.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        // Forces the sheet fully open instead of stopping at its peek height.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupAcceptButton() {
        binding.buttonAccept.setSingleClickListener {
            // The view model decides what is returned when nothing has been picked.
            action(viewModel.getReasonDetailOrDefault())
            dismiss()
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.adapter = reasonsAdapter
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.selectedReason.observe(this) {
            // Null selections are ignored, so the list keeps its current marks.
            it?.let(::updateList)
        }

        viewModel.back.observe(this) {
            dismiss()
        }
    }

    fun setAction(action: (ReasonDetail) -> Unit) {
        this.action = action
    }

    /**
     * Marks by id: with reasons 1, 2 and 3 and reason 2 passed in, only 2 gets selected = true and
     * 1 and 3 get false. The flags are changed in place on the shared ReasonDetail objects, and
     * then the whole list is redrawn. Each item must be a GenericItem whose data is a
     * ReasonDetail, or the casts throw.
     */
    fun updateList(reasonDetail: ReasonDetail) {
        reasonsAdapter.items.forEach { item ->
            (item as GenericItem).run {
                (data as ReasonDetail).apply {
                    selected = reasonDetail.id == id
                }
            }
        }
        reasonsAdapter.notifyDataSetChanged()
    }
}
