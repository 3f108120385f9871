/*
 * Shows a home screen that closes itself as soon as the user is active or has current orders. Its
 * main body is a RecyclerView fed by a GenericAdapter, and the adapter's items are rebuilt from
 * each HomeOfflineModelView that InactiveUserViewModel.items emits. A greeting text and a
 * daily-goal card are bound outside the list. onCreateView must first obtain the three view
 * models, because the adapter's factory, the push receiver and every init step read those lateinit
 * fields. The push receiver is registered in onStart and unregistered in onStop, and it asks for a
 * reload of the items when a matching push arrives.
 */
package com.valvavan.rennenia.ui.fragments.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.components.widgets.createItemWidget
import com.valvavan.components.widgets.model.newView.HorizontalCardListModelWidget
import com.valvavan.components.widgets.model.newView.cards.ResourceCarouselCard
import com.valvavan.rennenia.network.models.home.ResourceCarousel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.dailygoal.DailyGoalActivity
import com.valvavan.rennenia.ui.activities.home.NPSV2Activity
import com.valvavan.rennenia.ui.activities.metrics.PerformanceSystemActivity
import com.valvavan.rennenia.ui.dialogs.NPSV2Dialog
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel
import com.valvavan.rennenia.ui.genericModel.NPSPollInfo
import com.valvavan.rennenia.ui.itemsView.home.ItemTopHomeOffline
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.rennenia.viewModels.home.InactiveUserViewModel
import com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel
import com.rennenia.earnings.ui.incentive.IncentivesActivity
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import unnamed.BannerCardView
import unnamed.BannerModel
import unnamed.BaseScreenFragment
import unnamed.FragmentInactiveUserBinding
import unnamed.HeaderSwitchFragment
import unnamed.HomeOfflineModelView
import unnamed.ItemTopHomeOfflineModelView
import unnamed.TextSpanUtils
import unnamed.fragmentViewBinding
import unnamed.orFalse

class InactiveUserFragment : BaseScreenFragment() {

    /**
     * Obtained from the activity's ViewModelProvider, so this instance is shared with anything
     * else using the same activity scope. The other two view models are scoped to this fragment.
     */
    private lateinit var homeViewModel: HomeMapViewModel

    private lateinit var informationCardsViewModel: InformationCardsViewModel

    private lateinit var inactiveViewModel: InactiveUserViewModel

    private val binding by fragmentViewBinding<FragmentInactiveUserBinding>(R.layout.fragment_inactive_user)

