package unnamed

import com.valvavan.rennenia.ui.viewModels.FooterViewModel
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel

/**
 * Field injection for view models built outside the ViewModelFactory; DaggerViewModelComponent
 * builds it on the MainComponent.
 */
interface AppComponent {
    fun injectFooter(viewModel: FooterViewModel)
    fun injectChatOrder(viewModel: ItemChatOrderViewModel)
}
