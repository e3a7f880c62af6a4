/*
 * Lets interstitial loading be replaced; PWInterstitialAdLoader is the implementation that calls
 * the ad service, and the callback receives the result.
 */
package com.melrelix.playwiresdk.ads.fullscreen.interstitial

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

/**
 * Hands an ad request to the ad service.
 */
interface PWInterstitialAdLoaderInterface {
    fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        loadCallback: AdManagerInterstitialAdLoadCallback
    )
}
