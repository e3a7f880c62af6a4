// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a full-screen ad, played by AdService.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdService
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdManagerInterstitialAd private constructor(responseInfo: ResponseInfo) : FullScreenAd(responseInfo) {
    fun show(activity: Activity) = play(activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, callback: AdManagerInterstitialAdLoadCallback) {
            AdService.load(adUnitId, request, { callback.onAdLoaded(AdManagerInterstitialAd(it)) }, callback::onAdFailedToLoad)
        }
    }
}
