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
import unnamed.AnalyticsTracker3
import unnamed.AutoTakeAnalytics
import unnamed.AutoTakeController
import unnamed.createConfirmationDialog
import unnamed.CourierTypeSource
import unnamed.DialogBuilders
import unnamed.ExperimentProvider
import unnamed.FeatureFlag
import unnamed.LocationHelper
import unnamed.LocationHolder
import unnamed.LocationInfo
import unnamed.PointSource
import unnamed.ProviderDialogManager
import unnamed.RemoteConfig
import unnamed.ReferralsRepository2
import unnamed.ResourceProvider3
import unnamed.StartActivitySource

/**
 * Provider methods build fresh instances on each call; the bind methods return the given instance
 * under an interface type.
 */
class ManagerModule {
    fun provideCourierType(): CourierTypeSource {
        return CourierTypeProvider()
    }

    fun provideUploadPhotosFlag(): FeatureFlag {
        return UploadPhotosFeatureFlag()
    }

    fun provideLocationProvider(): PointSource {
        return LocationProvider()
    }

    fun provideProfileInfo(profileManager: ProfileManager): ReferralsRepository2 {
        return ProfileInfoProvider(profileManager)
    }

    fun provideAutoTakeController(profileViewModel: CourierProfileViewModel, profileManager: ProfileManager, analyticsAutoTakeUseCase: AutoTakeAnalytics, mustShowTutorialUseCase: MustShowTutorialUseCase, resourceProvider: ResourceProvider3): AutoTakeController {
        return AutoTakeController(profileViewModel, profileManager, analyticsAutoTakeUseCase, mustShowTutorialUseCase, resourceProvider)
    }

    /**
     * The first overload builds a full-screen dialog with a close button; the second builds a
     * cancellable bottom dialog with title, subtitle and a click handler.
     */
    fun providerDialogManager(): ProviderDialogManager {
        return object : ProviderDialogManager {
            override fun newConfirmationDialog(layoutResource: Int, primaryButtonTextRes: Int): DialogFragment {
                return DialogBuilders.newConfirmationDialog {
                    setLayoutResource(layoutResource)
                    setPrimaryButtonTextRes(primaryButtonTextRes)
                    setFullScreen(true)
                    setShowClose(true)
                }
            }

            override fun newConfirmationDialog(onConfirmListener: (View) -> Unit, primaryButtonTextRes: Int, marginOnTopBar: Int, layoutResource: Int, titleRes: Int?, subTitle: SpannableStringBuilder, subTitleHtml: Boolean): DialogFragment {
                return createConfirmationDialog {
                    setLayoutResource(layoutResource)
                    setTitleRes(titleRes)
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

    fun bindAnalyticsManager(analyticsManager: CourierAnalyticsManager): AnalyticsTracker3 {
        return analyticsManager
    }

    fun bindProfileManager(profileManager: ProfileManager): BaseProfileManager {
        return profileManager
    }

    fun bindCustomNotificationsManager(customNotificationsManager: CustomNotificationsManager): BaseCustomNotificationsManager {
        return customNotificationsManager
    }

    class CourierTypeProvider : CourierTypeSource {
        /**
         * The type is always "courier", whatever the profile says; ProfileInfoProvider.courierType
         * reads the profile instead.
         */
        override fun courierType(): String {
            return "courier"
        }
    }

    class UploadPhotosFeatureFlag : FeatureFlag {
        override fun isEnabled(): Boolean {
            // Enabled unless remote config returns false; true is passed as the fallback.
            return RemoteConfig.getBoolean("upload_photos_support_attachments", true)
        }
    }

    class LocationProvider : PointSource {
        /**
         * X maps to latitude and Y to longitude, so callers treating X as longitude get the axes
         * swapped.
         */
        override fun getX(): Double {
            return LocationHolder.getLatitudeOrFallback()
        }

        override fun getY(): Double {
            return LocationHolder.getLongitudeOrFallback()
        }

        override fun getPosition(): LocationInfo {
            // With no stored location this returns a point at 0.0, 0.0 rather than null; callers
            // can't tell it apart from a real fix.
            return LocationHolder.getLocation() ?: LocationHelper.createLocation(0.0, 0.0)
        }
    }

    /**
     * Each property reads the profile manager on every access, so values track later profile
     * changes.
     */
    class ProfileInfoProvider(private val profileManager: ProfileManager) : ReferralsRepository2 {
        override val id: Int get() = profileManager.id2
        override val cityAddressId: Int get() = profileManager.cityAddressId
        override val splitClient: ExperimentProvider get() = profileManager.splitClient
        override val isPersonalShopper: Boolean get() = profileManager.isPersonalShopper
        override val email: String get() = profileManager.email
        /**
         * The interface's number is the profile phone.
         */
        override val number: String get() = profileManager.phone
        override val name: String get() = profileManager.name
        /**
         * A missing courier level yields empty strings for name, icon and description rather than
         * null.
         */
        override val levelName: String get() = profileManager.courierLevel?.levelName ?: ""
        override val levelIcon: String get() = profileManager.courierLevel?.levelIcon ?: ""
        override val levelDescription: String get() = profileManager.courierLevel?.levelDescription ?: ""
        override val courierType: String get() = profileManager.type ?: ""
        override val countryCode: String get() = profileManager.countryCode
        override fun isBetaEnabled(flavor: String): Boolean {
            return profileManager.isBetaEnabled(flavor)
        }
    }

    class DocumentsRegistryStarter : StartActivitySource {
        override fun startActivityModel(): StartActivityModel {
            return StartActivityModel(DocumentsRegistryActivity::class.java)
        }
    }
}
