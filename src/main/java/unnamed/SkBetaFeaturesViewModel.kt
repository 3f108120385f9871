/*
 * Listens to two realtime database channels that hold boolean feature maps: one for this user and
 * one for the country. Each update is merged into the profile manager and UserProfileStore.
 * Subscription starts in init and happens only when a profile exists. Both channel paths use the
 * lowercased secondaryRegistryKey preference, and the user path also adds the profile id. Every
 * non-null snapshot pushes true through betaSubject, which observeBetaFlags exposes to callers.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.adapters.ValueEventListenerAdapter
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.rennenia.firebase.controllers.RealtimeController
import com.valvavan.storekeeper.R
import io.reactivex.subjects.PublishSubject
import java.util.Locale

/**
 * View model that listens to the storekeeper and country beta feature channels.
 */
class SkBetaFeaturesViewModel(
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val realtimeController: RealtimeController
) : AndroidViewModel() {

    /**
     * Storekeeper beta features listener.
     */
    private lateinit var skBetaListener: ValueEventListenerAdapter

    /**
     * Country based feature flags listener.
     */
    private lateinit var countryBetaListener: ValueEventListenerAdapter

    /**
     * Storekeeper beta features reference.
     */
    private var skBetaRef: DatabaseReference? = null

    /**
     * Country based feature flags reference.
     */
    private var countryBetaRef: DatabaseReference? = null

    /**
     * subject that indicates when betas were updated.
     */
    private val betaSubject: PublishSubject<Boolean> = PublishSubject.create()

    init {
        // Runs during construction, after the properties above are set. With no profile loaded,
        // both references stay null and no listener is attached.
        subscribeToBetaFeatures()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createSkListener(): ValueEventListenerAdapter {
        return object : ValueEventListenerAdapter(realtimeController) {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.value
                if (value != null) {
                    // The snapshot is read as feature name mapped to enabled flag. A null snapshot
                    // value is skipped and emits nothing.
                    val map = value as Map<String, Boolean>
                    profileManager.addStorekeeperBetas(map)
                    UserProfileStore.addFeatureFlags(map)
                    betaSubject.onNext(true)
                }
            }

            override fun onSubscribe() {
                // Runs the whole subscription again, building new references and new listeners
                // from the current profile.
                subscribeToBetaFeatures()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createCountryListener(): ValueEventListenerAdapter {
        return object : ValueEventListenerAdapter(realtimeController) {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.value
                if (value != null) {
                    val map = value as Map<String, Boolean>
                    profileManager.addCountryBetaFeatures(map)
                    UserProfileStore.addBetaOverrides(map)
                    betaSubject.onNext(true)
                }
            }

            override fun onSubscribe() {
                subscribeToBetaFeatures()
            }
        }
    }

    private fun subscribeToBetaFeatures() {
        profileManager.profile?.also {
            val userId = it.id.toString()
            val realTime = FirebaseDatabase.getInstance()
            subscribeChannels(realTime, userId)
        }
    }

    private fun subscribeChannels(realtime: FirebaseDatabase, userId: String) {
        skBetaRef = realtime.getReference(
            resourceProvider.getStringWithArgs(
                R.string.channel_firebase_sk_beta_features,
                prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.getDefault()), userId
            )
        )

        countryBetaRef = realtime.getReference(
            resourceProvider.getStringWithArgs(
                R.string.channel_firebase_country_beta_features,
                prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.getDefault())
            )
        )

        // The listeners must exist before removeListeners runs, because that method attaches them
        // to both references.
        createListeners()
        removeListeners()
    }

    private fun createListeners() {
        skBetaListener = createSkListener()
        countryBetaListener = createCountryListener()
    }

    override fun onCleared() {
        super.onCleared()
        // When no subscription happened the references are null, so the safe call never touches
        // the lateinit listener and nothing throws.
        skBetaRef?.removeEventListener(skBetaListener)
        countryBetaRef?.removeEventListener(countryBetaListener)
    }

    private fun removeListeners() {
        skBetaRef?.addValueEventListener(skBetaListener)
        countryBetaRef?.addValueEventListener(countryBetaListener)
    }

    /**
     * Observe when beta values have been updated and fetched.
     * @return stream that emits whenever beta values were updated
     */
    fun observeBetaFlags(): io.reactivex.Observable<Boolean> {
        // As a PublishSubject, it delivers only the updates emitted after an observer subscribes.
        return betaSubject
    }
}
