/*
 * Base activity for registry screens that injects itself from a graph supplied by the application
 * and turns a RegistryViewModel's signals into activity actions. LiveData streams for loading,
 * activity starts, finishing, dialogs, fragment requests and snackbars are observed with this
 * activity as lifecycle owner, and the uiState flow is collected to drive fragment transactions,
 * links and result-closing. Subclasses call subscribeViewModel once their view model exists, and
 * override onStartFlowRegistry or handleStartDestination to react to those events, which do
 * nothing by default.
 */
package com.evdator.registry.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.base.ui.ValvavanBaseActivity
import com.evdator.registry.ui.fragments.RegistryBaseFragment
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.RegistryViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import unnamed.RegistryGraph
import unnamed.RegistryComponentProvider
import unnamed.ViewModelFactory

open class BaseRegistryActivity : ValvavanBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var registryComponent: RegistryGraph

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application context must implement RegistryComponentProvider or this cast throws
        // ClassCastException; injection happens here so viewModelFactory is assigned before
        // super.onCreate runs.
        registryComponent = (applicationContext as RegistryComponentProvider).state
        registryComponent.dispatchingAndroidInjector().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Observers are tied to this activity's lifecycle and are dropped when it is destroyed;
     * calling this twice registers duplicate observers and a second uiState collector.
     */
    protected open fun subscribeViewModel(viewModel: RegistryViewModel, view: View?) {
        with(viewModel) {
            loading
                .observe(this@BaseRegistryActivity) {
                    showLoading(it)
                }

            getStartActivityEvents()
                .observe(this@BaseRegistryActivity) {
                    startActivity(it)
                }

            finishActivity
                .observe(this@BaseRegistryActivity) {
                    finish()
                }

            getDialog()
                .observe(this@BaseRegistryActivity) {
                    showDialog(it)
                }
            // Fragment requests are passed to showDialog, the same handler used for dialogs.
            getfragmentRequests().observe(this@BaseRegistryActivity) {
                showDialog(it)
            }

            getSnackBarMessages().observe(this@BaseRegistryActivity) {
                // A snackbar message is discarded when no view was passed in.
                if (view != null)
                    it.show(view)
            }
        }
        handleUIStatus(viewModel)
    }

    private fun addFragmentToContainer(fragment: RegistryBaseFragment, tag: String?) {
        supportFragmentManager.beginTransaction().apply {
            // The tag names only the back stack entry and is not passed to add(), so the fragment
            // cannot be looked up by tag; a null tag becomes an empty name.
            add(fragment.getContainer(), fragment)
            setReorderingAllowed(true)
            addToBackStack(tag.orEmpty())
        }.commit()
    }

    // Pops the current back stack entry before adding the new fragment
    private fun replaceFragmentInContainer(fragment: RegistryBaseFragment, tag: String?) {
        // The pop runs synchronously, so the old top entry is gone before the add: a stack of A, B
        // becomes A, C. With an empty back stack nothing is popped.
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.beginTransaction().apply {
            add(fragment.getContainer(), fragment, tag)
            setReorderingAllowed(true)
            addToBackStack(tag.orEmpty())
        }.commit()
    }

    private fun openLink(link: String) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        )
    }
    private fun closeWithResult(){
        // RESULT_OK is set with no data Intent.
        setResult(RESULT_OK)
        finish()
    }

    open fun onStartFlowRegistry (destination: Int){


    }
    open fun handleStartDestination (destination:NavDirections){

    }

    private fun handleUIStatus (viewModel:RegistryViewModel){
        // The collector lives as long as the activity's lifecycleScope; an event is handled once
        // the activity is at least started. Each call to subscribeViewModel starts another one.
        lifecycleScope.launch {
            viewModel.uiState.collect {uiModel->
                withStarted {
                    // withStarted suspends the collector until the activity is started, so values
                    // arriving meanwhile are handled after that; unlisted UiModel types are only
                    // logged.
                    when(uiModel){
                        is UiModel.StartDestination-> handleStartDestination(uiModel.action)
                        is UiModel.OpenLink-> openLink(uiModel.link)
                        is UiModel.AddFragment-> addFragmentToContainer(uiModel.fragment, uiModel.tag)
                        is UiModel.ReplaceFragment-> replaceFragmentInContainer(uiModel.fragment,uiModel.tag)
                        is UiModel.OnCloseActivity-> closeWithResult()
                        is UiModel.StartFlowRegistry -> onStartFlowRegistry(uiModel.destination)
                        else ->  Log.d(BaseRegistryActivity::class.java.name,"$uiModel not mapped")
                    }
                }
            }
        }
    }

    /**
     * Builds an explicit Intent from the model's activity class; extras are added only when
     * bundleParams is non-null.
     */
    fun startActivity(startActivityModel: StartActivityModel) {
        val intent = Intent(applicationContext, startActivityModel.activity)
        if (startActivityModel.bundleParams != null) {
            val bd = startActivityModel.bundleParams!!
            intent.putExtras(
                bd.toBundle()
            )
        }
        // CLEAR_TASK with NEW_TASK clears the current task, removing this activity and everything
        // beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
