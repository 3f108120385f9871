/*
 * Shows a tax registration status screen. The tax id passed in the arguments becomes the title, a
 * styled heading and an info paragraph fill the body, and the submit button opens
 * TaxRegisterFragment. onViewCreated reads the id, shows a full-screen dialog only on first
 * creation, and then wires the views and binds the fragment to the layout.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.models.AddFragmentModel
import unnamed.CardSummaryBinding
import com.valvavan.rennenia.resolver.getGenericFullScreenDialog
import com.valvavan.rennenia.ui.fragments.profile.taxId.TaxRegisterFragment
import com.valvavan.storekeeper.R

class TaxStatusFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<CardSummaryBinding>(R.layout.fragment_tax_status)

    /**
     * Empty until onViewCreated reads the KEY_TAX_ID argument; it stays empty when that argument
     * is missing.
     */
    private var taxId: String = ""

    /**
     * Both start offsets are taken while the builder is still empty, so the bold style and the
     * font_h3 size cover exactly the heading string; a newline, the unstyled info text and another
     * newline follow. context!! throws if the fragment has no context, and this is called only
     * from onViewCreated.
     */
    private fun buildTaxStatusText() = SpannableStringBuilder().apply {
        val breakLine = '\n'
        val titleItalic =
            AbsoluteSizeSpan(context!!.resources.getDimensionPixelSize(R.dimen.font_h3))
        val title = StyleSpan(Typeface.BOLD)
        val taxRegistry = this.length
        val tax = getString(R.string.rfc_federal_registry)
        val tax2 = this.length
        this.append(tax)
        this.setSpan(
            title,
            tax2,
            this.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.setSpan(
            titleItalic,
            taxRegistry,
            this.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.append(breakLine)

        val info = getString(R.string.rfc_info_registry)
        this.append(info)
        this.append(breakLine)
    }

    private fun setupViews() {
        binding.amountText.setText(buildTaxStatusText())
        binding.titleText.setText(taxId)
        binding.submitButton.setOnClickListener { onRegisterClick(it) }
    }

    private fun onRegisterClick(view: View) {
        val addFragmentModel = AddFragmentModel(TaxRegisterFragment::class.java, null, false)
        addFragmentFromModel(addFragmentModel)
    }

    private fun bindToBinding() {
        binding.setFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("KEY_TAX_ID").also {
            taxId = it.orEmpty()
        }
        activity?.hideKeyboardFromActivity()
        // A null savedInstanceState means a fresh creation, so the dialog is not shown again after
        // recreation, such as on rotation.
        if (savedInstanceState == null) {
            val title =
                getString(R.string.copy_tax_approved_dialog_title)
            val subtitle =
                getString(R.string.copy_tax_approved_dialog_subtitle)
            showDialogOnce(getGenericFullScreenDialog(title, subtitle))
        }
        // Runs after taxId is assigned, because setupViews writes it into the title.
        setupViews()
        bindToBinding()
    }
}
