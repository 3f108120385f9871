/*
 * Shows a performance summary as a scrolling list of status, header and metric rows, and opens
 * detail, help, tutorial, level-info and new-level fragments over it. In onCreate the view model
 * comes from the application's factory, gets the SOURCE extra, and has its LiveData observed
 * before the adapter is attached. Each emitted summary goes through loadView, which rebuilds every
 * row with buildItems. The other LiveData events each add a fragment, replacing any earlier one.
 * The title and the view model's enabled and disabled states are reset on resume and when back
 * returns to the list.
 */
package com.valvavan.rennenia.ui.activities.metrics

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.view.TextViewWidget
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.metrics.performancesystem.PerformanceSystemMetricDetailFragment
import com.valvavan.rennenia.ui.fragments.metrics.performancesystem.PerformanceSystemMetricTutorialFragment
import com.valvavan.rennenia.ui.fragments.metrics.performancesystem.PerformanceSystemNewReachedLevelFragment
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel
import com.valvavan.storekeeper.R
import com.rennenia.perfomance.itemsView.performancesystem.SummaryPerformanceMetricItemView
import com.rennenia.perfomance.network.models.SummaryMetricsResponse
import unnamed.ActivityPerformanceSystemBinding
import unnamed.metricWebViewFragment
import unnamed.PerformanceSystemMetricLevelsInfoFragment
import unnamed.StatusItemView
import unnamed.StatusModelView
import unnamed.PerformanceMetricView
import unnamed.activityViewBinding
import unnamed.booleanOrFalse
import unnamed.toBundle
import unnamed.toMap

/**
 * Metric key requested in onResume when the activity is started with flag_show_metric_detail set.
 */
private const val METRIC_COMPLETION_RATE = "completion_rate"
/**
 * Intent extra that opens the tutorial in onCreate and makes back finish the activity.
 */
private const val KEY_SHOW_METRICS_TUTORIAL = "KEY_SHOW_METRICS_TUTORIAL"
/**
 * View types matched in the adapter factory; any other view type gets a plain TextViewWidget.
 */
private const val ITEM_TYPE_METRIC = 250010
private const val ITEM_TYPE_STATUS = 250011
private const val ITEM_TYPE_SUMMARY = 250012

class PerformanceSystemActivity : BaseActivity() {

