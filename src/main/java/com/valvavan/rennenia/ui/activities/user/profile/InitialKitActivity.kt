/*
 * Shows a two-row menu for buying the initial kit and registering a bag, along with a help link
 * and a video player. onCreate sets up the toolbar and then calls initViewModels, which creates
 * both view models, starts the bag load, fills the list and subscribes to their LiveData. The bag
 * check result replaces the bag row's icon, and each video URL is passed to the player. The row
 * codes 1 and 31 are shared by buildItems, handleItemClick and updateItemIcon, so they must change
 * together.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.ui.ValvavanBaseFragment
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.extensions.ViewExtensions
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.viewModels.profile.BagViewModel
import com.valvavan.rennenia.ui.viewModels.profile.InitialKitViewModel
import com.valvavan.rennenia.utils.CourierYouTubePlayer
import com.valvavan.storekeeper.R
import unnamed.ActivityKitInitialBinding
import unnamed.GenericItemAdapter
import unnamed.IndexHolder2
import unnamed.SimpleVectorCompatTextItem
import unnamed.activityViewBinding

@Suppress("SameParameterValue")
class InitialKitActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivityKitInitialBinding>(R.layout.activity_kit_initial)

    private val youTubePlayer: CourierYouTubePlayer by lazy {
        CourierYouTubePlayer(this, supportFragmentManager)
    }

    private lateinit var viewModel: InitialKitViewModel
    private lateinit var bagViewModel: BagViewModel
    /**
     * The factory passes viewType on to createItemView, which uses it as the click code for that
     * row.
     */
    private val myProfileAdapter: GenericItemAdapter by lazy {
        GenericItemAdapter { parent, viewType ->
            createItemView(parent, viewType)
        }
    }

    override fun onClose(fragment: ValvavanBaseFragment) {
        super.onClose(fragment)
        // Restores the title that handleItemClick replaced when a purchase screen was opened.
        binding.viewToolbar.toolbar.title = getString(R.string.card_kit_initial_title)
    }

    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        val view = SimpleVectorCompatTextView(parent.context)
        ViewExtensions.setSelectableForeground(view)
        view.setSingleClickListener {
            handleItemClick(viewType)
        }
        return view
    }

    override fun onBackPressed() {
        // A back press first leaves fullscreen video. Only when the player reports that nothing
        // was exited does normal back handling run.
        if (!youTubePlayer.exitFullscreen()) {
            // A count of 1 means this press pops the last fragment and returns to the menu, so the
            // menu title comes back.
            if (supportFragmentManager.backStackEntryCount == 1) {
                binding.viewToolbar.toolbar.title = getString(R.string.card_kit_initial_title)
            }
            super.onBackPressed()
        }
    }

    private fun setupHelpListener() {
        binding.textViewHelp.setSingleClickListener {
            viewModel.onSupportClicked()
        }
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(InitialKitViewModel::class.java)

        bagViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(BagViewModel::class.java)

        // The load is started before the observers are registered in subscribeViewModel.
        bagViewModel.loadInformationBag()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // setupRecycler must run before subscribeViewModel, because updateItemIcon walks the
        // adapter items, and those are empty until buildItems has filled them.
        setupRecycler()
        subscribeViewModel()
    }

    private fun buildItems(): ArrayList<GenericItem<*>> {
        val items: ArrayList<GenericItem<*>> = arrayListOf()
        var text = getString(R.string.buy_kit_initial)
        items.add(myProfileAdapter.createItem(R.drawable.kit_complete, text, 1))
        text = getString(R.string.register_bag)
        items.add(myProfileAdapter.createItem(R.drawable.bag_completed, text, 31))
        return items
    }

    private fun handleItemClick(type: Int) {
        when(type){
            1 -> {
                binding.viewToolbar.toolbar.title = getString(R.string.title_e_commerce)
                viewModel.onPurchaseKitClicked()
            }
            // Once the bag is registered, tapping this row does nothing.
            31 -> if(!bagViewModel.isRegisteredBag()) viewModel.onRegisterBagCardClicked()
        }
    }


    private fun setupRecycler() {
        binding.recyclerView.adapter = myProfileAdapter
        myProfileAdapter.items = buildItems()
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        bagViewModel.checkLiveData().observe(this) { number ->
            updateItemIcon(number)
        }
        viewModel.getVideoUrl().observe(this) {
            youTubePlayer.loadVideo(it)
        }
    }

    /**
     * Every row of type 31 gets its data cast to SimpleVectorCompatTextItem and its drawable set
     * to iconId.index. Only those positions are redrawn. If a row of that type carries other data,
     * the cast throws.
     */
    private fun updateItemIcon(iconId: IndexHolder2) {
        myProfileAdapter.items.forEachIndexed { i, item ->
            if (item.type == 31) {
                ((myProfileAdapter.items[i].data) as SimpleVectorCompatTextItem).config.setDrawableRes(iconId.index)
                myProfileAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is added before super runs, so it is stored together with the
        // activity's own saved state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.viewToolbar.toolbar)
        initViewModels()
        setupHelpListener()
    }

}
