/*
 * Fragment that only inflates a layout resource passed by id in its arguments; create it through
 * newInstance, which stores the id under the "layout" key that onCreateView reads.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

class LayoutFragment : BaseScreenFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            requireArguments().getInt("layout"), container, false
        )
    }

    companion object Factory {
        fun newInstance(layout: Int): LayoutFragment {
            return LayoutFragment().apply {
                arguments = bundleOf("layout" to layout)
            }
        }
    }
}
