/*
 * Supplies the courier app's implementations of shared interfaces for dependency injection. Most
 * provide methods build a new object on every call. The bind methods return the object they are
 * given, typed as its base interface. The nested classes are thin adapters: a fixed courier type,
 * a remote-config flag, readings from the location holder, fields read from the profile manager,
 * and an activity starter. The module itself keeps no state, so repeated calls never share
 * instances unless a bind method is passed a shared one.
 */
package com.valvavan.rennenia.di.modules

import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.DialogFragment
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.activities.registry.DocumentsRegistryActivity
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import unnamed.ValvavanAnalyticsManager
import unnamed.AutoTakeAnalytics
import unnamed.AutoTakeResources
import unnamed.createConfirmationDialog
import unnamed.CourierType
import unnamed.ExperimentProvider
import unnamed.FeatureToggle
import unnamed.LocationHelper
import unnamed.LocationHolder
import unnamed.LocationInfo
import unnamed.PointSource
import unnamed.DialogManager
import unnamed.RemoteConfig
import unnamed.ProfileInfo
import unnamed.ResourceProvider
import unnamed.StartActivitySource

class ManagerModule {
    fun provideCourierType(): CourierType {
        return CourierTypeProvider()
    }

    fun provideUploadPhotosFlag(): FeatureToggle {
        return UploadPhotosFeatureFlag()
    }

    fun provideLocationProvider(): PointSource {
        return LocationProvider()
    }

    fun provideProfileInfo(profileManager: ProfileManager): ProfileInfo {
        return ProfileInfoProvider(profileManager)
    }

    /**
     * Passes all five dependencies straight to the AutoTakeResources constructor in the order it
     * takes them, without adapting any of them.
     */
    fun provideAutoTakeController(profileViewModel: CourierProfileViewModel, profileManager: ProfileManager, analyticsAutoTakeUseCase: AutoTakeAnalytics, mustShowTutorialUseCase: MustShowTutorialUseCase, resourceProvider: ResourceProvider): AutoTakeResources {
        return AutoTakeResources(profileViewModel, profileManager, analyticsAutoTakeUseCase, mustShowTutorialUseCase, resourceProvider)
    }

    /**
     * The returned object has two builders. The first makes a full-screen dialog with a close
     * button from just a layout and a button label. The second makes a cancellable dialog with a
     * subtitle and a click handler.
     */
    fun providerDialogManager(): DialogManager {
        return object : DialogManager {
            override fun newConfirmationDialog(layoutResource: Int, primaryButtonTextRes: Int): DialogFragment {
                return unnamed.newConfirmationDialog {
                    setLayoutResource(layoutResource)
                    setPrimaryButtonTextRes(primaryButtonTextRes)
                    setFullScreen(true)
                    setShowClose(true)
                }
            }

            override fun newConfirmationDialog(onConfirmListener: (View) -> Unit, primaryButtonTextRes: Int, marginOnTopBar: Int, layoutResource: Int, titleRes: Int?, subTitle: SpannableStringBuilder, subTitleHtml: Boolean): DialogFragment {
                return createConfirmationDialog {
                    setLayoutResource(layoutResource)
                    // If titleRes is null, setTitleRes is never called, so the title stays at
                    // whatever the builder starts with.
                    titleRes?.let { setTitleRes(it) }
                    setSubTitle(subTitle)
                    setPrimaryButtonTextRes(primaryButtonTextRes)
                    setOnPrimaryButtonClicked(onConfirmListener)
                    setMarginOnTopBar(marginOnTopBar)
                    setCancellable(true)
                    setSubTitleHtml(subTitleHtml)
                }
            }
        }
    }

    fun provideDocumentsRegistryStarter(): StartActivitySource {
        return DocumentsRegistryStarter()
    }

    /**
     * These bind methods return the same instance they receive. Any code that asks for the base
     * type therefore shares the concrete manager passed in.
     */
    fun bindAnalyticsManager(analyticsManager: CourierAnalyticsManager): ValvavanAnalyticsManager {
        return analyticsManager
    }

    fun bindProfileManager(profileManager: ProfileManager): BaseProfileManager {
        return profileManager
    }

    fun bindCustomNotificationsManager(customNotificationsManager: CustomNotificationsManager): BaseCustomNotificationsManager {
        return customNotificationsManager
    }

    class CourierTypeProvider : CourierType {
        override fun courierType(): String {
            // Every call returns the same fixed string, no matter which user is logged in.
            return "courier"
        }
    }

    class UploadPhotosFeatureFlag : FeatureToggle {
        override fun isEnabled(): Boolean {
            // The flag is read on every call, so a changed remote value shows up the next time it
            // is checked.
            return RemoteConfig.getBoolean("upload_photos_support_attachments", true)
        }
    }

    class LocationProvider : PointSource {
        /**
         * X is mapped to latitude and Y to longitude. Both use the holder's fallback values when
         * no fix is known.
         */
        override fun getX(): Double {
            return LocationHolder.latitudeOrFallback
        }

        override fun getY(): Double {
            return LocationHolder.longitudeOrFallback
        }

        override fun getPosition(): LocationInfo {
            // If the holder has no location, this builds a new one at latitude 0.0, longitude 0.0
            // rather than using the holder's fallback values.
            return LocationHolder.location ?: LocationHelper.createLocation(0.0, 0.0)
        }
    }

    /**
     * Each property reads from profileManager whenever it is accessed, so it always reflects the
     * manager's current values and nothing is cached here. Note that number comes from the phone
     * field.
     */
    class ProfileInfoProvider(private val profileManager: ProfileManager) : ProfileInfo {
        override val id: Int get() = profileManager.id
        override val cityAddressId: Int get() = profileManager.cityAddressId
        override val splitClient: ExperimentProvider get() = profileManager.split
        override val isPersonalShopper: Boolean get() = profileManager.isPersonalShopper()
        override val email: String get() = profileManager.email
        override val number: String get() = profileManager.phone
        override val name: String get() = profileManager.userName
        /**
         * getCourierLevel is called separately for each level property. A null level, or a null
         * field in it, becomes an empty string.
         */
        override val levelName: String get() = profileManager.getCourierLevel()?.levelName ?: ""
        override val levelIcon: String get() = profileManager.getCourierLevel()?.levelIcon ?: ""
        override val levelDescription: String get() = profileManager.getCourierLevel()?.levelDescription ?: ""
        /**
         * A null type from the profile manager becomes an empty string.
         */
        override val courierType: String get() = profileManager.type ?: ""
        override val countryCode: String get() = profileManager.countryCode
        override fun isBetaEnabled(flavor: String): Boolean {
            return profileManager.isBetaEnabled(flavor)
        }
    }

    class DocumentsRegistryStarter : StartActivitySource {
        override fun startActivityModel(): StartActivityModel {
            // The model holds only the target activity class; no extras are passed.
            return StartActivityModel(DocumentsRegistryActivity::class.java)
        }
    }
}
