// Stand-in for Google's consent SDK (a consent service, not rebuilt): its entry points.
package com.google.android.ump

import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    private val information = AppConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = information

    @JvmStatic
    fun loadConsentForm(context: Context, onLoaded: OnConsentFormLoadSuccessListener, onFailed: OnConsentFormLoadFailureListener) {
        Handler(Looper.getMainLooper()).post {
            if (information.isConsentFormAvailable) {
                // The real SDK downloads the form; here it is built locally and fails only when
                // unavailable.
                onLoaded.onConsentFormLoadSuccess(ConsentForm(information))
            } else {
                onFailed.onConsentFormLoadFailure(FormError(3, "No available form"))
            }
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }
}
