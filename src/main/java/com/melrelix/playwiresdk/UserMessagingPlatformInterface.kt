/*
 * Abstracts the two consent platform calls: UserMessagingPlatformImpl forwards them to the real
 * platform, and PWUMPManagerTest substitutes FailingPlatform.
 */
package com.melrelix.playwiresdk

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The consent SDK's entry points that PWUMPManager uses.
 */
interface UserMessagingPlatformInterface {
    fun getConsentInformation(activity: Activity): ConsentInformation
    fun loadConsentForm(activity: Activity, onLoaded: (ConsentForm) -> Unit, onFailed: (FormError) -> Unit)
}
