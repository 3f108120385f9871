/*
 * Shows a bags information screen whose layout is bound to a view model from the application's
 * factory, and turns the pickup locations that view model publishes into navigation. onCreate sets
 * up the toolbar, then the view model, then the listeners, because the listeners read the lateinit
 * view model. Pressing the navigate button asks the view model to publish a location, and the
 * observer on locationLiveData then opens it. A successful result for request code 10020 reloads
 * the bags information.
 */
package com.valvavan.rennenia.ui.activities.rappibags

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsViewModel
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.LocationWrapper
import unnamed.NotificationViewModel
import unnamed.ValvavanBagsBinding
import unnamed.activityViewBinding
import unnamed.createAddFragmentModel
import unnamed.createStartAction

class ValvavanBagsActivity: BaseActivity() {

    private lateinit var viewModel: ValvavanBagsViewModel
    private val binding: ValvavanBagsBinding by activityViewBinding(R.layout.activity_valvavan_bags)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.layoutToolbar.toolbar)
        initViewModel()
        initListeners()
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(ValvavanBagsViewModel::class.java)
        // This sets the notification handler inherited from the base activity.
        setNotificationHandler(ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(NotificationViewModel::class.java))
        subscribeViewModel(viewModel, binding.root)
        viewModel.subscribeValvavanBagsInfo()
        binding.setViewModel(viewModel)
        // Giving the binding a lifecycle owner lets LiveData used in the layout update the views
        // while this activity is active.
        binding.lifecycleOwner = this
    }

    private fun initListeners() {
        binding.navigateButton.setSingleClickListener {
            viewModel.publishPickupLocation()
        }

        viewModel.locationLiveData.observe(this){ location ->
            openLocation(location)
        }
    }

    private fun openLocation(location: LocationWrapper) {
        // A non-null start action is launched; when createStartAction returns null, the same
        // location is shown in a fragment built from it instead.
        createStartAction(location)?.let {
            launchAction(it)
        } ?: addFragmentFromModel(createAddFragmentModel(location))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if( resultCode == RESULT_OK && requestCode == 10020 ){
            viewModel.subscribeValvavanBagsInfo()
        }
    }
}
