/*
 * Lets the user pick a bank in either of two ways: a search field backed by the full list passed
 * as "bank_values", or a radio list showing at most the first ten entries. Both paths stage the
 * chosen ReasonDetail in a BankAccountViewModel shared with the host activity and enable the
 * select button. That button applies the staged choice and closes. The view model is obtained
 * before setupViews and initListeners, since both lead to code that uses it. While the fragment is
 * resumed, the host BankAccountActivity's toolbar shows the select-bank title, and onDetach puts
 * the add-account title back.
 */
package com.valvavan.rennenia.ui.fragments.bankaccount

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.bankAccount.BankAccountActivity
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.viewModels.bankaccount.BankAccountViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentLookUpBankBinding
import unnamed.ReasonAdapter
import unnamed.ReasonDetailItemView
import unnamed.hideKeyboardFromView

class LookUpBankFragment : BaseScreenFragment() {

    private lateinit var binding: FragmentLookUpBankBinding
    private lateinit var bankAccountViewModel: BankAccountViewModel
    private var reasons: List<ReasonDetail> = emptyList()

    /**
     * This is a lazy field, so the adapter outlives each view, and its items persist when the view
     * is recreated.
     */
    private val bankAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            ReasonDetailItemView(parent.context) {
                onOptionChecked(it)
            }
        }
    }

    /**
     * Captures reasons on first access, which is setupViews, after onCreate has filled the list
     * from the arguments. It needs an attached context.
     */
    private val bankSeekerAdapter: ReasonAdapter by lazy {
        ReasonAdapter(
            context!!,
            reasons
        )
    }

    private fun initListeners() {
        binding.inputSearchBank.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onBankItemSelected(parent, view, position, id)
        }
        binding.buttonSelectBank.setSingleClickListener {
            confirmSelection()
        }
    }

    private fun onBankItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        binding.root.hideKeyboardFromView()
        // The clicked item comes from bankSeekerAdapter, so it is cast straight to ReasonDetail.
        val reasonDetail: ReasonDetail = parent.getItemAtPosition(position) as ReasonDetail
        bankAccountViewModel.setSelectedReason(reasonDetail)
        binding.buttonSelectBank.isEnabled = true
    }

    private fun confirmSelection() {
        // Commits whichever reason was staged last, whether it came from the search field or from
        // the radio list.
        bankAccountViewModel.applySelectedReason()
        close()
    }

    private fun setupTitle() {
        val titleView = binding.textTitle
        val builder = SpannableStringBuilder()
        val bold = StyleSpan(Typeface.BOLD)

        // The builder is still empty, so boldStart and base are both 0 and both spans start at the
        // title's first character.
        val boldStart = builder.length
        val size = AbsoluteSizeSpan(context!!.resources.getDimensionPixelSize(R.dimen.font_h2))
        val base = builder.length
        builder.append(getString(R.string.copy_title_look_up_bank)).append('\n')
        // With INCLUSIVE_EXCLUSIVE flags, text appended at the span's end falls outside it. For a
        // title "Bank", both spans cover 0..5 (title plus newline), and the subtitle appended next
        // stays plain.
        builder.setSpan(size, base, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(bold, boldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(getString(R.string.copy_subtitle_look_up_bank))
        titleView.text = builder
    }

    private fun populateAdapter() {
        // Limits the radio list to ten entries. With 25 reasons, it shows indices 0 to 9, while
        // the search field still offers all 25.
        val list = if (reasons.size > 10) reasons.subList(0, 10) else reasons
        // Fills only an empty adapter, so a recreated view does not get the ten items appended
        // again.
        if (bankAdapter.items.size == 0) {
            bankAdapter.addItems(list.map { GenericItemAbstract(it) })
        }
        binding.recyclerBanks.adapter = bankAdapter

        if (binding.recyclerBanks.itemDecorationCount == 0) {
            binding.recyclerBanks.addItemDecoration(
                MarginItemDecoration(
                    MarginItemDecoration.SizeDecoration(
                        bottom = (binding.recyclerBanks.resources.getDimensionPixelSize(R.dimen.spacing_standard))
                    ),
                    orientation = 1
                )
            )
        }

    }

    private fun setupViews() {
        binding.inputSearchBank.setAdapter(bankSeekerAdapter)
        populateAdapter()
        // Disabled until a bank is picked by either path.
        binding.buttonSelectBank.isEnabled = false
    }

    private fun onOptionChecked(buttonView: View) {
        val rbOption = buttonView as RadioButton

        // Only a check reaches selection; an unchecked event is ignored.
        if (rbOption.isChecked) {
            selectReasonById(rbOption.tag.toString().toInt())
        }
    }

    /**
     * Uses firstOrNull, so an id that no item has leaves the view model and the button unchanged.
     */
    private fun selectReasonById(id: Int) {
        val optionSelected = with(bankAdapter.items) {
            firstOrNull { ((it.data as ReasonDetail).id == id) }
        }

        optionSelected?.let {
            bankAccountViewModel.setSelectedReason(it.data as ReasonDetail)
            updateSelection(id)
            binding.buttonSelectBank.isEnabled = true
        }
    }

    private fun updateSelection(id: Int) {
        for (i in 0 until bankAdapter.items.size) {
            val item = bankAdapter.getItemAtPosition(i)
            val data = item?.data as ReasonDetail
            // Marks exactly the items whose id equals the chosen one; every other item's flag is
            // cleared.
            data.selected = id == data.id
        }
        // Posting defers notifyDataSetChanged until after the current check-change callback has
        // returned, instead of rebinding rows while that callback is still running.
        binding.recyclerBanks.post { refreshAdapter() }
    }

    private fun refreshAdapter() {
        bankAdapter.notifyDataSetChanged()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            getParcelableArrayList<ReasonDetail>("bank_values")?.run {
                reasons = this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_look_up_bank, container, false)
        return binding.root
    }

    /**
     * Requires the host to be BankAccountActivity; the cast throws otherwise.
     */
    override fun onDetach() {
        (requireActivity() as BankAccountActivity).binding.let {
            it.layoutToolbar.toolbar
                .setTitle(
                    getString(
                        R.string.bank_account_add
                    )
                )
        }

        super.onDetach()
    }

    /**
     * Sets the toolbar title every time the fragment resumes, for example when returning from
     * another screen.
     */
    override fun onResume() {
        (requireActivity() as BankAccountActivity).binding.let {
            it.layoutToolbar.toolbar
                .setTitle(
                    getString(
                        R.string.bank_account_select_bank
                    )
                )
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity as owner, so the same BankAccountViewModel instance serves the other
        // fragments of that activity.
        bankAccountViewModel = requireActivity().let {
            val vmFactory =
                ValvavanApplication.instance.viewModelFactory
            ViewModelProvider(it, vmFactory).get(BankAccountViewModel::class.java)
        }
        setupViews()
        initListeners()
        setupTitle()
    }
}
