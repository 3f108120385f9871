/*
 * Shows a three-tab incentives screen (available, in progress, finished) whose list, day calendar,
 * zone filter chips, level banners and toolbar are all driven by LiveData observed from
 * IncentivesViewModel. Selecting a tab clears the shared list and tells the view model, which then
 * publishes incentivesData; updateIncentives renders it by typeView. The calendar's selection
 * lives both in each IncentiveCalendarItem.selected flag and in selectedCalendarIndex, and that
 * index is saved and restored alongside the view model's own state map. The finished tab keeps two
 * expand flags and rebuilds its whole list whenever a show-more row is tapped.
 */
package com.rennenia.earnings.ui.incentive

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.component.TabLayout
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.rennenia.earnings.models.FinishedIncentives
import com.rennenia.earnings.models.Incentive
import com.rennenia.earnings.models.Level
import com.rennenia.earnings.models.LevelIncentiveResponse
import com.rennenia.earnings.modelsViews.IncentiveModelView
import com.rennenia.earnings.modelsViews.ScrollDirection
import com.rennenia.earnings.modelsViews.SelectedFilters
import com.rennenia.earnings.ui.base.BaseEarningsActivity
import com.rennenia.earnings.ui.incentive.items.ItemIncentiveProgressView
import com.rennenia.earnings.ui.incentive.items.ItemNewIncentiveView
import java.util.Locale
import java.util.SortedMap
import unnamed.AdapterItem
import unnamed.BaseIncentivesBinding
import unnamed.ButtonViewIds
import unnamed.CalendarDayItem
import unnamed.ClickableTextItem
import unnamed.ColorIds
import unnamed.ProfileHeader
import unnamed.DataIncentive
import unnamed.DateHeaderItem
import unnamed.DimenIds
import unnamed.DividerItem
import unnamed.DividerRowItem
import unnamed.DrawableIds
import unnamed.ExpandableGroup
import unnamed.FontIds
import unnamed.IncentiveCalendarItem
import unnamed.IncentiveModel
import unnamed.IncentiveItemView
import unnamed.ItemAdapter
import unnamed.ItemTextIncentiveModel
import unnamed.LayoutIdentifiers
import unnamed.ResourceCompat
import unnamed.StringResourceIds
import unnamed.StyleIds
import unnamed.loadImageUrl
import unnamed.tintDrawableWithColor
import unnamed.toBundle
import unnamed.toMap

/**
 * Listens to its own tab layout and to clicks on the calendar chevrons and the level dialog
 * buttons, dispatching both through the single overrides below.
 */
class IncentivesActivity : BaseEarningsActivity() ,TabLayout.OnItemSelectedListener, View.OnClickListener {

    private lateinit var incentivesViewModel: IncentivesViewModel
    private lateinit var binding : BaseIncentivesBinding
    /**
     * One adapter serves all three tabs, so every render path must clear it first or items from
     * the previous tab stay in the list.
     */
    private val incentivesAdapter: ItemAdapter<AdapterItem> by lazy { ItemAdapter() }
    /**
     * Expand state for the completed and incomplete sections of the finished tab. Both survive
     * refreshFinished but are not written in onSaveInstanceState.
     */
    private var finishedExpanded: Boolean = false
    private var incompleteExpanded: Boolean = false
    private var calendarAdapter = ItemAdapter<AdapterItem>()
    /**
     * Assigned in setCalendarItems, called from bindViews, so any calendar access before bindViews
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var calendarItems: List<IncentiveCalendarItem>
    /**
     * Index of the highlighted day, used by onDateSelected to clear the previous highlight. It is
     * persisted under "selected_index".
     */
    private var selectedCalendarIndex = 0

    /**
     * The second value of each tab matches the positions used by toTabIndex, renameTabProgress (1)
     * and the typeView branches in updateIncentives.
     */
    private val tabItems = arrayListOf(
        TabLayout.TabItem(StringResourceIds.tabAvailable, 0),
        TabLayout.TabItem(StringResourceIds.tabInProgress, 1),
        TabLayout.TabItem(StringResourceIds.tabFinished, 2)
    )

