/*
 * Base fragment that reports ButtonViewIds.container as its container and, in onCreate, injects
 * viewModelFactory through the hosting activity's earnings component.
 */
package unnamed

import android.os.Bundle
import com.valvavan.base.ui.ValvavanBaseFragment
import com.rennenia.earnings.ui.base.BaseEarningsActivity
import javax.inject.Inject

/**
 * A [Fragment] that injects the fields shared by its subclasses.
 */
open class EarningsFragment : ValvavanBaseFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  override fun getContainer(): Int {
    return ButtonViewIds.container
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The cast throws if the host is not a BaseEarningsActivity; injection runs before
    // super.onCreate so fields are set first.
    val activity = getActivity() as BaseEarningsActivity
    activity.earningsComponent.inject(this)
    super.onCreate(savedInstanceState)
  }
}
