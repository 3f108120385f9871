/*
 * Renders a DataErrorActivation from DisableUserViewModel as a list of items in one ItemAdapter
 * shown by the layout's RecyclerView. Every activation the view model emits clears the adapter and
 * rebuilds it, either as a short soft layout or as a full layout with a status card, countdown,
 * one expandable group per pending incident, a footer button and a help link. setupBinding must
 * run before initViewModel because the view model wiring reads binding. Course and support screens
 * are opened for a result, and a returned course asks the view model to reload.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.core.text.bold
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.models.SkillCourseModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.genericModel.DataErrorActivation
import com.valvavan.rennenia.ui.genericModel.PendingIncidentModel
import com.valvavan.rennenia.ui.itemsView.user.incidents.ItemIncidentView
import com.valvavan.rennenia.ui.itemsView.user.incidents.ItemTextView
import com.valvavan.rennenia.viewModels.profile.DisableUserViewModel
import com.valvavan.storekeeper.R

import unnamed.ActivityDisableBinding
import unnamed.AdapterItem
import unnamed.CountdownData
import unnamed.nivelatCourierModel
import unnamed.ExpandableGroup
import unnamed.IncidentCountdownItem
import unnamed.IncidentHeaderItem
import unnamed.ItemAdapter
import unnamed.PendingCourseItem
import unnamed.RuleDescriptionItem
import unnamed.SpacerItem
import unnamed.TextSpanUtils

class IncidentActivity : BaseActivity() {

    private lateinit var viewModel: DisableUserViewModel
    private lateinit var binding: ActivityDisableBinding
    /**
     * Shared by every builder method below; only the two top-level builders clear it, and the
     * helpers only append, so call order is display order.
     */
    private val adapter = ItemAdapter<AdapterItem>()

    // Header icons are passed as raw drawable resource ids
    private fun showWaitCard(activation: DataErrorActivation) {
        adapter.add(IncidentHeaderItem(R.string.incident_wait_card_title, R.drawable.ic_incident_wait_card))
        // With a course the wait card is just the header; the rule text appears only when there is
        // none.
        if (!activation.hasCourse()) {
            adapter.add(ItemTextView(activation.ruleDescription, backgroundDrawableRes = R.drawable.box_round_borders_white,
                bottomMarginRes = R.dimen.spacing_medium))
        }
    }

    private fun showPendingCourses() = adapter.add(IncidentHeaderItem(R.string.incident_pending_courses_title, R.drawable.ic_incident_pending_courses))

    private fun showSimpleView(activation: DataErrorActivation) {

        // Needed because updateView runs on every emission; without it items from earlier
        // activations would stack up.
        adapter.clear()
        adapter.add(SpacerItem())

        // Only suspensions get the countdown, which is built from endTime.
        if (activation.isSuspension) {
            addInfoMessage(activation)
        }

        adapter.add(ItemTextView(
            activation.ruleDescription,
            R.dimen.font_h4))

        addFooterMessage(activation)
    }

    private fun addInfoMessage(activation: DataErrorActivation) {
        adapter.add(IncidentCountdownItem(CountdownData(activation.endTime, false)))
    }

    private fun addDetailsMessage(activation: DataErrorActivation) {
        // The regex matches a line followed by a newline, so the bold span depends on the title
        // string containing a line break.
        adapter.add(ItemTextView(
            TextSpanUtils.highlightRegex(getString(R.string.incident_alert_title), "(.*)\\n", StyleSpan(Typeface.BOLD)),
            R.dimen.font_h2))
        adapter.add(RuleDescriptionItem(activation.ruleDescription))
    }

    private fun showRedCard(activation: DataErrorActivation) {
        adapter.add(IncidentHeaderItem(R.string.incident_red_card_title, R.drawable.ic_incident_red_card))
        adapter.add(ItemTextView(activation.ruleDescription, backgroundDrawableRes = R.drawable.box_round_borders_white,
            bottomMarginRes = R.dimen.spacing_medium))
    }

    private fun showStatus(activation: DataErrorActivation) {
        // Branch order sets priority: a red card with a non-empty endTime shows only the red card,
        // and a non-empty endTime wins over a pending course.
        when {
            (activation.isRedCard) -> showRedCard(activation)
            (activation.endTime.isNotEmpty()) -> showWaitCard(activation)
            (activation.hasCourse()) -> showPendingCourses()
            else -> addDetailsMessage(activation)
        }
    }

    private fun addPendingCourses(incident: PendingIncidentModel, itemIncident: ExpandableGroup) {

        // The guard covers both null and empty lists, so an incident without courses gets no
        // course rows and no button.
        if (!incident.pendingCourses.isNullOrEmpty()) {

            for (course in incident.pendingCourses) {
                itemIncident.add(PendingCourseItem(course))
            }

            // The button carries the course from findPendingCourse; on click a null course
            // launches nothing, otherwise the course id and name go out with "REACTIVE_TRAINING".
            if (incident.hasPendingCourse()) {
                itemIncident.add(ItemTextView(
                    getString(R.string.incident_alert_open_course),
                    R.dimen.font_body,
                    backgroundColorRes = R.color.green,
                    topMarginRes = R.dimen.spacing_standard,
                    bottomMarginRes = R.dimen.spacing_micro,
                    textColorRes = R.color.white,
                    backgroundDrawableRes = R.drawable.box_round_borders_green_empty,
                    course = incident.findPendingCourse(),
                    onClick = { data -> data?.let { launchActivityWithResult(nivelatCourierModel(SkillCourseModel(it.courseId, it.courseName), "REACTIVE_TRAINING")) } }))
            }
        }
    }

    private fun showIncidents(activation: DataErrorActivation) {

        adapter.clear()
        showStatus(activation)

        // Mirrors the wait-card branch of showStatus: isRedCard false and endTime "x" gives the
        // wait header, then the countdown right after it.
        if (activation.isRedCard.not() && activation.endTime.isNotEmpty()) {
            addInfoMessage(activation)
        }

        // A null list adds nothing; each incident adds a bold title row, then a group whose
        // children are its courses.
        activation.pendingIncidents?.forEach { incident ->

            adapter.add(ItemTextView(
                SpannableStringBuilder().bold { append(getString(R.string.incident_alert_title_details)) },
                R.dimen.font_h4, maxLines = 5))

            adapter.add(ExpandableGroup(ItemIncidentView(incident)).apply {
                addPendingCourses(incident, this)
            })
        }

        // Footer and help link always come last, after all incidents.
        addFooterMessage(activation)

        adapter.add(ItemTextView(
            getString(R.string.incident_alert_help),
            R.dimen.font_body,
            R.color.medium,
            onClick = { startNoLiveSupport() }))
    }

    private fun addFooterMessage(activation: DataErrorActivation) {

        // The label switches on hasCourse, but the click always calls startReactiveTraining
        // whichever label is shown.
        adapter.add(ItemTextView(SpannableStringBuilder().bold {
            append(
                if (activation.hasCourse())
                    getString(R.string.incident_alert_do_all_courses)
                else getString(R.string.copy_understood))
        }, R.dimen.font_subtitle, R.color.white, R.dimen.spacing_standard, bottomMarginRes = R.dimen.spacing_medium,
            backgroundDrawableRes = R.drawable.selector_background_button, onClick = { viewModel.startReactiveTraining() }))
    }

    private fun startNoLiveSupport() {
        launchActivityWithResult(StartActivityModel(NoLiveSupportActivity::class.java))
    }

    // region LifeCycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBinding()
        initViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 1060 with a non-null KEY_COURSE string reloads; requestCode is not
        // checked.
        if (resultCode == 1060) {
            val couse = data?.getStringExtra("KEY_COURSE")
            if (couse != null) {
                this.viewModel.reloadView()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupBinding() {

        // This sets up the binding that initViewModel uses; calling that first would throw, since
        // binding is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disable)
        binding.lifecycleOwner = this
        binding.recyclerView.adapter = adapter
    }

    private fun initViewModel() {

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(DisableUserViewModel::class.java)

        subscribeViewModel(viewModel, binding.root)

        binding.viewModel = viewModel

        // The observer is tied to this activity's lifecycle; each value goes through updateView
        // and rebuilds the whole list.
        viewModel.getActivation().observe(this, ::updateView)
    }

    private fun updateView(activation: DataErrorActivation) {

        // The soft-screen flag is read again on each update, so the layout choice can change
        // between emissions.
        if (viewModel.getSoftScreen()) {
            showSimpleView(activation)
        } else {
            showIncidents(activation)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View model state goes into the same bundle that onRestoreInstanceState later hands back
        // to it.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }
}