    /**
     * Lets the view model switch to its empty message before normal back handling. The toolbar's
     * navigation button and the loadingEvent and restoreEvent observers also route here.
     */
    override fun onBackPressed() {
        incentivesViewModel.showEmptyMessage()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bindViews must run first, because the observers and listeners read the lateinit binding
        // and incentivesViewModel it assigns.
        bindViews()
        subscribeViewModel()
        initListeners()

        // Runs after initListeners so that selecting the starting tab reaches onItemSelected and
        // loads data for that tab.
        validateBundle()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Uses the key written in onSaveInstanceState; getInt yields 0 when the key is missing,
        // which selects the first day.
        selectedCalendarIndex = savedInstanceState.getInt("selected_index")
        incentivesViewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreate.
        incentivesViewModel.consumeRedirect()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected_index", selectedCalendarIndex)
        // The view model's state map is merged into the same Bundle, so its keys share a namespace
        // with "selected_index".
        outState.putAll(incentivesViewModel.createInstanceState().toBundle())
    }

    private fun bindViews() {

        binding = DataBindingUtil.setContentView(this, LayoutIdentifiers.activityIncentives)
        incentivesViewModel = ViewModelProvider(this, viewModelFactory)[IncentivesViewModel::class.java]

        binding.viewModel = incentivesViewModel
        binding.lifecycleOwner = this

        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.tabLayout.addTabItem(tabItems)
        binding.listIncentives.adapter = incentivesAdapter
        binding.viewCalendarContainer.calendarList.adapter = calendarAdapter
        // The week calendar is built once per view creation; getItemCalendarViews marks its first
        // day as selected.
        setCalendarItems(incentivesViewModel.buildWeekCalendar())
    }

    override fun onRestart() {
        super.onRestart()
        // Asks for location permissions again each time the activity comes back from the stopped
        // state.
        requestLocationPermissions()
    }

    /**
     * The base class's loading callback is shown as the pull-to-refresh spinner rather than a
     * separate progress view.
     */
    override fun showLoading(show: Boolean) {
        setLoading(show)
    }

    fun setLoading(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }

    private fun showIncentiveDetail(incentive: IncentiveModelView) {
        addFragment(
            IncentiveDetailFragment().newInstance(incentive),
            binding.detailContainer.id, true
        )
    }

    private fun setCalendarItems(items: List<IncentiveCalendarItem>) {
        calendarItems = items
        calendarAdapter.clear()
        calendarAdapter.addAll(getItemCalendarViews(items))
    }

    /**
     * For example, a count of 3 renames tab 1 to the tabInProgress string followed by " 3".
     */
    private fun renameTabProgress(incentiveCount: Int) {
        val title = getString(StringResourceIds.tabInProgress) + " " + incentiveCount
        binding.tabLayout.renameTitleTab(1, title)
    }

    /**
     * Jumps straight to the last or first day instead of paging. It does nothing while the adapter
     * is empty.
     */
    private fun scrollCalendar(direction: ScrollDirection) {
        val itemCount = calendarAdapter.itemCount
        if (itemCount > 0) {
            val position = if (direction == ScrollDirection.RIGHT) itemCount - 1 else 0
            binding.viewCalendarContainer.calendarList.scrollToPosition(position)
        }
    }

    /**
     * Called from selectedPositionState. It clears the flag on day 0, the default set by
     * getItemCalendarViews, marks the given position and leaves selectedCalendarIndex unchanged.
     */
    private fun selectCalendarItem(position: Int) {
        calendarItems[0].selected = false
        calendarItems[position].selected = true
        calendarAdapter.notifyItemChanged(position)
    }

