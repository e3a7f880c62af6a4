// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an app open ad, played by AdService.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdService
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * The orientation must be portrait or landscape; any other value fails as an invalid request.
 */
class AppOpenAd private constructor(responseInfo: ResponseInfo) : FullScreenAd(responseInfo) {
    fun show(activity: Activity) = play(activity)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, orientation: Int, callback: AppOpenAdLoadCallback) {
            if (orientation != Configuration.ORIENTATION_PORTRAIT && orientation != Configuration.ORIENTATION_LANDSCAPE) {
                callback.onAdFailedToLoad(LoadAdError(1, "Invalid orientation: $orientation", "com.google.android.gms.ads", null))
                return
            }
            AdService.load(adUnitId, request, { callback.onAdLoaded(AppOpenAd(it)) }, callback::onAdFailedToLoad)
        }
    }
}
