package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel

class ItemListViewModel : AndroidViewModel() {
    /**
     * Private to this view model; callers cannot change it directly.
     */
    private val items = ArrayList<Any>()
    private val _messages = ri6<Any>()
}