    /**
     * The old day is cleared and redrawn before the new one is set. If index equals the previous
     * index, the same item is cleared and then selected again, so it ends up highlighted.
     */
    private fun onDateSelected(index: Int, date: java.util.Calendar) {
        calendarItems[selectedCalendarIndex].selected = false
        calendarAdapter.notifyItemChanged(selectedCalendarIndex)

        calendarItems[index].selected = true
        calendarAdapter.notifyItemChanged(index)

        selectedCalendarIndex = index
        incentivesViewModel.onDateSelected(index, date)
    }

    /**
     * Each date key becomes one expanded group headed by that date. SortedMap iteration adds the
     * groups in ascending key order, which is string order.
     */
    private fun setAvailableIncentives(groupedData: SortedMap<String, List<Incentive>>) {
        val groups = ArrayList<ExpandableGroup>(groupedData.size)
        groupedData.forEach { (date, incentives) ->
            val header = DateHeaderItem(date)
            val group = ExpandableGroup(header)
            incentives.forEach { incentive ->
                val model = IncentiveModelView(incentive, incentivesViewModel.isFirstTab)
                group.add(
                    ItemNewIncentiveView(model) { item ->
                        incentivesViewModel.onIncentiveClicked(item)
                        showIncentiveDetail(item)
                    }
                )
            }
            group.isExpanded = true
            groups.add(group)
        }
        incentivesAdapter.addAll(groups)
    }

    private fun setFinishedIncentives(incentiveData: FinishedIncentives?) {
        // A null value leaves the list empty, because every caller clears the adapter first.
        incentiveData ?: return

        val completedIncentives = incentiveData.completedIncentives
        // With 5 completed incentives and the section collapsed, 2 rows plus a show-more row for
        // the other 3 are added. With 2 or fewer incentives, or once expanded, no show-more row
        // appears.
        val shouldShowMoreCompleted = completedIncentives.size > 2 && !finishedExpanded

        if (completedIncentives.isNotEmpty()) {
            // When there are no completed incentives, the summary views keep whatever text they
            // last held.
            showSummary(incentiveData.summaryEarningCopy, completedIncentives.size)
        }

        incentivesAdapter.addAll(buildIncentiveItems(completedIncentives, finishedExpanded, false))

        if (shouldShowMoreCompleted) {
            incentivesAdapter.add(
                createShowMoreItem(completedIncentives.size) {
                    // The lambda captures this incentiveData, so the rebuild reuses the same data
                    // rather than fetching anything new.
                    finishedExpanded = !finishedExpanded
                    refreshFinished(incentiveData)
                }
            )
        }

        // The divider's top spacing is empty when a show-more row sits right above it, and the
        // base spacing otherwise.
        incentivesAdapter.add(createDivider(shouldShowMoreCompleted))

        val lostEarningsCopy = incentiveData.summaryLostEarningCopy
        // The lost-earnings row is added only for copy that is neither null nor empty.
        if (!lostEarningsCopy.isNullOrEmpty()) {
            incentivesAdapter.add(createLostEarningsItem(lostEarningsCopy))
        }

        incentivesAdapter.addAll(buildIncentiveItems(incentiveData.incompleteIncentives, incompleteExpanded, true))

        if (incentiveData.incompleteIncentives.size > 2 && !incompleteExpanded) {
            incentivesAdapter.add(createShowMoreItem(incentiveData.incompleteIncentives.size) {
                incompleteExpanded = !incompleteExpanded
                refreshFinished(incentiveData)
            })
        }
    }

    /**
     * The list is cleared before rebuilding because every add call appends.
     */
    private fun refreshFinished(incentiveData: FinishedIncentives?) {
        incentivesAdapter.clear()
        setFinishedIncentives(incentiveData)
    }

    /**
     * In-progress incentives form one flat list, with no date grouping and no truncation.
     */
    private fun setInProgressIncentives(incentives: List<Incentive>) {
        val items = incentives.map { incentive ->
            ItemIncentiveProgressView(IncentiveModelView(incentive, incentivesViewModel.isFirstTab)) { item ->
                incentivesViewModel.onIncentiveClicked(item)
                showIncentiveDetail(item)
            }
        }
        incentivesAdapter.addAll(items)
    }

