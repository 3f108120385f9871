/*
 * Shows a settings screen as a static list of clickable options under section headers. onCreate
 * gets the feature view model first, because buildItems asks it whether to add the appearance
 * option. The integer view type of each item picks its layout in the adapter and also the screen
 * that a click opens. Title rows get no click handling, so only option rows reach openDestination.
 */
package com.valvavan.rennenia.ui.activities.profile.settings

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.user.CustomizerActivity
import com.valvavan.rennenia.ui.extensions.ViewExtensions
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.storekeeper.R
import unnamed.ActivitySimpleListBinding
import unnamed.CourierFeatureViewModel
import unnamed.SimpleVectorCompatTextItem
import unnamed.SpacingDecoration
import unnamed.activityViewBinding

class SettingsActivity : BaseActivity() {

    private val binding: ActivitySimpleListBinding by activityViewBinding(R.layout.activity_simple_list)
    private lateinit var viewModel: CourierFeatureViewModel
    /**
     * Built on first access. The factory runs once per created view holder, so each option view
     * keeps the viewType it was created with, and its click opens that type's destination.
     */
    private val adapter by lazy {
        GenericAdapter { parent, viewType ->
            if (viewType == TITLE) {
                SimpleVectorCompatTextView(parent.context)
            } else SimpleVectorCompatTextView(parent.context).apply {
                ViewExtensions.setSelectableForeground(this)
                setSingleClickListener { openDestination(viewType) }
            }
        }
    }

    /**
     * Builds a non-clickable section header with a transparent background, muted colour and
     * start-aligned text, tagged with TITLE so the adapter skips click handling.
     */
    private fun createTitleItem(titleRes: Int) = GenericItemAbstract(
        SimpleVectorCompatTextItem(getString(titleRes)).apply {
            textSizeRes = R.dimen.font_subtitle
            backgroundColor = R.color.transparent
            textColor = R.color.medium
            gravity = Gravity.START
            padding = SpacingDecoration(R.dimen.spacing_empty)
            margin =
                SpacingDecoration(
                    R.dimen.spacing_empty,
                    R.dimen.spacing_xxlarge,
                    R.dimen.spacing_empty,
                    R.dimen.spacing_standard
                )

        },
        TITLE
    )

    /**
     * Without the "switch_app_appearance" feature the list has two rows (the reports header, then
     * device status); with it, the settings option comes first, giving three.
     */
    private fun buildItems(): ArrayList<GenericItem<*>> {
        val items = arrayListOf<GenericItem<*>>()

        if (viewModel.hasFeature("switch_app_appearance")) {
            items += createOptionItem(R.string.title_settings, SETTINGS)
        }

        items += createTitleItem(R.string.reports)
        items += createOptionItem(R.string.device_status, DEVICE_STATUS)

        return items
    }

    /**
     * Option rows show a right-pointing arrow drawable and use the caller's viewType, which
     * openDestination later maps to an activity.
     */
    private fun createOptionItem(option: Int, viewType: Int): GenericItemAbstract {
        return GenericItemAbstract(
            SimpleVectorCompatTextItem(getString(option)).apply {
                textSizeRes = R.dimen.font_body
                textColor = R.color.black
                gravity = Gravity.CENTER_VERTICAL
                config.rightRes = R.drawable.ic_arrow_gray_right
            },
            viewType
        )
    }

    /**
     * Only DEVICE_STATUS maps to DeviceStateActivity; any other clicked type, here SETTINGS, falls
     * through to CustomizerActivity.
     */
    private fun openDestination(viewType: Int) {
        val cls =
            if (viewType == DEVICE_STATUS) DeviceStateActivity::class.java else CustomizerActivity::class.java
        launchActivityWithResult(StartActivityModel(cls))
    }

    private fun setupRecyclerView() {
        val horizonPadding = resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.setBackgroundResource(R.color.background)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The same xxlarge spacing is used on all four sides of the list.
        recyclerView.setPadding(horizonPadding, horizonPadding, horizonPadding, horizonPadding)
        recyclerView.adapter = adapter
        // Calls buildItems, so this must run after viewModel is assigned, or the lateinit read
        // throws.
        adapter.setItems(buildItems())
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(CourierFeatureViewModel::class.java)

        binding
            .apply {
                setupToolbar(toolbar)
                // Pull-to-refresh is turned off because the list is fixed at creation and has
                // nothing to reload.
                swipeRefresh.isEnabled = false
            }

        setupRecyclerView()
    }

    // View types of the settings list
    companion object {
        /**
         * TITLE must stay different from every option type, or a header would become clickable and
         * an option would lose its click handling.
         */
        private const val TITLE = 1004
        private const val SETTINGS = 2
        private const val DEVICE_STATUS = 3
    }
}
