/*
 * Implements rewarded interstitial loading by handing the context, unit id, built request and
 * callback unchanged to the ad service's static load.
 */
package com.melrelix.playwiresdk.ads.fullscreen.rewardedinterstitial

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class PWRewardedInterstitialAdLoader : PWRewardedInterstitialAdLoaderInterface {
    override fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        loadCallback: RewardedInterstitialAdLoadCallback
    ) {
        // Returns immediately; the loaded ad or the failure reaches the caller only through
        // loadCallback.
        RewardedInterstitialAd.load(context, adUnitId, adManagerAdRequest, loadCallback)
    }
}