    private fun setViewVisibility(view: View, visible: Boolean) {
        // INVISIBLE keeps the chevron's space, so the calendar list does not shift when an arrow
        // hides.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setToolbarTitle(@StringRes titleRes: Int) {
        binding.toolbar.title = getString(titleRes)
    }

    private fun showBannerIncentive(view: Boolean) {
        // The root uses GONE, and the click listener is attached again on every call.
        with(binding.includeLevelRt) {
            root.visibility = if(view) View.VISIBLE else View.GONE
            buttonLevelRt.setOnClickListener(this@IncentivesActivity)
        }
    }

    private fun showBannerIncentiveInfo(incentive: LevelIncentiveResponse?) {
        // A null response, or one without bannerInactiveInfo, leaves the dialog's current contents
        // untouched.
        incentive?.let {
            val data = incentive.bannerInactiveInfo
            if (data != null) {
                with(binding.includeDialogFutureLevelIncentive) {
                    title.text = data.title
                    description.text = data.description
                    imageViewIconLevelRt.loadImageUrl(data.levelInfo.urlIcon)
                    textLevelRt.text = data.incentiveLevel
                    textLevelRt.background =
                        createTintedDrawable(data.levelInfo.initColor, DrawableIds.levelLabelBackground)
                    buttonLevelAction.background = createTintedDrawable(data.levelInfo.initColor,DrawableIds.levelButtonBackground)
                    buttonLevelAction.text = data.buttonText
                    buttonLevelAction.isClickable = data.lookIncentive

                    // Only the first three levels have slots; showLevel ignores indices above 2.
                    data.levels.forEachIndexed { index, level ->
                        showLevel(index, level)
                    }
                }
            }
        }
    }

