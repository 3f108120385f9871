package com.valvavan.rennenia.di.modules

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.valvavan.storekeeper.R
import unnamed.DeviceUtils

/**
 * The identity values that NetworkConfig.buildHeaders puts on every request, and that the
 * registry's DeviceInformationController sends.
 */
class IdentityModule {
    fun provideAppsFlyerId(context: Context): String =
        AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()

    fun provideFacebookAppId(context: Context): String =
        context.getString(R.string.facebook_app_id)

    fun provideDeviceUuid(context: Context): String =
        DeviceUtils.getAndroidId(context)
}
