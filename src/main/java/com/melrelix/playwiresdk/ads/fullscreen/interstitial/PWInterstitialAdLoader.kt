/*
 * Implements interstitial loading by passing the context, unit id, built request and callback
 * unchanged to the ad service's static load.
 */
package com.melrelix.playwiresdk.ads.fullscreen.interstitial

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class PWInterstitialAdLoader : PWInterstitialAdLoaderInterface {
    override fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        loadCallback: AdManagerInterstitialAdLoadCallback
    ) {
        // Returns at once; the ad or the error arrives later, and only through loadCallback.
        AdManagerInterstitialAd.load(context, adUnitId, adManagerAdRequest, loadCallback)
    }
}
