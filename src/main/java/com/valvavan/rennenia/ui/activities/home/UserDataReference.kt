/*
 * Adapts updateHomeViewByUserData into a function value that passes each UserData object unchanged
 * to the activity.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.viewModels.home.HomeMapViewModel

private class UserDataReference(private val receiver: HomeMapActivity) : (HomeMapViewModel.UserData) -> Unit {
    override fun invoke(p1: HomeMapViewModel.UserData) {
        receiver.updateHomeViewByUserData(p1)
    }
}