    private fun showLevelRT(levelRt: ProfileHeader?) {
        with(binding.includeLevelRt) {
            if (levelRt != null) {
                // Upper-cases only the first character in the default locale, so "gold level"
                // becomes "Gold level".
                textLevelRt.text = levelRt.text.replaceFirstChar { it ->
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
                imageViewIconRt.loadImageUrl(levelRt.iconUrl)
            }
        }
    }

    private fun showSummary(summaryEarningCopy: String, completedIncentivesSize: Int) {
        // "Earned $120" splits into "Earned " and "120" and is shown as "Earned \n$ 120". Without
        // a "$", first and last are the same whole string, so it appears on both lines.
        val summaryText = summaryEarningCopy.split("$")
        binding.textSummaryCopy.text = "${summaryText.first()}\n$ ${summaryText.last()}"
        binding.textSummaryCount.text = getString(StringResourceIds.completedIncentivesCount, completedIncentivesSize)
    }

    private fun subscribeViewModel() {

        // Inside run the view model is the receiver, so every observer names
        // this@IncentivesActivity explicitly as its lifecycle owner.
        incentivesViewModel.run {

            subscribeViewModel(this, binding.root)

            incentivesData.observe(this@IncentivesActivity) {
                updateIncentives(it)
            }

            messageResId.observe(this@IncentivesActivity) { resId ->
                resId?.let { setToolbarTitle(it) }
            }

            incentiveCount.observe(this@IncentivesActivity) { inProgressCount ->
                renameTabProgress(inProgressCount)
            }

            loadingEvent.observe(this@IncentivesActivity) {
                onBackPressed()
            }

            tabChange.observe(this@IncentivesActivity) { tabPosition ->
                binding.tabLayout.selectTabPosition(tabPosition)
            }

            restoreEvent.observe(this@IncentivesActivity){
                onBackPressed()
            }

            currentFilter.observe(this@IncentivesActivity){
                // Filter 0 highlights the all button and 1 the finished button; null or any other
                // value clears both.
                binding.filterAllButton.isSelected = it!=null && it==0
                binding.filterFinishedButton.isSelected = it!=null && it==1
            }

            selectedPositionState.observe(this@IncentivesActivity) { selectedPosition ->
                selectCalendarItem(selectedPosition)
            }

            // Uses the default expanded = true, so a set of more than four zones first appears
            // limited to four chips with a toggle.
            getActiveZones().observe(this@IncentivesActivity) { zones ->
                updateAvailableZones(zones)
            }

            filtersEvent.observe(this@IncentivesActivity) { filters ->
                updateFilterItems(filters)
            }

            levelIncentive.observe(this@IncentivesActivity) { incentive ->
                showBannerIncentiveInfo(incentive)
            }

            bannerVisible.observe(this@IncentivesActivity) { view ->
                binding.includeDialogFutureLevelIncentive.root.visibility = if (view) View.VISIBLE else View.GONE
            }

            hasIncentiveLevel.observe(this@IncentivesActivity) { view ->
                showBannerIncentive(view)
            }

            dateHeader.observe(this@IncentivesActivity) { levelRT ->
              showLevelRT(levelRT)
            }
        }
    }

    private fun initListeners() {
        binding.tabLayout.setOnTabListener(this)

        // Pull-to-refresh asks the view model to load incentives again.
        binding.swipeRefresh.setOnRefreshListener { incentivesViewModel.getIncentives() }

        // The scroll listener shows or hides each chevron depending on whether the calendar can
        // still scroll that way.
        binding.viewCalendarContainer.calendarList.addOnScrollListener(createScrollListener())
        binding.viewCalendarContainer.imageViewChevronLeft.setOnClickListener(this)
        binding.viewCalendarContainer.imageViewChevronRight.setOnClickListener(this)
        binding.includeDialogFutureLevelIncentive.buttonClose.setOnClickListener(this)
        binding.includeDialogFutureLevelIncentive.buttonLevelAction.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            ButtonViewIds.chevronRight -> scrollCalendar(ScrollDirection.RIGHT)
            ButtonViewIds.chevronLeft -> scrollCalendar(ScrollDirection.LEFT)
            ButtonViewIds.closeFutureLevel -> binding.includeDialogFutureLevelIncentive.root.visibility = View.GONE
            // Starts an implicit Intent with that action string; if no activity matches,
            // startActivity throws ActivityNotFoundException.
            ButtonViewIds.performanceButton -> startActivity(android.content.Intent("PerformanceSystemActivity"))
        }
    }

    // With more than four zones, only the first four are shown while collapsed, followed by a toggle
    private fun updateAvailableZones(
        zones: HashSet<String>,
        expanded: Boolean = true
    ) {
        val zonesLayout = binding.viewFiltersContainer.constraintLayoutFilterZones
        // Every child is removed and chipsList is added back first, so the chips are rebuilt from
        // scratch on each call.
        zonesLayout.removeAllViews()

        zonesLayout.addView(binding.viewFiltersContainer.chipsList)
        val shouldLimit = zones.size > 4
        // With 6 zones and expanded = true, limitToFour keeps four of them; with 4 or fewer zones,
        // all are shown and no toggle is added.
        val visibleZones = if (shouldLimit && expanded) limitToFour(zones) else zones

        visibleZones.forEach { zone ->
            val filterView = LayoutInflater
                .from(zonesLayout.context)
                .inflate(
                    LayoutIdentifiers.layoutFilterChip,
                    zonesLayout,
                    false
                ) as TextView

            // Generated ids give each rebuilt chip a distinct id.
            filterView.id = View.generateViewId()
            filterView.text = zone

            zonesLayout.addView(filterView)
            filterView.setOnClickListener {
                filterView.isSelected = !filterView.isSelected
                // The view model receives the zone text and the chip's new selected state, so
                // selection is tracked there and not only in the view.
                incentivesViewModel.toggleZone(filterView.text.toString(), filterView.isSelected)
            }
            binding.viewFiltersContainer.chipsList.addView(filterView)
        }

        if (shouldLimit) addToggleView(expanded, zones, zonesLayout)
    }

