// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a full-screen ad, played by AdService.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdService
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class RewardedAd private constructor(responseInfo: ResponseInfo) : FullScreenAd(responseInfo) {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) = play(activity, listener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, callback: RewardedAdLoadCallback) {
            AdService.load(adUnitId, request, { callback.onAdLoaded(RewardedAd(it)) }, callback::onAdFailedToLoad)
        }
    }
}
