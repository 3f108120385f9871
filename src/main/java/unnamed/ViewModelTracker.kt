/*
 * Subclasses record an event name, category and action for a view model.
 */
package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel

abstract class ViewModelTracker {
    abstract fun track(viewModel: AndroidViewModel, eventName: String, category: String, action: String)
}
