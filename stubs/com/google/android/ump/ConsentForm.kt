// Stand-in for Google's consent SDK (a consent service, not rebuilt): the consent form, a plain dialog.
package com.google.android.ump

import android.app.Activity
import android.app.AlertDialog

/**
 * Shows a dialog; closing it gives consent and tells the listener.
 */
class ConsentForm internal constructor(private val information: AppConsentInformation) {
    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener) {
        AlertDialog.Builder(activity)
            .setTitle("Consent")
            .setMessage("This app and its partners use data to show ads.")
            .setPositiveButton("Consent", null)
            .setOnDismissListener {
                information.consentGiven()
                onDismissed.onConsentFormDismissed(null)
            }
            .show()
    }

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}
