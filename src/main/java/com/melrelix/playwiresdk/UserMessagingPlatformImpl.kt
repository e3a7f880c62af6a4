/*
 * Passes both calls straight through to Google's User Messaging Platform; PWUMPManagerTest shows
 * that a fake implementation of the interface can take its place.
 */
package com.melrelix.playwiresdk

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Forwards to the consent SDK.
 */
class UserMessagingPlatformImpl : UserMessagingPlatformInterface {
    override fun getConsentInformation(activity: Activity): ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)

    override fun loadConsentForm(activity: Activity, onLoaded: (ConsentForm) -> Unit, onFailed: (FormError) -> Unit) {
        // Each Kotlin function is wrapped in a lambda so that it fits the platform's Java listener
        // types.
        UserMessagingPlatform.loadConsentForm(activity, { onLoaded(it) }, { onFailed(it) })
    }
}
