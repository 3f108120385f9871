/*
 * Shows the basic training screen: an intro text item followed by one row per course from
 * BasicTrainingViewModel. Tapping a course starts YoutubePlayerActivity for a result with request
 * code 4001. An OK result carrying a nonzero KEY_COURSE_ID is passed to viewModel.finishCourse.
 * When the view model's loading flag is true, the list is hidden and a message with an alert icon
 * and a retry button is shown; retry calls getCourses again. An empty course list shows a
 * no-course message instead of rebuilding the list.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.view.TextViewWidget
import com.valvavan.rennenia.databinding.ActivityBasicTrainingBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.BasicTrainingViewModel
import com.valvavan.storekeeper.R
import unnamed.BasicTrainingCourseItemView
import unnamed.BasicTrainingCourseView
import unnamed.VerticalSpacingItemDecoration
import unnamed.TextSpanUtils
import unnamed.activityViewBinding
import unnamed.pairOf
import unnamed.setDrawableRes

class BasicTrainingActivity : BaseActivity() {
    private val bindingDelegate = activityViewBinding<ActivityBasicTrainingBinding>(R.layout.activity_basic_training)
    private val binding by bindingDelegate
    /**
     * Only view type 2001 gets a clickable course row wired to openVideo; every other view type
     * gets a plain TextViewWidget.
     */
    private val adapterBasicTraining = GenericAdapter { parent, viewType ->
        // 2001 is the view type of course items
        if (viewType == 2001) {
            BasicTrainingCourseItemView(parent.context).apply {
                setOnClickListener {
                    openVideo(it)
                }
            }
        } else {
            TextViewWidget(parent.context)
        }
    }
    private lateinit var viewModel: BasicTrainingViewModel

    /**
     * The pattern matches from the start of the string up to the first newline, and that match is
     * what the bold and h3 size spans are handed for.
     */
    private fun buildTitleSpannable(@StringRes stringRes: Int): Spannable = TextSpanUtils.highlightRegex(
        baseContext.getString(stringRes),
        "^(.*?)\\n",
        StyleSpan(Typeface.BOLD),
        AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h3))
    )

    /**
     * length records where each segment starts before it is appended. For example, with a
     * 14-character heading, the h2 size and bold spans cover 0..15 including the newline, and the
     * normal size span covers 15 to the end.
     */
    private fun buildIntroItem(): GenericItemAbstract {
        val title = SpannableStringBuilder()
        val styleSpanBold = StyleSpan(Typeface.BOLD)
        var sizeSpan = AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_h2))
        var length = title.length
        title.append(getString(R.string.basic_training)).append("\n")
        title.setSpan(sizeSpan, length, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The bold span is set before the description is appended; because its end is exclusive,
        // text appended after it is not bold.
        title.setSpan(styleSpanBold, 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sizeSpan = AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_normal))
        length = title.length
        title.append(getString(R.string.basic_training_description))
        title.setSpan(sizeSpan, length, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // This local name shadows the viewModel field; it holds only the widget model for the
        // intro row.
        val viewModel = TextModelWidget(title).apply {
            backgroundColor = R.color.transparent
            textColor = R.color.black
            margin = SpacingSimpleTextView(R.dimen.spacing_large)
            padding = SpacingSimpleTextView(R.dimen.spacing_empty)

        }
        return GenericItemAbstract(viewModel)
    }

    /**
     * The message text and icon change only when refreshing; false hides the message container,
     * including a no-course message that showNoCourse displayed earlier.
     */
    private fun handleRefreshView(isRefreshing: Boolean) {
        if (isRefreshing) {
            binding.textViewMessage.text = buildTitleSpannable(R.string.basic_training_refresh)
            binding.imageViewAlert.setDrawableRes(R.drawable.ic_warning_3d)
        }
        binding.linearLayoutContainerMessage.visibility = if (isRefreshing) View.VISIBLE else View.GONE
        binding.linearLayoutButton.visibility = if (isRefreshing) View.VISIBLE else View.GONE
        // The list is visible exactly when the message and button are hidden.
        binding.recyclerViewBasicTraining.visibility = if (isRefreshing) View.GONE else View.VISIBLE
    }

    private fun initListener() {
        binding.buttonRetry.setSingleClickListener {
            viewModel.getCourses()
        }
    }

    private fun initRecyclerView() {
        with(binding.recyclerViewBasicTraining) {
            adapter = this@BasicTrainingActivity.adapterBasicTraining
            this.addItemDecoration(
                VerticalSpacingItemDecoration(
                    resources.getDimensionPixelSize(
                        R.dimen.spacing_large
                    )
                )
            )
        }
    }

    private fun initViewModel() {
        val appComponent = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(this, appComponent).get(
            BasicTrainingViewModel::class.java
        )
        // Both observers are tied to this activity's lifecycle, so updates stop when it is
        // destroyed.
        subscribeViewModel(viewModel, binding.root)
        viewModel.getCourseList().observe(this) { courses ->
            loadViewItem(courses)
        }
        viewModel.getCourseLoading().observe(this) { isRefreshing ->
            handleRefreshView(isRefreshing)
        }
    }

    private fun openVideo(view: BasicTrainingCourseView) {
        // These extra keys are what the player screen receives; KEY_COURSE_ID is also the key read
        // back in onActivityResult.
        val map = mapOf(
            pairOf("KEY_ID_VIDEO", view.videoId),
            pairOf("KEY_URL_VIDEO", view.uri),
            pairOf("KEY_COURSE_ID", view.courseId)
        )
        launchActivityWithResult(
            StartActivityModel(
                YoutubePlayerActivity::class.java,
                map,
                4001
            )
        )
    }

    private fun loadViewItem(viewModels: List<BasicTrainingCourseView>) {
        // With no courses, the adapter keeps whatever items it already had and only the message
        // container is shown over it.
        if (viewModels.isEmpty()) {
            showNoCourse()
        } else {
            // The adapter is cleared before the new items are set, so repeated loads do not
            // duplicate the intro item.
            adapterBasicTraining.clearAll()
            val items = mutableListOf<GenericItemAbstract>()
            items.add(buildIntroItem())
            items.addAll(viewModels.map {
                // Course rows are tagged 2001 so the adapter factory builds clickable course views
                // for them.
                GenericItemAbstract(it, 2001)
            })
            adapterBasicTraining.setItems(items)
        }
    }

    private fun showNoCourse() {
        binding.textViewMessage.text = buildTitleSpannable(R.string.basic_training_has_no_course)
        binding.imageViewAlert.setDrawableRes(R.drawable.ic_has_no_course)
        binding.linearLayoutContainerMessage.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 4001 && data != null) {
            // A missing extra defaults to 0, and 0 is treated as no finished course, so
            // finishCourse is not called.
            val videoId = data.getIntExtra("KEY_COURSE_ID", 0)
            if (videoId != 0) {
                viewModel.finishCourse(videoId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = binding.layoutToolbar.toolbar
        // The toolbar from the included layout is set up before the view model and list are
        // initialised.
        setupToolbar(rootView)
        // The view model has to exist before the retry listener can call getCourses.
        initViewModel()
        initRecyclerView()
        initListener()
    }
}
