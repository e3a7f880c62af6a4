/*
 * Abstracts rewarded interstitial loading so that it can be replaced;
 * PWRewardedInterstitialAdLoader forwards the request to the ad service, and the callback gets the
 * result.
 */
package com.melrelix.playwiresdk.ads.fullscreen.rewardedinterstitial

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Hands an ad request to the ad service.
 */
interface PWRewardedInterstitialAdLoaderInterface {
    fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        loadCallback: RewardedInterstitialAdLoadCallback
    )
}
