/*
 * Produces the text describing a loaded interstitial; PWInterstitialGAMResponseProvider uses the
 * toString of its response info, so the text takes whatever form that object prints.
 */
package com.melrelix.playwiresdk.ads.fullscreen.interstitial

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

/**
 * Describes a loaded ad's response for the gamRequestSuccess event.
 */
interface PWInterstitialResponseProvider {
    fun getGAMResponseMessage(ad: AdManagerInterstitialAd): String
}

class PWInterstitialGAMResponseProvider : PWInterstitialResponseProvider {
    override fun getGAMResponseMessage(ad: AdManagerInterstitialAd): String = ad.responseInfo.toString()
}
