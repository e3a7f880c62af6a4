/*
 * Implements rewarded ad loading by passing every argument unchanged to the ad service's static
 * RewardedAd.load.
 */
package com.melrelix.playwiresdk.ads.fullscreen.rewarded

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class PWRewardedAdLoader : PWRewardedAdLoaderInterface {
    override fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        loadCallback: RewardedAdLoadCallback
    ) {
        // Asynchronous: the outcome, an ad or an error, comes only through loadCallback.
        RewardedAd.load(context, adUnitId, adManagerAdRequest, loadCallback)
    }
}
