/*
 * A view model holding a private item list and a LiveData for messages.
 */
package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ItemListViewModel : AndroidViewModel() {
    private val items = ArrayList<Any>()
    private val _messages = MutableLiveData<Any>()
}
