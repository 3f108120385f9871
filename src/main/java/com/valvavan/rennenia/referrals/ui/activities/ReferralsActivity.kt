/*
 * Hosts the referral flow. It injects its dependencies, builds the ReferralsViewModel, copies the
 * launch extras into it, and shows the view model's common UI actions as a loading indicator or an
 * error screen. While the activity is resumed, the toolbar title follows the NavController
 * destination. Helper methods give other code access to the loading state, the sync flag and a
 * fixed back navigation. Permission results from the base-class callbacks are passed to the view
 * model as a granted flag.
 */
package com.valvavan.rennenia.referrals.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.valvavan.base.ui.ValvavanBaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import androidx.navigation.Navigation
import unnamed.CommonUiModel
import dagger.android.HasAndroidInjector
import unnamed.ReferralAppbarLayoutBinding
import unnamed.ReferralStrings
import unnamed.ReferralViewIds
import unnamed.ReferralsInjector
import unnamed.ReferralsViewModel
import unnamed.ViewModelFactory

class ReferralsActivity : ValvavanBaseActivity(), HasAndroidInjector, NavController.OnDestinationChangedListener {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: ReferralAppbarLayoutBinding

    /**
     * The nav host view is looked up again on every access, so this is usable only after
     * setContentView has run.
     */
    private val navController
        get() = Navigation.findNavController(this, ReferralViewIds.navHostFragment)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ReferralsViewModel

    private var source: String? = null

    var sharedNumber: Int? = null

    var otherSharedNumber: Int? = null

    var sharedText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and the injector are set
        // before the base activity's creation work runs.
        ReferralsInjector.inject(this)

        super.onCreate(savedInstanceState)
        binding = ReferralAppbarLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs the injected factory, so it must come after the injection step.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReferralsViewModel::class.java)
        intent?.let { intent ->
            intent.getStringExtra("SOURCE")?.let {
                source = it
            }
            // If the extra is missing, the value falls back to false and referral sync is
            // disabled.
            viewModel.setReferralSyncEnabled(intent.getBooleanExtra("REFERRAL_SYNC_ENABLED", false))
        }
        // Runs even when no SOURCE extra was given, in which case null is passed.
        viewModel.setSource(source)
        setupToolbar()
        subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for the home item, which triggers back navigation but still returns false.
        return false
    }

    /**
     * Deja de escuchar los cambios de destino del NavController.
     **/
    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(this)
    }

    /**
     * Escucha los cambios de destino del NavController para actualizar el título.
     **/
    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun readContactsPermissionDenied() {
        // The base activity reports the read-contacts permission outcome through this callback and
        // its success counterpart, and each stores the result in the view model.
        viewModel.setContactsPermissionGranted(false)
    }

    override fun successReadContactsPermission() {
        viewModel.setContactsPermissionGranted(true)
    }

    fun getLoadingLiveData(): LiveData<Boolean> = viewModel.loadingLiveData

    private fun setupToolbar() {
        setupActionBar(binding.toolbar, true)
    }

    private fun subscribe() {
        viewModel.getCommonActions().observe(this, Observer { commonAction ->
            handleCommonActions(commonAction)
        })
    }

    private fun handleCommonActions(actions: CommonUiModel) {
        // Loading and Hidden switch the base loading indicator on and off, and Error replaces this
        // activity with the error screen.
        when (actions) {
            is CommonUiModel.Loading -> showLoading(true)
            is CommonUiModel.Hidden -> showLoading(false)
            is CommonUiModel.Error -> startErrorScreen(actions.title, actions.message)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the primary destination has its own title, and every other destination shows the
        // default title.
        val titleId = when (destination.id) {
            ReferralViewIds.primaryDestination -> ReferralStrings.primaryDestinationTitle
            else -> ReferralStrings.defaultTitle
        }
        binding.toolbar.title = getString(titleId)
    }

    fun navigateBack() {
        // Navigates forward to a fixed destination instead of popping the back stack.
        navController.navigate(ReferralViewIds.backDestination)
    }

    fun startErrorScreen(errorTitle: String, errorSubtitle: String) {
        val errorIntent = Intent(this, ReferralsErrorScreenActivity::class.java)
        // These keys must match the ones ReferralsErrorScreenActivity reads.
        errorIntent.putExtra("ERROR_TITLE_KEY", errorTitle)
        errorIntent.putExtra("ERROR_SUBTITLE_KEY", errorSubtitle)
        startActivity(errorIntent)
        // Finishing removes this activity, so leaving the error screen does not return to the
        // referral flow.
        finish()
    }

    fun isReferralSyncEnabled(): Boolean = viewModel.isReferralSyncEnabled()
}
