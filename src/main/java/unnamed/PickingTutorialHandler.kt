/*
 * Shows the picking tutorial dialog when the stored progress for that tutorial type and version
 * has not been reached yet.
 */
package unnamed

import com.valvavan.rennenia.ui.fragments.home.PickingTutorialDialog
import com.valvavan.rennenia.ui.genericModel.PickingTutorialType
import com.valvavan.rennenia.viewModels.AndroidViewModel

class PickingTutorialHandler(private val tutorialsManager: TutorialStorage) : TutorialHelper() {

    override fun handleTutorial(
        viewModel: AndroidViewModel,
        tutorialTypeName: String,
        params: HashMap<String, String>
    ): Boolean {
        // valueOf throws IllegalArgumentException when the name matches no PickingTutorialType.
        val tutorialType = PickingTutorialType.valueOf(tutorialTypeName)
        // Returns true after posting the dialog request to the view model. It returns false,
        // posting nothing, when the tutorial was already reached.
        return if (!tutorialsManager.hasReached(tutorialType.name, tutorialType.version)) {
            viewModel.fragmentRequestsSource.setValue(
                PickingTutorialDialog.newInstance(
                    tutorialType,
                    params
                )
            )
            true
        } else false
    }

    override fun showLottie(viewModel: AndroidViewModel, lottieUrl: String) {
        viewModel.fragmentRequestsSource.setValue(PickingTutorialDialog.newInstanceFromUrl(lottieUrl))
    }
}
