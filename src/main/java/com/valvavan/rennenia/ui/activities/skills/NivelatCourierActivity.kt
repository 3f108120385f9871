/*
 * Runs a skill course that requires a SOURCE extra. For onboarding, the view model builds the
 * course; otherwise it comes from the KEY_COURSE extra. The activity finishes when either the
 * source or the course is missing. A found course is loaded through a view-model-built link, and
 * the result is tracked.
 */
package com.valvavan.rennenia.ui.activities.skills

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.models.SkillCourseModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.skills.NivelatCourierViewModel
import unnamed.BaseSkillActivity

class NivelatCourierActivity : BaseSkillActivity() {

    private lateinit var viewModel: NivelatCourierViewModel

    //region INIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent?.getStringExtra("SOURCE")
        if (source != null){
            // The view model is created only when a source exists, so on the first finish path the
            // lateinit field stays unset.
            viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).
                get(NivelatCourierViewModel::class.java)
            val course = if (source == "ONBOARDING"){
                viewModel.buildCourseModel()
            } else {
                intent?.getParcelableExtra<SkillCourseModel>("KEY_COURSE")
            }

            course?.let {
                viewModel.initCourse(it, source)
                setupView()
                showCourseDetails(it)
            } ?:finish()
        } else {
            finish()
        }
    }

    override fun setupView() {
        // Every course LiveData emission goes to closeViewSuccess while this activity's lifecycle
        // is active.
        viewModel.getCourseLiveData().observe(this, Observer(::closeViewSuccess))
        super.setupView()
    }
    //endregion

    //region BINDINGS
    override fun onCourseFinished(courseId: String, score: String) {
        viewModel.finishCourse(courseId, score)
    }
    //endregion

    //region METHODS

    fun showCourseDetails(course: SkillCourseModel) {
        val url = course.uri
        // A null uri is passed as an empty string. Loading needs both a uri and a returned link;
        // otherwise success is tracked as false.
        val token = viewModel.createStorekeeperLink(url ?: "")
        if (url != null && token != null) {
            binding.textView.loadCourse(token)
            submitCourse(course, true)
        } else {
            submitCourse(course, false)
        }
    }

    fun submitCourse(course: SkillCourseModel, success: Boolean) {
        val identifier = course.name ?: ""
        val uri = course.uri ?: ""
        // A missing name, uri or source is tracked as an empty string rather than skipped.
        val source = viewModel.getSourceLiveData().value ?: ""
        viewModel.trackCourseEvent(identifier, uri, source, success)
    }

    override fun onBackPressed() {
        // Back always finishes with result code 1050.
        setResult(1050)
        finish()
    }

    //endregion
}
