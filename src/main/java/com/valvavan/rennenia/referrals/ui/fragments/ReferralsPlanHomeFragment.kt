/*
 * Shows the home screen of one referral plan. onCreateView inflates the binding, gets the
 * activity-scoped ViewModel and attaches the adapter. onViewCreated then reads the navigation
 * arguments, asks the ViewModel to load the plan and observes two LiveData streams. The common
 * stream switches the loading and error states. The content stream delivers a Summary that
 * bindPlanSummary renders as texts, share buttons, a contacts button and one expandable group of
 * conditions.
 */
package com.valvavan.rennenia.referrals.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.valvavan.rennenia.referrals.model.ShareChannel
import com.valvavan.rennenia.referrals.viewModels.ReferralsPlanHomeViewModel
import javax.inject.Inject
import unnamed.ReferralPlanSummary
import unnamed.CommonUiModel
import unnamed.AdapterItem
import unnamed.ConditionListItem
import unnamed.CopiesProvider
import unnamed.ExpandableGroup
import unnamed.ExpandableGroupItem
import unnamed.HomeActions
import unnamed.ItemAdapter
import unnamed.PlansUiModel
import unnamed.ReferralsPlanHomeBinding
import unnamed.ReferralsPlanHomeFragmentArgs
import unnamed.Conditions
import unnamed.InjectableTarget

class ReferralsPlanHomeFragment : InjectableTarget() {

    /**
     * Read in onResume and while rendering, so injection must happen before those run, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var copiesProvider: CopiesProvider

    // View binding
    private lateinit var binding: ReferralsPlanHomeBinding

    // Navigation args - Safe args de Jetpack Navigation
    private val navArgs by navArgs<ReferralsPlanHomeFragmentArgs>()

    // ViewModel compartido entre fragmentos de la misma activity
    private lateinit var viewModel: ReferralsPlanHomeViewModel

    // RecyclerView adapter para condiciones expandibles
    private val plansAdapter = ItemAdapter<AdapterItem>()

    /**
     * Empty until onViewCreated copies the code from the navigation arguments.
     */
    private var referralCode: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReferralsPlanHomeBinding.inflate(inflater, container, false)
        // The ViewModel has to exist before onViewCreated calls initPlan and observeViewModel;
        // otherwise the lateinit access throws.
        initViewModel()
        setupRecyclerView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen name is set again after returning from share or
        // contacts screens.
        setScreenName(copiesProvider.screenName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        val code = navArgs.referralCode
        referralCode = code
        // Observers are attached after this call; LiveData hands an active observer its latest
        // value, so a result set during initPlan still reaches the screen.
        viewModel.initPlan(code, navArgs.campaignId, navArgs.planId)
        observeViewModel()
    }

    private fun setupUI() {
        // A value of 0 means no resource was passed, so the title and subtitle keep whatever was
        // already set.
        if (navArgs.titleRes != 0) setTitle(navArgs.titleRes)
        if (navArgs.subtitleRes != 0) setSubtitle(navArgs.subtitleRes)
    }

    private fun setupRecyclerView() {
        binding.recyclerViewExpandable.adapter = plansAdapter
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so callbacks stop once the view is destroyed and never touch
        // a stale binding.
        viewModel.stateLiveData2.observe(viewLifecycleOwner) { action ->
            handleCommonActions(action)
        }
        viewModel.planContentLiveData2.observe(viewLifecycleOwner) { action ->
            handleUiActions(action)
        }
    }

    private fun handleCommonActions(action: CommonUiModel) {
        when (action) {
            is CommonUiModel.Loading -> showLoading(true)
            is CommonUiModel.Hidden -> showLoading(false)
            is CommonUiModel.Error -> {
                // The spinner is hidden first so it never stays over the error.
                showLoading(false)
                showError(action.title, action.message)
            }
        }
    }

    private fun handleUiActions(action: PlansUiModel) {
        // Only Summary is rendered here; every other PlansUiModel variant is ignored.
        when (action) {
            is PlansUiModel.Summary -> bindPlanSummary(summary = action.summary)
            else -> Unit
        }
    }

    private fun initViewModel() {
        val activity = requireActivity()
        // Scoped to the activity, so fragments of the same activity share this instance and it
        // outlives this fragment's view.
        viewModel = ViewModelProvider(activity, viewModelFactory())[ReferralsPlanHomeViewModel::class.java]
    }

