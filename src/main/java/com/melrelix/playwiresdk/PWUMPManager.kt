package com.melrelix.playwiresdk

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters

class PWUMPManager(private val userMessagingPlatform: UserMessagingPlatformInterface = UserMessagingPlatformImpl()) {
    var debug: PWUMPDebug? = null

    private fun loadForm(information: ConsentInformation, activity: Activity, callback: (() -> Unit)?) {
        // A load failure still invokes callback, so the caller is not left waiting.
        userMessagingPlatform.loadConsentForm(activity, { form ->
            presentForm(form, information, activity, callback)
        }, { callback?.invoke() })
    }

    private fun presentForm(form: ConsentForm, information: ConsentInformation, activity: Activity, callback: (() -> Unit)?) {
        // The form is shown only while consent is REQUIRED; any other status continues at once.
        if (information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // The callback runs once the form is dismissed, with or without an error.
            form.show(activity) { _ ->
                callback?.invoke()
            }

            return
        }

        callback?.invoke()
    }

    /**
     * Each outcome (update failure, no form, form load failure, status not REQUIRED, form
     * dismissed) invokes callback exactly once, so callers can continue either way.
     */
    fun requestConsent(activity: Activity, callback: (() -> Unit)?) {
        // Set tag for under age of consent. Here, it's set to false to indicate the user is not
        // under the age of consent.
        val builder = ConsentRequestParameters.Builder()
        debug?.let {
            builder.setConsentDebugSettings(it.debugSettings)
        }

        val params = builder
        .setTagForUnderAgeOfConsent(false)
        .build()

        val information = userMessagingPlatform.getConsentInformation(activity)

        debug?.let {
            // Reset runs before requestConsentInfoUpdate, so the update starts from cleared
            // consent state; this happens only when debug is set with reset true.
            if (it.reset) {
                information.reset()
            }
        }

        // Request an update to the consent information.
        information.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                // The consent information has been updated.
                // You can now load and show the consent form if necessary.

                if (information.isConsentFormAvailable) {
                    loadForm(information, activity, callback)
                } else {
                    callback?.let { it() }
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { _ ->
                callback?.let { it() }
            },
        )
    }
}
