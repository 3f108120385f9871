/*
 * Shows the user's registered accounts in a list and uploads a picture after another screen
 * returns successfully. onCreate gets the view model from the application's factory, binds it to
 * the layout, starts loading, sets up the toolbar and then subscribes. Card lists arrive through
 * LiveData into a GenericAdapter whose rows are RegisteredAccountItemView. A status button mirrors
 * the status message and forwards clicks back to the view model.
 */
package com.valvavan.rennenia.ui.activities.bankAccount

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityBankAccountBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.bankaccount.RegisteredAccountItemView
import com.valvavan.rennenia.viewModels.bankaccount.BankAccountViewModel
import com.rennenia.earnings.models.ActiveCardsResponse
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding
import java.io.File

open class BankAccountActivity : BaseActivity() {

    lateinit var viewModel: BankAccountViewModel
    val binding: ActivityBankAccountBinding by activityViewBinding(R.layout.activity_bank_account)

    private val bankAdapterDelegate: GenericAdapter by lazy {
        // The factory ignores its second argument, so every row is built as a
        // RegisteredAccountItemView.
        GenericAdapter(factory = { parent, _ -> RegisteredAccountItemView(parent.context)})
    }

    // Uploads the newest picture, scaled down, for the given request code
    private fun uploadCardFile(cod: Int) {
        val fileNewest = FileUtils2.findNewestFile(
            FileUtils2.getPicturesFolder(this)
        )

        val cbFile: File = ImageFiles.reduceImage(fileNewest,1000, 1000)
        // The view model receives the reduced file rather than the newest file itself, together
        // with the request code.
        viewModel.uploadCertificate(cbFile, cod)
    }

    private fun subscribe() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getActiveCardsLiveData().observe(this) {
            updateView(it)
        }
        // The action the accounts' status offers (add, retry, help, change), under its text.
        viewModel.getStatusMessageLiveData().observe(this) {
            binding.buttonStatus.text = it
            // The text is set before visibility, so a non-null message appears with its text and a
            // null one hides the button.
            binding.buttonStatus.isVisible = it != null
        }
        binding.buttonStatus.setOnClickListener { viewModel.onStatusActionClicked() }
    }

    private fun updateView(it: List<ActiveCardsResponse>?) {
        // Null or empty lists are ignored, so the rows already shown stay on screen, and the
        // adapter is attached only once there is at least one item.
        it?.let {
            if (it.isNotEmpty()) {
                bankAdapterDelegate.setItems(it.map { data -> GenericItemAbstract(data) })
                binding.recyclerView.adapter = bankAdapterDelegate
            }
        }
    }

    /**
     * Open, so subclasses can change how loading starts.
     */
    open fun loadBankAccounts() {
        viewModel.loadBankAccounts()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any request code with RESULT_OK leads to an upload, passed through unchanged: a result
        // for code 2 uploads with cod 2, while a cancelled result uploads nothing.
        if (resultCode == RESULT_OK)
            uploadCardFile(requestCode)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =  ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).
        get(BankAccountViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Loading starts before subscribe, but LiveData hands its latest value to each new active
        // observer, so an early result still reaches updateView.
        loadBankAccounts()

        val toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)
        subscribe()
    }
}
