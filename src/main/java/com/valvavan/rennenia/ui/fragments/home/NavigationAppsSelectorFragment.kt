/*
 * Lists the installed apps that can open a destination URI, lets the user pick one, and launches
 * it with that URI. onCreate reads the destination from the arguments, wires the views and fills
 * the adapter from a lazily built app list. Tapping a row makes it the only checked one and stores
 * its id in selectedItemId, which enables the accept button. Accept looks that id up in the same
 * list, uses the directions URI for Google Maps and the plain URI for any other app, launches it,
 * reports the app name to the shared HomeMapViewModel and closes.
 */
package com.valvavan.rennenia.ui.fragments.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentRegisterSelectorBinding
import unnamed.GenericSelectableItemView
import unnamed.GenericSelectableModel
import unnamed.NavigationAppInfo
import unnamed.findMapActivities
import unnamed.fragmentViewBinding
import unnamed.isGoogleMaps
import unnamed.rasterizeToSize
import unnamed.viewInPackageAction

class NavigationAppsSelectorFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentRegisterSelectorBinding>(R.layout.fragment_register_selector)
    private lateinit var homeMapViewModel: HomeMapViewModel
    /**
     * Built on first access, so destinyLocationUri must be assigned before this list is read. Each
     * id is the activity's index in the findMapActivities result, so it is unique within this
     * list.
     */
    private val navigationAppsInfo: List<NavigationAppInfo> by lazy {
        val packageManager = requireContext().packageManager

        requireContext().findMapActivities(destinyLocationUri).mapIndexed { index, info ->
            NavigationAppInfo(
                id = index,
                packageName = info.activityInfo.applicationInfo.packageName,
                appName = info.activityInfo.applicationInfo.loadLabel(packageManager).toString(),
                launcherIcon = info.activityInfo.applicationInfo.loadIcon(packageManager).rasterizeToSize(
                    requireContext(),
                    R.dimen.spacing_huge,
                    R.dimen.spacing_huge
                )
            )
        }
    }
    private lateinit var destinyLocationUri: Uri
    /**
     * -1 means no row has been chosen. It stays so until updateItemSelected runs; until then the
     * accept button stays disabled and navigateToSelectedApp finds no match.
     */
    private var selectedItemId: Int = -1
    /**
     * Each row is a selectable item view whose click handler passes its model back to
     * updateItemSelected.
     */
    private val adapter = GenericAdapter { parent, _ -> createItemView(this, parent) }
    /**
     * This is an optional argument, read only when the chosen package is Google Maps.
     */
    private lateinit var destinyLocationUriDirections: Uri

    private fun loadAdapterItems() {
        adapter.setItems(navigationAppsInfo.map {
            GenericItemAbstract(
                data = GenericSelectableModel(
                    it.id,
                    it.appName,
                    it.launcherIcon
                )
            )
        })
    }

    private fun createItemView(fragment: NavigationAppsSelectorFragment, parent: ViewGroup): GenericItemView<*> {
        return GenericSelectableItemView(parent.context) {
            fragment.updateItemSelected(it)
        }
    }

    private fun setupView() {
        with(binding) {
            reportPriceDifferences.adapter = adapter
            title.text = requireContext().getString(R.string.navigate_using)
            imageViewClose.setSingleClickListener { close() }
            buttonAccept.text = buttonAccept.context.getString(R.string.dialog_confirm)
            buttonAccept.isEnabled = false
            buttonAccept.setSingleClickListener { navigateToSelectedApp() }
        }
    }

    private fun navigateToSelectedApp() {
        // Ids are list indexes, so the stored id maps back to the app whose row was tapped. With
        // no match nothing is launched and the screen stays open.
        val appInfo = navigationAppsInfo.find { it.id == selectedItemId }

        if (appInfo != null) {
            val uriToLaunch = if (isGoogleMaps(appInfo.packageName)) {
                destinyLocationUriDirections
            } else {
                destinyLocationUri
            }
            launchAction(viewInPackageAction(appInfo.packageName, uriToLaunch))
            homeMapViewModel.trackNavigate(appInfo.appName)
            close()
        }
    }

    private fun updateItemSelected(selectedItem: GenericSelectableModel) {
        // Every model's isChecked is rewritten, so tapping id 2 after id 0 unchecks 0 and checks
        // 2, leaving one checked row. selectedItemId becomes 2 and the accept button is enabled.
        adapter.items
            .mapNotNull { it.data as? GenericSelectableModel }
            .map {
                it.apply {
                    isChecked = it.id == selectedItem.id
                    if (it.isChecked) {
                        selectedItemId = selectedItem.id
                        binding.buttonAccept.isEnabled = true
                    }
                }
            }
        // The whole list is redrawn because up to two rows change state at once.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a destination URI the screen closes and no views or items are set up. The URI
        // must be assigned before loadAdapterItems, which triggers the lazy app list that queries
        // activities for it.
        arguments?.getParcelable<Uri>("KEY_DESTINY_LOCATION_URI")?.let {
            destinyLocationUri = it
            homeMapViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
                .get(HomeMapViewModel::class.java)
            setupView()
            loadAdapterItems()
        } ?: close()

        arguments?.getParcelable<Uri?>("KEY_DESTINY_LOCATION_URI_DIRECTIONS")?.let { destinyLocationUriDirections = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }
}
