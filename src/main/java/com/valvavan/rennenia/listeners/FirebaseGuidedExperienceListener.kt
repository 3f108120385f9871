/*
 * Listens to a realtime database path built from a stored registry key and the profile id. Each
 * snapshot becomes a guided experience model, which is saved to the repository before the listener
 * callback runs. onSubscribe attaches to the path, refresh rebuilds it, and detach stops listening
 * and marks the experience as not shown.
 */
package com.valvavan.rennenia.listeners

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.valvavan.rennenia.adapters.ValueEventListenerAdapter
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.guidedExperience.FirebaseGuidedExperienceModel
import com.valvavan.storekeeper.R
import com.rennenia.firebase.controllers.RealtimeController
import unnamed.GuidedExperienceRepository
import unnamed.DebugLog
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ResourceProvider

class FirebaseGuidedExperienceListener(
    private val resourceProvider: ResourceProvider,
    private val prefsManager: PrefsManager,
    private val profileManager: ProfileManager,
    private val guidedExperienceManager: GuidedExperienceRepository,
    realtimeController: RealtimeController
) : ValueEventListenerAdapter(realtimeController) {


    var listener: (dataSnapshot: DataSnapshot) -> Unit = {}
    private var reference: DatabaseReference? = null

    /**
     * Converts the map to a JSON tree and binds it to the model; only JsonSyntaxException is
     * caught, and it returns null.
     */
    private fun parseModel(map: Map<String, Any>): FirebaseGuidedExperienceModel? {

        return try {
            val gson = Gson()
            val guidedExperienceJson = gson.toJsonTree(map)
            gson.fromJson(guidedExperienceJson, FirebaseGuidedExperienceModel::class.java)
        } catch (e: JsonSyntaxException) {
            DebugLog.log("FirebaseGuidedExperienceModel", e.message)
            null
        }
    }

    private fun buildChannel() =
        resourceProvider.getStringWithArgs(
            R.string.channel_firebase_guided_experiences,
            prefsManager.get(UserPreferenceKeys.secondaryRegistryKey, ""),
            "${profileManager.id}",
        )

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        super.onDataChange(dataSnapshot)
        // A null snapshot value skips both saving and the callback, while an unparseable map still
        // reaches the callback without being saved.
        dataSnapshot.value?.let { value ->

            @Suppress("UNCHECKED_CAST")
            parseModel(value as Map<String, Any>)?.let {
                guidedExperienceManager.saveGuidedExperience(it)
            }
            listener(dataSnapshot)
        }
    }

    override fun onSubscribe() {
        // Removing from the old reference first keeps a re-subscribe from leaving two listeners
        // attached, even when the channel path has changed.
        buildChannel().also {
            reference?.removeEventListener(this)
            reference = FirebaseDatabase.getInstance().getReference(it)
            reference?.addValueEventListener(this)
        }
    }

    fun detach() {
        guidedExperienceManager.setShown(false)
        reference?.removeEventListener(this)
    }

    /**
     * Rebuilds the channel, so changes to the registry key or profile id take effect.
     */
    fun refresh() {
        onSubscribe()
    }
}
