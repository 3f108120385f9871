/*
 * Hosts the login navigation graph and keeps the toolbar title in step with the current
 * destination. The destination listener is added in onResume and removed in onPause, so titles
 * change only while the activity is in the foreground. Pressing back on the sign-in screen closes
 * the activity instead of popping the stack.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.valvavan.rennenia.databinding.ActivityNewLoginBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding

class LoginActivity: BaseActivity(), NavController.OnDestinationChangedListener {

    private val binding by activityViewBinding<ActivityNewLoginBinding>(R.layout.activity_new_login)

    private val navController by lazy {
        Navigation.findNavController(this, R.id.login_nav_host_fragment)
    }

    public override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(this)
    }

    private fun showTitle(@StringRes resString: Int) {
        // Setting a title also makes the toolbar visible again, which undoes the hiding done for
        // sign-in and the options dialog.
        binding.layoutToolbar.toolbar.title = getString(resString)
        binding.layoutToolbar.root.visibility = View.VISIBLE
    }

    /**
     * All three verification channels share one title. Any destination not listed leaves the
     * toolbar exactly as the previous destination set it.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.accountRecoveryFormFragment -> showTitle(R.string.copy_account_recovery)
            R.id.whatsAppVerificationFragment -> showTitle(R.string.new_login_title_verification)
            R.id.emailVerificationFragment -> showTitle(R.string.new_login_title_verification)
            R.id.smsVerificationFragment -> showTitle(R.string.new_login_title_verification)
            R.id.verifyPasswordFragment -> showTitle(R.string.login_your_password)
            R.id.recoverAccountFragment -> showTitle(R.string.copy_empty)
            R.id.fragment_sign_in,
            R.id.login_options_dialog -> binding.layoutToolbar.root.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // A null current destination also counts as not being sign-in, so the default back
        // handling runs.
        if (navController.currentDestination?.id != R.id.fragment_sign_in) {
            super.onBackPressed()
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.layoutToolbar.toolbar)
    }

}
