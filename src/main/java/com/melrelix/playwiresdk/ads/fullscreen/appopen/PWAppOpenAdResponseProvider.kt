/*
 * Turns a loaded app open ad into text; the GAM implementation returns the toString of the ad's
 * response info.
 */
package com.melrelix.playwiresdk.ads.fullscreen.appopen

import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Describes a loaded ad's response for the gamRequestSuccess event.
 */
interface PWAppOpenAdResponseProvider {
    fun getGAMResponseMessage(ad: AppOpenAd): String
}

class PWAppOpenAdGAMResponseProvider : PWAppOpenAdResponseProvider {
    override fun getGAMResponseMessage(ad: AppOpenAd): String = ad.responseInfo.toString()
}
