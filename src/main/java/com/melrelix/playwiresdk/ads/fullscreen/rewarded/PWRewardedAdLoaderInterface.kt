/*
 * Abstracts rewarded ad loading so that it can be replaced; PWRewardedAdLoader forwards to the ad
 * service, and the callback receives the result.
 */
package com.melrelix.playwiresdk.ads.fullscreen.rewarded

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Hands an ad request to the ad service.
 */
interface PWRewardedAdLoaderInterface {
    fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        loadCallback: RewardedAdLoadCallback
    )
}
