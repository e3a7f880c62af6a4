// Stand-in for Google's consent SDK (a consent service, not rebuilt): decides consent from what it is given.
package com.google.android.ump

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

/**
 * With no location service here, a user counts as outside the EEA unless the debug settings force
 * the EEA. In the EEA, consent is required, and a form offered, until the user has given it. As
 * with the real SDK, an update fails when the manifest has no app id.
 */
internal class AppConsentInformation : ConsentInformation {
    override var consentStatus = ConsentInformation.ConsentStatus.UNKNOWN
        private set
    override var isConsentFormAvailable = false
        private set

    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {
        val appId = activity.packageManager
            .getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.google.android.gms.ads.APPLICATION_ID")
        Handler(Looper.getMainLooper()).post {
            if (appId.isNullOrEmpty()) {
                onFailure.onConsentInfoUpdateFailure(FormError(1, "No app id in the manifest"))
                return@post
            }
            // The debug geography applies whatever test device ids were added, while the real SDK
            // applies debug settings only on test devices.
            val inEea = params.consentDebugSettings?.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
            if (!inEea) {
                consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
            } else if (consentStatus != ConsentInformation.ConsentStatus.OBTAINED) {
                consentStatus = ConsentInformation.ConsentStatus.REQUIRED
            }
            isConsentFormAvailable = inEea
            onSuccess.onConsentInfoUpdateSuccess()
        }
    }

    override fun reset() {
        consentStatus = ConsentInformation.ConsentStatus.UNKNOWN
        isConsentFormAvailable = false
    }

    fun consentGiven() {
        consentStatus = ConsentInformation.ConsentStatus.OBTAINED
    }
}