    private val binding: ActivityPerformanceSystemBinding by activityViewBinding(R.layout.activity_performance_system)
    /**
     * The factory lambda reads viewModel while creating metric views, so it depends on onCreate
     * setting viewModel before the adapter is attached.
     */
    private val detailAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, viewType ->
            val context = parent.context
            when (viewType) {
                ITEM_TYPE_STATUS -> {
                    StatusItemView(context).apply {
                        // Status rows and summary rows both open the statuses help page.
                        setOnItemListener { showStatusesHelp() }
                    }
                }

                ITEM_TYPE_SUMMARY -> {
                    SummaryPerformanceMetricItemView(context).apply {
                        onClickAction = {
                            showStatusesHelp()
                        }
                    }
                }

                ITEM_TYPE_METRIC -> {
                    PerformanceMetricView(
                        context,
                        viewModel.isWarningDisabled()
                    ).apply {
                        // Only requests the detail; the detail fragment opens when
                        // getMetricDetailLoaded emits.
                        setOnClickListener { metric -> viewModel.getMetricDetail(metric.keyName) }
                    }
                }

                else -> {
                    val textWidget = TextViewWidget(context)
                    textWidget
                }
            }
        }
    }
    private lateinit var viewModel: PerformanceSystemViewModel
    /**
     * Read from the intent on first access and kept for the activity's lifetime.
     */
    private val flagShowMetricDetail by lazy {
        intent.getBooleanExtra("flag_show_metric_detail", false)
    }
    /**
     * Keeps onResume from requesting the completion-rate detail again after the first time.
     */
    private var metricDetailRequested = false

    // Bold, large title line followed by a smaller caption with the calculation interval.
    private fun buildHeaderWidget(title: String, interval: String): TextModelWidget {
        val text = SpannableStringBuilder()
        val titleSizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h3))
        // Both starts are 0 because the builder is still empty, so bold and size cover the same
        // range. For the title "Ratings" the spans cover 0 to 8, including the newline, and the
        // caption starts at 8.
        val titleSizeStart = text.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = text.length
        text.append(title).append('\n')
        text.setSpan(boldSpan, boldStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.setSpan(titleSizeSpan, titleSizeStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val captionSizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_caption1))
        val captionStart = text.length
        text.append(getString(R.string.metrics_based_on_calculated_time, interval))
        text.setSpan(captionSizeSpan, captionStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // backgroundColor takes a color resource id, not a resolved color value.
        return TextModelWidget(text).apply {
            backgroundColor = R.color.background
        }
    }

    /**
     * Rows are built in a fixed order: one status or summary row, then general metrics, then
     * connection metrics, each section under its own header. For example, null completedOrders,
     * three general metrics and an empty connection list give five items: the summary, one header
     * and three metric rows.
     */
    private fun buildItems(response: SummaryMetricsResponse): ArrayList<GenericItem<*>> {
        val items = arrayListOf<GenericItem<*>>()
        val workStatus = response.completedOrders

        // With completedOrders present, only the status row is added. Otherwise the whole response
        // is bound as the summary row.
        if (workStatus != null) {
            StatusModelView(workStatus).let { item ->
                items.add(
                    GenericItemAbstract(
                        item,
                        ITEM_TYPE_STATUS
                    )
                )
            }
        } else {
            items.add(
                GenericItemAbstract(
                    response,
                    ITEM_TYPE_SUMMARY
                )
            )
        }
        val generalMetrics = response.generalMetrics
        // A null generalMetrics or an empty metric list skips both the header and the rows.
        if (!generalMetrics?.metrics.isNullOrEmpty()) {
            items.add(
                GenericItemAbstract(
                    buildHeaderWidget(
                        getString(R.string.metrics_my_ratings),
                        response.generalMetrics?.interval.toString()
                    )
                )
            )
            response.generalMetrics?.metrics?.forEach { metric ->
                items.add(
                    GenericItemAbstract(
                        metric,
                        ITEM_TYPE_METRIC
                    )
                )
            }
        }

        val connectionMetrics = response.connectionMetrics

        // Same rule as the general section: without connection metrics, this section adds nothing.
        if (!connectionMetrics?.metrics.isNullOrEmpty()) {
            items.add(
                GenericItemAbstract(
                    buildHeaderWidget(
                        getString(R.string.metrics_my_connection),
                        response.connectionMetrics?.interval.toString()
                    )
                )
            )

            response.connectionMetrics?.metrics?.forEach { metric ->
                items.add(
                    GenericItemAbstract(
                        metric,
                        ITEM_TYPE_METRIC
                    )
                )
            }
        }
        return items
    }

    private fun loadView(response: SummaryMetricsResponse) {
        // Clearing first makes each emitted summary replace the rows instead of adding to the ones
        // already shown.
        detailAdapter.clearAll()
        detailAdapter.setItems(buildItems(response))
        // The list is made visible only once a summary has been loaded.
        binding.recyclerViewMetrics.visibility = View.VISIBLE
    }

    /**
     * Restores the screen title and sets both states to true. showStatusesHelp sets the enabled
     * state to false, and this reverses it.
     */
    private fun applyDefaultState() {
        binding.textView.text = getString(R.string.performance_system_title)
        viewModel.setEnabledState(true)
        viewModel.setDisabledState(true)
    }

    private fun showLevelInfo() {
        // Every show method adds its fragment with clearPrevious set, so a new fragment replaces
        // the one already shown.
        addFragmentFromModel(
            AddFragmentModel(
                PerformanceSystemMetricLevelsInfoFragment::class.java,
                clearPrevious = true
            )
        )
    }

    /**
     * Changes the title and loads the levels description page in a web fragment, then sets enabled
     * false and disabled true until applyDefaultState runs.
     */
    private fun showStatusesHelp() {
        binding.textView.text = getString(R.string.metrics_how_statuses_work)
        val args =
            metricWebViewFragment("front.response.levels_description")
        addFragmentFromModel(
            AddFragmentModel(
                args,
                clearPrevious = true
            )
        )
        viewModel.setEnabledState(false)
        viewModel.setDisabledState(true)
    }

    private fun showRatingDetail() {
        binding.textView.text = getString(R.string.metrics_rating_details)
        addFragmentFromModel(
            AddFragmentModel(
                PerformanceSystemMetricDetailFragment::class.java,
                clearPrevious = true
            )
        )
    }

    private fun showTutorial() {
        addFragmentFromModel(
            AddFragmentModel(
                PerformanceSystemMetricTutorialFragment::class.java,
                clearPrevious = true
            )
        )
    }

    private fun showNewReachedLevel() {
        addFragmentFromModel(
            AddFragmentModel(
                PerformanceSystemNewReachedLevelFragment::class.java,
                clearPrevious = true
            )
        )
    }

    private fun subscribeViewModel() {
        // The base class subscription runs first, then the screen-specific LiveData observers, all
        // tied to this activity's lifecycle.
        subscribeViewModel(viewModel, binding.root)
        viewModel.getSummary().observe(this) { summary ->
            loadView(summary)
        }
        viewModel.getMetricDetailLoaded().observe(this) {
            showRatingDetail()
        }
        viewModel.getLevelInformation().observe(this) {
            showLevelInfo()
        }
        // A refresh event opens the tutorial.
        viewModel.getRefreshEvent().observe(this) {
            showTutorial()
        }
        viewModel.getNewReachedLevel().observe(this) {
            showNewReachedLevel()
        }

    }

    override fun onBackPressed() {
        // A single back stack entry means the fragment being popped is the last one, so the title
        // and states are reset to the list defaults.
        if (supportFragmentManager.backStackEntryCount == 1) {
            applyDefaultState()
        }

        if (intent.getBooleanExtra(KEY_SHOW_METRICS_TUTORIAL, false)) {
            // finish() does not return early, so super.onBackPressed still runs afterwards.
            finish()
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        // The view model must exist before subscribeViewModel and before the adapter can create
        // metric views.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication
                .instance
                .viewModelFactory
        ).get(PerformanceSystemViewModel::class.java)

        // A missing SOURCE extra is passed on as an empty string.
        val source = intent.getStringExtra("SOURCE") ?: ""
        viewModel.setSource(source)

        subscribeViewModel()
        binding.recyclerViewMetrics.adapter = detailAdapter
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)

        // Launching with the tutorial extra opens the tutorial straight away.
        if (intent.getBooleanExtra(KEY_SHOW_METRICS_TUTORIAL, false).booleanOrFalse()) {
            showTutorial()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a title left by a help or detail fragment is reset here.
        applyDefaultState()
        // onResume runs on every return to the foreground, so the completion-rate detail is
        // requested only on the first resume when this extra is set.
        if (flagShowMetricDetail && !metricDetailRequested) {
            metricDetailRequested = true
            viewModel.getMetricDetail(METRIC_COMPLETION_RATE)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The bundle is turned into a map for the view model, mirroring the bundle built in
        // onSaveInstanceState.
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is added before super, so it is in outState when the framework
        // saves it.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }


}