    private fun bindPlanSummary(summary: ReferralPlanSummary?) {
        val code = viewModel.storedCountryCode
        // An empty description leaves the subtitle set from the navigation arguments in setupUI.
        viewModel.earningDescription.takeIf { it.isNotEmpty() }?.let { setSubtitle(it) }
        // Captured once and may be null if the fragment is detached; each share handler receives
        // it as nullable.
        val context: Activity? = activity

        // 1. UI visibility
        binding.apply {
            textViewTitle.visibility = View.VISIBLE
            textViewSubtitle.visibility = View.VISIBLE
            recyclerViewExpandable.visibility = View.VISIBLE
            viewReferralsCode.root.visibility = View.VISIBLE
            viewShareSection.root.visibility = View.VISIBLE
            // The button is only ever made visible here; when hasSyncedContacts is false it keeps
            // its layout visibility.
            if (viewModel.hasSyncedContacts()) buttonSyncContacts.visibility = View.VISIBLE
        }

        // 2. Bind texts
        binding.apply {
            // A null summary gives empty texts instead of the string "null".
            textViewTitle.text = summary?.title.orEmpty()
            textViewSubtitle.text = summary?.subtitle.orEmpty()
            viewReferralsCode.referralCodeText.text = code
            // 3. Setup share buttons
            viewShareSection.whatsAppButton.setOnClickListener { shareViaWhatsApp(context, it) }
            viewShareSection.facebookButton.setOnClickListener { shareViaFacebook(context, it) }
            viewShareSection.messengerButton.setOnClickListener { shareViaMessenger(context, it) }
            viewShareSection.otherButton.setOnClickListener { shareViaOther(context, it) }
            // 4. Sync contacts button
            buttonSyncContacts.setOnClickListener { navigateToPlanHome(it) }
        }
        // 5. Conditions
        summary?.conditions?.let {
            // With no conditions the adapter is not cleared, so any earlier list stays on screen.
            renderPlans(it)
        }
    }

    private fun shareViaWhatsApp(context: Activity?, view: View) {
        // The intent is built on each click, so it reflects the ViewModel state at that moment.
        viewModel.buildShareIntent(ShareChannel.WHATSAPP).launchShare(context)
    }

    private fun shareViaFacebook(context: Activity?, view: View) {
        viewModel.buildShareIntent(ShareChannel.FACEBOOK).launchShare(context)
    }

    private fun shareViaMessenger(context: Activity?, view: View) {
        viewModel.buildShareIntent(ShareChannel.MESSENGER).launchShare(context)
    }

    private fun shareViaOther(context: Activity?, view: View) {
        viewModel.buildShareIntent(ShareChannel.OTHER).launchShare(context)
    }

    private fun navigateToPlanHome (view: View) {
        // The destination is chosen at click time; both actions receive "PLAN_HOME" as the source.
        val direction = if (viewModel.hasSyncedContacts()) {
            HomeActions.syncedContactsAction("PLAN_HOME")
        } else {
            HomeActions.loadContactsAction("PLAN_HOME")

        }
        NavHostFragment.findNavController(this).navigate(direction)
    }

    private fun renderPlans(conditions: Conditions) {
        binding.recyclerViewExpandable.visibility = View.VISIBLE

        // Cleared first so that a repeated Summary emission replaces the group instead of adding a
        // second one.
        plansAdapter.clear()

        // One group whose header is the conditions title; children are added in the order
        // vehicles, date, schedule. For example, with only a date and a schedule the group holds
        // two items.
        val group = ExpandableGroup(
            ExpandableGroupItem(
                title = copiesProvider.conditionsTitle()
            )
        )

        // 1. Vehículos (solo si existen)
        conditions.vehicleConditions?.let { vehicles ->
            group.add(ConditionListItem(copiesProvider.formatVehicleConditions(vehicles)))
        }

        // 2. Fecha límite (solo si existe)
        conditions.limitDateCondition?.let { dateCondition ->
            group.add(ConditionListItem(copiesProvider.formatLimitDate(dateCondition)))
        }

        // 3. Horario (solo si existe)
        conditions.scheduleConditions?.let { operationHours ->
            group.add(
                ConditionListItem(
                    textCondition = copiesProvider.scheduleTitle(),
                    items = operationHours
                )
            )
        }

        // The group is added even when no condition exists, showing only its header.
        plansAdapter.add(group)
    }
}
