package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel

import java.util.HashMap

/**
 * Open base with no-op defaults; handleTutorial returns false unless overridden.
 */
open class TutorialHelper {

    // Does nothing by default; subclasses may override.
    open fun showLottie(viewModel: AndroidViewModel, lottieUrl: String) {
    }

    // No tutorial is handled by default.
    open fun handleTutorial(viewModel: AndroidViewModel, tutorialTypeName: String, params: HashMap<String, String>):Boolean = false
}