    private fun addToggleView(
        expanded: Boolean,
        zones: HashSet<String>,
        zonesLayout: ViewGroup
    ) {
        // The toggle is appended after the zone chips and keeps the full zone set, so a tap can
        // rebuild either variant.
        val toggle = createExpandToggle(expanded, zones)
        zonesLayout.addView(toggle)
        binding.viewFiltersContainer.chipsList.addView(toggle)
    }

    private fun updateFilterItems(filters: SelectedFilters) {
        val zonesLayout = binding.viewFiltersContainer.constraintLayoutFilterZones
        // Walks the direct children of zonesLayout. Any TextView among them, the toggle included,
        // is marked selected only if its text is in filters.zones.
        for (i in 0 until zonesLayout.childCount) {
            val view = zonesLayout.getChildAt(i)
            if (view is TextView) {
                view.isSelected = filters.zones.contains(view.text)
            }
        }
    }

    override fun onItemSelected(position: Int) {
        // The list is cleared before the view model switches tab, so stale rows never show under
        // the new tab.
        incentivesAdapter.clear()
        incentivesViewModel.setCurrentTab(position)
    }

    /**
     * take(4) follows HashSet iteration order, so which four zones appear is not tied to insertion
     * order.
     */
    private fun limitToFour(zones: HashSet<String>): HashSet<String> =
        zones.take(4).toHashSet()

    private fun showLevel(index: Int, level: Level) {
        with(binding.includeDialogFutureLevelIncentive){
            // Indices 0 to 2 map to the three level containers; any other index changes nothing.
            when (index) {
                0 -> {
                    imageViewContainerLevel1.loadImageUrl(level.urlIcon)
                    containerLevel1.background =
                        createTintedDrawable(level.initColor, DrawableIds.levelContainerBackground)
                }
                1 -> {
                    imageViewContainerLevel2.loadImageUrl(level.urlIcon)
                    containerLevel2.background =
                        createTintedDrawable(level.initColor, DrawableIds.levelContainerBackground)
                }
                2 -> {
                    imageViewContainerLevel3.loadImageUrl(level.urlIcon)
                    containerLevel3.background =
                        createTintedDrawable(level.initColor, DrawableIds.levelContainerBackground)
                }
            }
        }
    }

    private fun createExpandToggle(
        expanded: Boolean,
        zones: HashSet<String>
    ) = TextView(this).apply {

        typeface = ResourcesCompat.getFont(context, FontIds.primary)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(DimenIds.textSizeSmall)
        )

        id = View.generateViewId()
        // An expanded value of true shows the zonesToggleMore text in the selected colour; false
        // shows zonesToggleLess in the unselected colour.
        text = getString(
            if (expanded) StringResourceIds.zonesToggleMore
            else StringResourceIds.zonesToggleLess
        )

        val padding = resources.getDimensionPixelSize(DimenIds.paddingSmall)
        setPadding(padding, padding, padding, padding)

        setTextColor(
            context.getColorCompat(
                if (expanded) ColorIds.selectedText else ColorIds.unselectedText
            )
        )

