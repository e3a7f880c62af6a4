// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): MobileAds with only the members the library calls.
package com.google.android.gms.ads

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var requestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = requestConfiguration

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    /**
     * Like the real SDK, refuses to start without the app id in the manifest, and reports the
     * status later on the main thread. No mediation adapters are bundled, so none is listed.
     */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        val appId = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.google.android.gms.ads.APPLICATION_ID")
        // Only the APPLICATION_ID entry counts here. The SDK also starts when the manifest sets
        // com.google.android.gms.ads.AD_MANAGER_APP to true.
        check(!appId.isNullOrEmpty()) { "Missing application ID" }
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus(emptyMap())) }
    }
}