    /**
     * Reads the "type" extra. An intent with no extras or no "type" becomes an empty string and
     * falls to the -1 branch.
     */
    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val type = intent.extras?.getString("type").orEmpty()
            // Result code handed back to the ordered broadcast
            val code = when (type) {
                "updateSoyValvavanHome" -> {
                    inactiveViewModel.reloadItems()
                    // Only "updateSoyValvavanHome" reports 0. Every other type, handled or not,
                    // reports -1.
                    0
                }
                "queueManagement" -> (-1).also {
                    inactiveViewModel.reloadItems()
                }
                else -> -1
            }
            // The result code only travels to lower-priority receivers and the sender when the
            // broadcast was sent ordered.
            setResultCode(code)
        }
    }

    /**
     * Maps list view types to item views. 3001 and 3002 are built here, and any other type is left
     * to WidgetFactory. Every widget action is forwarded unchanged to
     * homeViewModel.dispatchWidgetAction.
     */
    private val widgetsAdapter = GenericAdapter(object : WidgetFactory() {
        override val onWidgetListener: (Any) -> Unit = { data ->
            homeViewModel.dispatchWidgetAction(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> =
            when (viewType) {
                // Both addBannerItem and addTitleItem tag their items with 3001, so both are
                // created as BannerCardView. The view's callback adds HeaderSwitchFragment.
                3001 -> BannerCardView(parent.context) {
                    addFragmentFromModel(AddFragmentModel(HeaderSwitchFragment::class.java))
                }
                // Header created for items from addHeaderItem. A tap first reports the click to
                // inactiveViewModel, then opens the metrics screen with source "HOME_OFFLINE" and
                // the tutorial flag set.
                3002 -> ItemTopHomeOffline(parent.context).apply {
                    listener = {
                        inactiveViewModel.onDiamondButtonClick()
                        startActivityFromModel(
                            StartActivityModel(
                                activity = PerformanceSystemActivity::class.java,
                                bundleParams = mapOf(
                                    "SOURCE" to HOME_OFFLINE_PERFORMANCE_METRICS,
                                    "KEY_SHOW_METRICS_TUTORIAL" to true
                                )
                            )
                        )
                    }
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
    })

    override fun getContainer(): Int = R.id.layers_container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory,
        ).get(HomeMapViewModel::class.java)
        informationCardsViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory,
        ).get(InformationCardsViewModel::class.java)
        inactiveViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory,
        ).get(InactiveUserViewModel::class.java)
        // This order matters. initBinding reads informationCardsViewModel and
        // homeViewModel.profileManager, so the view models above must be assigned before it runs.
        initBinding()
        bindClickListeners()
        subscribeViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so information cards can refresh after returning from any screen
        // opened here.
        refreshInformationCards()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so the receiver only handles pushes while the
        // fragment is started.
        registerPushReceiver()
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(pushReceiver)
    }

    private fun bindClickListeners() {
        with(binding) {
            itemGoal.root.setSingleClickListener {
                openDailyGoal()
            }
            buttonStartIncentives.setSingleClickListener {
                startActivityFromModel(StartActivityModel(IncentivesActivity::class.java))
                // The tracking call runs after the activity start has been requested.
                homeViewModel.trackViewRewardsOffline()
            }
        }
    }

    /**
     * Rebuilds the whole list from scratch on each model, in a fixed order: header, banner, reason
     * title, map widgets, video carousel, blogs carousel. Null sections are skipped. For example,
     * a model with only a name and blogs produces two items: the 3002 header and one 1009014
     * carousel.
     */
    private fun renderHomeState(model: HomeOfflineModelView) {
        widgetsAdapter.clearAll()

        addHeaderItem(model.name, model.showDiamondButton)
        model.banner?.let { addBannerItem(it) }
        model.reason?.let { reason -> addTitleItem(reason) }
        model.widgets?.let { widgets -> addWidgetsFromMaps(widgets) }
        model.videosCarousel?.let { videos -> addVideoCarousel(videos) }
        model.blogs?.let { blogs -> addCarouselCards(blogs) }
    }

    private fun initBinding() {
        with(binding) {
            // Gives the layout's data binding the cards view model. The lifecycle owner lets
            // LiveData bound in the layout update the views.
            viewModel = informationCardsViewModel
            lifecycleOwner = viewLifecycleOwner
            addHomeOfflineText()
            setupRecyclerView()
        }
    }

    private fun refreshInformationCards() {
        // Loads only when the onboarding state is exactly false. A null value, meaning not yet
        // set, skips the load.
        if (informationCardsViewModel.getOnboardingCardState().value == false) {
            informationCardsViewModel.loadInformationCards()
        }
    }

    private fun openDailyGoal() {
        // Does nothing until the daily goal LiveData has a value.
        homeViewModel.dailyGoalModelLiveData.value?.let { dailyGoal ->
            startActivityFromModel(
                StartActivityModel(
                    activity = DailyGoalActivity::class.java,
                    bundleParams = mapOf("DAILY_GOAL" to dailyGoal)
                )
            )
        }
    }

    private fun openNPSDialog(npsPollInfo: NPSPollInfo) {
        // No dialog is shown if the poll has no first question. The dialog callback's argument is
        // the chosen option, which is forwarded to the NPS activity together with the whole poll.
        npsPollInfo.firstQuestion?.let { pollQuestion ->
            val dialog = NPSV2Dialog.newInstance(pollQuestion) {
                startActivityFromModel(
                    StartActivityModel(
                        activity = NPSV2Activity::class.java,
                        bundleParams = mapOf(
                            "key_nps_poll" to npsPollInfo,
                            "key_nps_poll_option" to it
                        )
                    )
                )
            }
            showDialogOnce(dialog)
        }
    }

    private fun addTitleItem(title: String) {
        widgetsAdapter.addItem(GenericItemAbstract(title, 3001))
    }

    private fun addBannerItem(banner: BannerModel) {
        widgetsAdapter.addItem(GenericItemAbstract(banner.content, 3001))
    }

    private fun addHomeOfflineText() {
        with(binding) {
            // Only the first character is title-cased, for example "ana maria" becomes "Ana
            // maria".
            val name = homeViewModel.profileManager.firstName.replaceFirstChar { it.titlecase() }
            emptyText.text = buildTwoLineText(
                title = getString(R.string.profile_hi_name, name),
                subtitle = getString(R.string.valvavan_points_message),
                sizeRegex = R.dimen.font_subtitle
            )
            emptyText.isVisible =
                !informationCardsViewModel.getOnboardingCardState().value.orFalse()
        }
    }

    /**
     * The isTitleVisible flag is passed as showDiamondButton. It controls the header's diamond
     * button, not the name text.
     */
    private fun addHeaderItem(title: String, isTitleVisible: Boolean) {
        widgetsAdapter.addItem(
            GenericItemAbstract(
                ItemTopHomeOfflineModelView(
                    name = title,
                    showDiamondButton = isTitleVisible,
                ),
                3002,
            ),
        )
    }

    private fun addVideoCarousel(data: List<ResourceCarousel>) {
        // Passes the catch-all pattern ".*" so that the style span targets the header text as a
        // whole.
        val title = TextSpanUtils.highlightRegex(
            getString(R.string.copy_header_videos_carousel_home_offline),
            ".*",
            TextAppearanceSpan(requireContext(), R.style.TextHuge_Black_Bold),
        )
        // Every video card and the carousel share the key 45457, while the blogs carousel uses
        // 45458. Both carousels use view type 1009014, which is left to WidgetFactory.
        val cards = data.map { blog ->
            ResourceCarouselCard(
                resourceId = blog.id,
                title = blog.title,
                description = blog.description,
                image = blog.coverImage,
                url = blog.url,
                length = blog.length,
                keyItem = 45457,
            )
        }
        val model = HorizontalCardListModelWidget(
            title = title,
            cards = cards,
            tag = 45457,
        )
        widgetsAdapter.addItem(GenericItemAbstract(model, 1009014))
    }

    /**
     * Each raw map is turned into a model and view-type pair. Maps for which createItemWidget
     * returns null are dropped silently, and the pair's second value becomes the item's view type.
     */
    private fun addWidgetsFromMaps(widgets: List<Map<String, Any>>) {
        widgets.forEach { widget ->
            createItemWidget(requireContext(), widget)?.apply {
                widgetsAdapter.addItem(
                    GenericItemAbstract(first, second.toInt())
                )
            }
        }
    }

    private fun addCarouselCards(items: List<ResourceCarousel>) {
        val title = buildCarouselTitle()

        val cards = items.map { item ->
            ResourceCarouselCard(
                resourceId = item.id,
                title = item.title,
                description = item.description,
                image = item.coverImage,
                url = item.url,
                length = item.length,
                keyItem = 45458,
            )
        }

        val model = HorizontalCardListModelWidget(
            title = title,
            cards = cards,
            tag = 45458,

            )

        widgetsAdapter.addItem(
            GenericItemAbstract(
                model,
                1009014
            )
        )
    }

    private fun setupRecyclerView() {
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_large)
        with(binding.cardsList) {
            adapter = widgetsAdapter

            // Guard so that a repeated call on the same RecyclerView does not stack a second
            // spacing decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginItemDecoration(
                        sizeDecoration = MarginItemDecoration.SizeDecoration(verticalSpacing),
                        lastElementMargin = 1,
                        lastElementByItemViewType = listOf(0)
                    )
                )
            }
        }
    }

    private fun subscribeViewModel() {
        with(homeViewModel) {
            dailyGoalModelLiveData.observe(viewLifecycleOwner, ::setDailyGoalItem)

            refreshEvent.observe(viewLifecycleOwner) {
                inactiveViewModel.reloadItems()
            }

            // Closes on either condition. An inactive user with at least one current order still
            // leaves this screen.
            userStateLiveData.observe(viewLifecycleOwner) { stateData ->
                if (stateData.isActive || stateData.currentOrders.isNotEmpty()) {
                    close()
                }
            }
            npsPollInfo.observe(viewLifecycleOwner, ::openNPSDialog)
        }
        // Hands the cards view model to the base class's observer wiring, using the fragment's
        // view at the time of this call.
        observeViewModel(informationCardsViewModel, view)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed. Null emissions are ignored and leave the current list in place.
            inactiveViewModel.items.collect { item -> item?.let(::renderHomeState) }
        }
    }

    private fun setDailyGoalItem(dailyGoalModel: DailyGoalModel?) {
        with(binding) {
            // The card shows only when a model exists and the onboarding state is exactly false. A
            // null model hides the card but keeps the last bound model.
            itemGoal.root.isVisible =
                dailyGoalModel != null && informationCardsViewModel.getOnboardingCardState().value == false
            dailyGoalModel?.let {
                itemGoal.setModel(it)
            }
        }
    }

    private fun registerPushReceiver() {
        // Priority 1000 places this receiver ahead of lower-priority receivers for ordered
        // broadcasts of this action. RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        val filter = IntentFilter("com.valvavan.rennenia.defaultPushBroadcast").apply { priority = 1000 }
        ContextCompat.registerReceiver(
            requireContext(),
            pushReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * The span layers nest as bold, then the font_h3 pixel size, then black text, all around the
     * blogs title string.
     */
    private fun buildCarouselTitle(): SpannableStringBuilder = SpannableStringBuilder().bold {
        inSpans(AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_h3))) {
            color(ContextCompat.getColor(requireContext(), R.color.black)) {
                append(getString(R.string.copy_title_carousel_blogs))
            }
        }
    }

    private fun buildTwoLineText(
        title: String,
        subtitle: String,
        @DimenRes sizeRegex: Int
    ): CharSequence {
        // The two strings are formatted into one phrase through format_phrase_two_lines. The
        // subtitle size is then applied by buildSubtitleSpan.
        val fullPhrase = getString(
            R.string.format_phrase_two_lines,
            title,
            subtitle,
        )
        return fullPhrase.buildSubtitleSpan(sizeRegex)
    }

    /**
     * Applies the absolute size to the text matched by SUBTITLE_REGEX. For "Hi Ana\nEarn points",
     * the match starts at the line break and covers "Earn points", so the title line keeps its own
     * size.
     */
    private fun String.buildSubtitleSpan(@DimenRes sizeRegex: Int): CharSequence =
        TextSpanUtils.highlightRegex(
            completeString = this,
            regex = SUBTITLE_REGEX,
            AbsoluteSizeSpan(
                requireContext().resources.getDimensionPixelSize(sizeRegex)
            ),
        )

    companion object {

        // Matches the first line break and the rest of that following line. A phrase with no line
        // break gets no size span.
        private const val SUBTITLE_REGEX = "\\n(.*)"

        // Sent as the SOURCE extra when the header opens the metrics screen.
        private const val HOME_OFFLINE_PERFORMANCE_METRICS = "HOME_OFFLINE"
    }
}
