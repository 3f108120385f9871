/*
 * Shows a dialog for an order only while the tutorial storage has not reached a count of one for
 * it, and otherwise calls the continuation at once. The dialog goes through the view model's
 * fragment request source, and the count is raised as soon as it is posted.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.ui.genericModel.PickingTutorialType
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.TutorialStorage
import unnamed.newConfirmationDialog

class CourierHighNewUserTutorialUseCase (private val tutorialsManager: TutorialStorage) {

    fun showNewUserTutorial(
        viewModel: AndroidViewModel,
        userNameText: String,
        buttonText: String,
        orderId : String,
        onDismissedDialog : () -> Unit) {

        // The key is per order, for example HIGH_NEW_USER:42, so each order keeps its own count.
        val highNewUserTutorialId = "${PickingTutorialType.HIGH_NEW_USER.name}:${orderId}"
        val alreadyShown = tutorialsManager.hasReached(highNewUserTutorialId, 1)

        if (!alreadyShown) {
            viewModel.fragmentRequestsSource.setValue(newConfirmationDialog {
                setLayoutResource(R.layout.dialog_product_detail_high_end_user)
                setTitle(userNameText)
                setOnPrimaryButtonClicked { onDismissedDialog.invoke() }
                setPrimaryButtonText(buttonText)
            })
            tutorialsManager.incrementCount(highNewUserTutorialId)
        } else {
            // Without a dialog, the callback runs right away so the caller's flow still continues.
            onDismissedDialog.invoke()
        }
    }
}
