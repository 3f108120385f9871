/*
 * Lists a candidate's registration data as summary items, each tagged with a KeyItemSummary key.
 * loadItems reads the candidate and referral data from an activity-scoped
 * CandidateSummaryViewModel. It adds rows in a fixed order: phone, city, email, the optional name
 * pair, optional birth date, vehicle, referral and optional gender. Editing a row launches
 * EditFieldRecordActivity with the row's key through resultLauncher. A RefreshView event clears
 * the list and rebuilds it, and confirming asks the view model to register the candidate.
 */
package com.evdator.registry.ui.fragments

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.evdator.registry.R
import com.evdator.registry.ui.activities.EditFieldRecordActivity
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.ui.models.SummaryModel
import com.evdator.registry.viewModels.CandidateSummaryViewModel
import com.valvavan.components.list.items.GenericItemAbstract

class RegistryCandidateSummaryFragment: SummaryFragment() {

    /**
     * Assigned in initViewModel. As a lateinit property, reading it earlier throws.
     */
    private lateinit var viewModel: CandidateSummaryViewModel

    private fun addBirthDate(value: String) {
        if (viewModel.shouldShowBirthDate()) {
            addSummaryItem(
                SummaryModel(
                    key = KeyItemSummary.BIRTHDATE,
                    label = getString(R.string.copy_hint_birth_date),
                    value = getDisplayValue(value),
                )
            )
        }
    }


    private fun addSummaryItem(model: SummaryModel){
        // Appends with the fixed value 30001, so rows appear in the order the add calls run.
        itemsAdapter.addItem(GenericItemAbstract(model, 30001))
    }

    /**
     * Gender is not passed through getDisplayValue, so an empty gender shows a blank value instead
     * of the not-completed text.
     */
    private fun addGender(value: String) {
        if (viewModel.shouldShowGender()) {

            addSummaryItem(
                SummaryModel(
                    key = KeyItemSummary.GENDER,
                    label =  getString(R.string.copy_hint_gender),
                    value =  value
                )
            )
        }
    }

    private fun addName(name: String, lastName: String) {
        // Both name and last name depend on this one check.
        if (viewModel.shouldShowFirstName()) {

            val summaryName = SummaryModel(
                key = KeyItemSummary.NAME,
                label = getString(R.string.copy_registry_name),
                value = getDisplayValue(name),
            )
            addSummaryItem(summaryName)

            val summaryLastName = SummaryModel(
                key = KeyItemSummary.LASTNAME,
                label = getString(R.string.copy_registry_last_name),
                value = getDisplayValue(lastName),
            )
            addSummaryItem(summaryLastName)
        }
    }
    private fun getDisplayValue(value: String?): String {
        // Both null and "" fall back to the not-completed text, but " " is not empty and is shown
        // as it is.
        return if (!value.isNullOrEmpty()) {
            value
        } else {
            getString(R.string.not_completed)
        }
    }

    /**
     * With a null candidate, every field becomes "" and shows the not-completed text, except
     * gender and referral.
     */
    override fun loadItems() {
        val candidate = viewModel.getCandidateModel()
        val referredData = viewModel.getReferredData()

        val summaryPhone = SummaryModel(
            key = KeyItemSummary.TELEPHONE,
            label = getString(R.string.copy_hint_phone),
            value = getDisplayValue(candidate?.telephone?: ""),
        )
        addSummaryItem(summaryPhone)

        val summaryCity = SummaryModel(
            key = KeyItemSummary.CITY,
            label = getString(R.string.copy_hint_city),
            value = getDisplayValue(candidate?.city?: ""),
        )
        addSummaryItem(summaryCity)


        val summaryEmail = SummaryModel(
            key = KeyItemSummary.EMAIL,
            label = getString(R.string.copy_hint_email),
            value = getDisplayValue(candidate?.applicantUser?.email ?: ""),
        )
        addSummaryItem(summaryEmail)


        addName(candidate?.firstName ?: "", candidate?.lastName ?: "")
        addBirthDate(candidate?.birthDate ?: "")

        val summaryVehicle = SummaryModel(
            key = KeyItemSummary.TRANSPORT,
            label = getString(R.string.copy_hint_vehicle),
            value = getDisplayValue(candidate?.transportLabel ?: ""),
        )
        addSummaryItem(summaryVehicle)

        val summaryReferred = SummaryModel(
            key = KeyItemSummary.REFERRED,
            label =getString(R.string.copy_hint_referred),
            value =  if (referredData?.isReferred == true ) {referredData.idReferred ?: ""} else {getString(
                R.string.copy_registry_not)}
        )
        addSummaryItem(summaryReferred)
        addGender(candidate?.gender ?: "")



    }

    override fun openEditItemSelect(item: SummaryModel) {
        super.openEditItemSelect(item)
        val intent = Intent(requireContext(), EditFieldRecordActivity::class.java)
        // The edit screen receives only the row's key, and its result comes back through
        // resultLauncher.
        intent.putExtra("KEY_EXTRA_ITEM_EDIT", item.key)
        resultLauncher.launch(intent)
    }

    override fun onConfirm() {
        super.onConfirm()
        viewModel.registerInformationCandidate()
    }

    override fun onRefreshView() {
        super.onRefreshView()
        // Clearing is needed because addSummaryItem only appends, so without it a reload would
        // duplicate every row.
        itemsAdapter.clearAll()
        loadItems()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Uses the activity as owner, so fragments of the same activity share one view-model
        // instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CandidateSummaryViewModel::class.java]
        // The binding root is passed so snackbar messages have a view to attach to.
        subscribeViewModel(viewModel, binding.root)
    }


}
