/*
 * Provides a base for registry screens. It takes its dependencies from the host activity's
 * registryComponent in onCreate. It then turns view-model output into UI actions once a subclass
 * calls subscribeViewModel. The loading, snackbar and start-activity LiveData streams drive the
 * indicator, messages and activity launches. The uiState flow drives navigation, opening links,
 * adding or replacing fragments, closing the activity and the onRefreshView hook. Progress steps
 * are written into the injected progressBarStatus counter.
 */
package com.evdator.registry.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.evdator.registry.ui.activities.BaseRegistryActivity
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.base.ui.ValvavanBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CounterState
import unnamed.NavigationHelper
import unnamed.RegistrationStateHolder
import unnamed.ResourceIdsLogin
import unnamed.ResourceProvider
import unnamed.ViewModelFactory

open class RegistryBaseFragment: ValvavanBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var countryDataResolver: ResourceProvider

    @Inject
    lateinit var registrationStateHolder: RegistrationStateHolder

    @Inject
    lateinit var progressBarStatus: CounterState


    /**
     * Runs when uiState emits RefreshView. It does nothing here, so subclasses override it to
     * rebuild their content.
     */
    open fun onRefreshView(){}

    private fun addFragment(fragment: RegistryBaseFragment, name: String?) {
        activity?.supportFragmentManager?.let { manager ->
            manager.beginTransaction().apply {
                // Adds the fragment on top of the current one without removing it, in the
                // container that the target fragment reports.
                add(fragment.getContainer(), fragment)
                setReorderingAllowed(true)
                // A null tag becomes an empty back-stack name, so a back press still reverses the
                // add.
                addToBackStack(name ?: "")
                commit()
            }
        }
    }

    private fun collectUiStatus(viewModel: RegistryViewModel) {
        // Each call starts a separate collector. It is tied to the view's lifecycle, so it ends
        // with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any other UiModel is only logged, so a new model type has no effect until it gets a
            // branch here.
            viewModel.uiState.collect { uiModel ->
                when(uiModel){
                    is UiModel.StartDestination -> navigate(uiModel.action)
                    is UiModel.OpenLink -> openLink(uiModel.link)
                    is UiModel.AddFragment -> addFragment(uiModel.fragment, uiModel.tag)
                    is UiModel.ReplaceFragment -> replaceFragment(uiModel.fragment, uiModel.tag)
                    is UiModel.OnCloseActivity -> closeActivityWithResult()

                    is UiModel.RefreshView -> onRefreshView()
                    else ->  Log.d(BaseRegistryActivity::class.java.name, "$uiModel not mapped")
                }
            }
        }
    }

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    /**
     * Both calls are skipped once the fragment is detached, because activity is then null.
     */
    private fun closeActivityWithResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * addFragment and replaceFragment use the target fragment's value, so a subclass overrides
     * this to use another container.
     */
    override fun getContainer(): Int =ResourceIdsLogin.fragmentContainer

    fun replaceFragment(fragment: RegistryBaseFragment, name: String?) {
        // Pops the top entry at once so that the new fragment takes its place instead of stacking
        // above it. On an empty back stack nothing is popped.
        activity?.supportFragmentManager?.popBackStackImmediate()

        activity?.supportFragmentManager?.let { manager ->
            manager.beginTransaction().apply {
                replace(fragment.getContainer(), fragment, name)
                setReorderingAllowed(true)
                addToBackStack(name ?: "")
                commit()
            }
        }
    }

    fun showDialog(dialog: DialogFragment) {
        // The dialog's class name is the tag, so a second dialog of the same class is not shown
        // while one is still added.
        val backDialog = childFragmentManager.findFragmentByTag(dialog.javaClass.name)
        if (!requireActivity().isFinishing && (backDialog == null || !backDialog.isAdded)) {
            dialog.show(childFragmentManager, dialog.javaClass.name)
        }
    }

    protected fun startActivity(startActivityModel: StartActivityModel) {
        val intent = Intent(context, startActivityModel.activity).apply {
            startActivityModel.bundleParams?.let {
                val bundle = it.toBundle()
                putExtras(bundle)
            }
            // Assigns the model's flags, replacing any flags set before.
            flags = startActivityModel.flags
        }
        startActivity(intent)
    }

    open fun navigate(action: NavDirections) {
        NavigationHelper.navigate(action, this)
    }

    /**
     * Needs an existing view, since viewLifecycleOwner is used and every observer ends with the
     * view. Snackbar messages are dropped when view is null.
     */
    open fun subscribeViewModel(viewModel: RegistryViewModel, view: View?) {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            showLoading(it)
        })
        viewModel.getSnackBarMessages().observe(viewLifecycleOwner, Observer { message ->
            view?.let {
                message.show(it)
            }
        })
        viewModel.getStartActivityEvents().observe(viewLifecycleOwner, Observer {
            startActivity(it)
        })
        collectUiStatus(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies must be injected before the fragment is created
        (activity as BaseRegistryActivity).registryComponent.inject(this)
        super.onCreate(savedInstanceState)
    }


    /**
     * When skip is false, the first value becomes step minus 2 and the second is set to 6, so step
     * 5 gives 3 and 6. When skip is true, the first value is step and the second is left
     * unchanged.
     */
    fun setStep(step: Int, skip: Boolean){
        if(!skip){
            setProgress(step -2)
            progressBarStatus.setSecond(6)
        }else{
            setProgress(step)
        }
    }


    /**
     * Changes only the first value of the shared counter.
     */
    fun setProgress(step: Int){
        progressBarStatus.setFirst(step)
    }




}