        // Rebuilding creates chips that are all unselected, so draftFilters is applied again right
        // after to restore the highlights.
        setOnClickListener {
            updateAvailableZones(zones, !expanded)
            updateFilterItems(incentivesViewModel.draftFilters)
        }
    }

    private fun createTintedDrawable(
        colorHex: String,
        @DrawableRes drawableRes: Int
    ): Drawable? {

        // Returns null when the drawable cannot be loaded, and the caller then clears that
        // background.
        val drawable = ResourceCompat.getDrawable(
            baseContext,
            drawableRes
        )
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        return drawable?.tintDrawableWithColor(
            Color.parseColor(colorHex)
        )
    }

    private fun updateIncentives(incentiveData: DataIncentive) {
        incentivesAdapter.clear()
        // typeView follows the tab positions. Any other value, or a null grouped or in-progress
        // list, leaves the list empty.
        when (incentiveData.typeView) {
            0 ->
                incentiveData.groupedIncentives?.let {
                    setAvailableIncentives(it)
                }
            1 ->
                incentiveData.incentives?.let {
                    setInProgressIncentives(it)
                }
            2 ->
                setFinishedIncentives(incentiveData.incentivesFinished)
        }
    }

    private fun validateBundle() {
        // A missing extra becomes "", which toTabIndex maps to tab 0.
        val tab = intent.getStringExtra("tab").orEmpty()
        binding.tabLayout.selectTabPosition(tab.toTabIndex())
    }

    private fun String?.toTabIndex(): Int = when (this) {
        "in-progress" -> 1
        "finished" -> 2
        else -> 0
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener =

        object : RecyclerView.OnScrollListener() {

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // Each chevron is visible only while the list can still scroll in that chevron's
                // direction, using that direction's step.
                setViewVisibility(binding.viewCalendarContainer.imageViewChevronLeft, recyclerView.canScrollHorizontally(ScrollDirection.LEFT.step))
                setViewVisibility(binding.viewCalendarContainer.imageViewChevronRight, recyclerView.canScrollHorizontally(ScrollDirection.RIGHT.step))
            }
        }

    private fun getItemCalendarViews(items: List<IncentiveCalendarItem>): List<AdapterItem> =
        items.mapIndexed { index, item ->
            item.selected = index == 0
            // Each day's callback reports its position and date to onDateSelected.
            CalendarDayItem(item) { position, date ->
                onDateSelected(position, date)
            }
        }

    private fun createDivider(showShowMoreOption: Boolean): DividerRowItem =
        DividerRowItem(
            DividerItem()
                .start(DimenIds.spacingBase)
                .end(DimenIds.spacingBase)
                .top(if (showShowMoreOption) DimenIds.spacingEmpty else DimenIds.spacingBase)
                .bottom(DimenIds.spacingEmpty)
        )

    private fun buildIncentiveItems(
        incentives: List<Incentive>,
        shouldShowAll: Boolean,
        isIncomplete : Boolean
    ): List<IncentiveItemView> {

        // With shouldShowAll false, at most 2 rows are built, so a list of 1 yields 1 row. With it
        // true, every incentive is built.
        val maxVisibleItems = 2
        return incentives
            .take(if (shouldShowAll) incentives.size else maxVisibleItems)
            .map { incentive ->
                IncentiveItemView(IncentiveModel(incentive = incentive, isComplete = isIncomplete, isComplexOrderEnabled = incentivesViewModel.complexOrderEnabled))
            }
    }

    private fun createShowMoreItem(count: Int, onClick: () -> Unit): ClickableTextItem =
        ClickableTextItem(
            ItemTextIncentiveModel(
                content = getString(StringResourceIds.showMoreIncentives, count - 2),
                style = StyleIds.incentiveLabel,
                padding = SpacingSimpleTextView(
                    resources.getDimensionPixelSize(DimenIds.spacingBase)
                )
            ),
            onClick
        )

    /**
     * No click handler is passed, so this row only displays the lost-earnings copy with the locked
     * icon.
     */
    private fun createLostEarningsItem( summaryLostEarningCopy: String): ClickableTextItem =
        ClickableTextItem(
            ItemTextIncentiveModel(
                content = summaryLostEarningCopy,
                style = StyleIds.labelSmall,
                drawableStart = getDrawable(DrawableIds.lockedIcon),
                gravity = Gravity.CENTER_VERTICAL,
                padding = SpacingSimpleTextView(
                    resources.getDimensionPixelSize(DimenIds.spacingBase),
                    resources.getDimensionPixelSize(DimenIds.spacingBase),
                    resources.getDimensionPixelSize(DimenIds.spacingBase),
                    resources.getDimensionPixelSize(DimenIds.paddingSmall)
                )
            )
        )
}
