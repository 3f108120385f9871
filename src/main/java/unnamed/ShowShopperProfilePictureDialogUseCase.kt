package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog

/** Shows the shopper's profile picture, round, in a dialog over the view model's screen. */
class ShowShopperProfilePictureDialogUseCase {

    fun show(viewModel: GeneralViewModel, url: String) {
        viewModel.dialogFragmentsSource.value = CustomImageDialog().withImageUrl(url, isCircle = true)
    }
}
