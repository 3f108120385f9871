/*
 * Exposes the signed-in user's profile as data-binding observables. On construction it first fills
 * them from the profile cached in the profile manager, then fetches the server copy. Both paths go
 * through updateUi, which returns its input so it can sit inside a stream's map. logout wraps the
 * manager's logout in loading state and navigates to the splash screen on success.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import unnamed.BaseViewModel
import unnamed.CrashlyticsUserTracker
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

open class ProfileViewModel(protected val profileManager: BaseProfileManager,
                            private val prefsManager: PrefsManager,
                            crashlyticsIdentityManager: CrashlyticsUserTracker
) : BaseViewModel() {

    open val rating = ObservableFloat(0f)
    open val firstName = ObservableField("")
    open val profileId = ObservableField("")
    open val profilePic = ObservableField("")
    open val lastName = ObservableField("")
    val phone = ObservableField("")
    val email = ObservableField("")
    private val accountType = ObservableField("")
    private val name = ObservableField("")
    /**
     * Matches a first word, then whitespace, then the first character of the next word. For "Ana
     * Maria Lopez" the match is "Ana M".
     */
    private val nameRegex = Regex("^\\S+\\s+\\S")


    /**
     * Both values read the cached profile each time: -1 and false when none is cached.
     */
    val userId: Int
        get() = localProfile?.id ?: -1

    val isActive: Boolean
        get() = localProfile?.isActive ?: false

    init {

        // The cached profile is shown at once, and the server fetch that follows overwrites the
        // fields when it emits.
        localProfile?.let { user -> updateUi(user) }
        getServerProfile()
    }

    val localProfile: ProfileResponse?
        get() = profileManager.profile

    // First name cut after the first letter of its second word, e.g. "Ana M."
    val shortName: String
        get() {
         // With no second word, find gives no match, so the full first name is returned. For
         // example, "Ana" stays "Ana".
         return   if(nameRegex.matches(nameRegex.find("${firstName.get()}")?.value.toString())){
            "${nameRegex.find("${firstName.get()}")?.value}."
         }else{
             "${firstName.get()}"
         }
        }

    /**
     * The emitted profile is ignored here because updateProfile's map has already updated the
     * fields, and errors go to handleError.
     */
    fun getServerProfile() {
        disposables.add(updateProfile().subscribe({
                                                        }, ::handleError))
    }


    /**
     * Loading is shown on subscribe and hidden in doFinally, so it clears on both success and
     * error.
     */
    open fun logout() {
        disposables.add(profileManager.logout()
                .doOnSubscribe { _ -> showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ navigateToSplash() },
                        ::handleError))
    }

    open fun navigateToSplash() {
        startActivitySubject.onNext(StartActivityModel(SplashActivity::class.java))
    }

    /**
     * Nothing is fetched until the result is subscribed to.
     */
    open fun updateProfile() = profileManager.fetchProfile().map(this::updateUi)


    internal open fun updateUi(profileResponse: ProfileResponse): ProfileResponse {

        // The account type comes from stored preferences, not from the response.
        accountType.set(prefsManager.getString(UserPreferenceKeys.storeKeeperTypeKey))
        name.set(profileResponse.name)
        firstName.set(profileResponse.firstName)
        lastName.set(profileResponse.lastName)
        profileId.set(profileResponse.id.toString())
        profilePic.set(profileResponse.profilePic)
        phone.set(profileResponse.phone)
        email.set(profileResponse.email)
        // A missing average shows as a rating of 0.
        rating.set(profileResponse.average?.toFloat() ?: 0f)
        return profileResponse
    }

}
