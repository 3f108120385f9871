/*
 * Activity that hosts a navigation fragment. onCreate inflates the binding, makes the toolbar the
 * action bar with its navigation click routed to onBackPressed, then inflates the graph and sets
 * it on the host's controller, passing the intent extras as start arguments. Each restart asks for
 * location permissions again.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.rennenia.earnings.ui.base.BaseEarningsActivity

open class NavHostActivity : BaseEarningsActivity() {

    override fun onBackPressed() {
        // With exactly one back-stack entry, back closes the activity instead of popping that
        // entry.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else
            super.onBackPressed()
    }

    private lateinit var binding: ActivityNavHostBinding

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val host =
            supportFragmentManager.findFragmentById(ButtonViewIds.navHostFragment) as NavHostFragment

        val inflater = host.navController.navInflater
        val graph = inflater.inflate(ResourceIds2.LAYOUT_ID)
        host.navController.setGraph(graph, intent.extras)

    }

    override fun onRestart() {
        super.onRestart()
        requestLocationPermissions()
    }
}
