/*
 * Hosts the shopping card screen and obtains its view model from the application factory. Across
 * recreation, the view model's state survives as a map stored in the activity Bundle. It is saved
 * through createInstanceState and handed back through onRestoreInstanceState.
 */
package com.valvavan.rennenia.ui.activities.shoppingCard

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import unnamed.ActivityShoppingCardBinding
import unnamed.ShoppingCardViewModel
import unnamed.activityViewBinding
import unnamed.toBundle
import unnamed.toMap

class ShoppingCardActivity : BaseActivity() {

    val binding: ActivityShoppingCardBinding by activityViewBinding(R.layout.activity_shopping_card)

    lateinit var viewModel: ShoppingCardViewModel

    //region INIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        this.setupToolbar(toolbar)


        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ShoppingCardViewModel::class.java)
        binding.lifecycleOwner = this
    }

    //endregion

    //region LIFECYCLE

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restoration runs after onCreate, so viewModel is already initialized when the Bundle is
        // turned back into a map.
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is converted to a Bundle and merged into outState, so
        // onRestoreInstanceState can return it after recreation.
        val bundle = viewModel.createInstanceState()
        outState.putAll(bundle.toBundle())
        super.onSaveInstanceState(outState)
    }

    //endregion
}
