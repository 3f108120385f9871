package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One training page per screen name. A liveness step shows the liveness training pages; any
 * other step the document ones. Every page reports its buttons to callback. stepCode is the step
 * the pages belong to.
 */
class ScreensPagerAdapter(
    private val screenNames: List<String>,
    private val callback: Callbacks,
    val stepCode: String?,
    private val isLivenessStep: Boolean,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = screenNames.size

    override fun createFragment(position: Int): Fragment {
        val screenName = screenNames[position]
        return if (isLivenessStep) {
            LivenessTrainingFragment.newInstance(screenName).apply { setListener(callback) }
        } else {
            TrainingFragment.newInstance(screenName).apply { setListener(callback) }
        }
    }
}
