// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): decides each load and plays each show.
package com.google.android.gms.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * An ad unit id must be an Ad Manager unit path, "/<network code>/<unit>", to be served; any other
 * id fails as an invalid request. Answers come later on the main thread, as the real service's do.
 */
internal object AdService {
    private val main = Handler(Looper.getMainLooper())
    private val unitPath = Regex("/\\d+/.+")

    fun load(adUnitId: String?, request: AdManagerAdRequest, onLoaded: (ResponseInfo) -> Unit, onFailed: (LoadAdError) -> Unit) {
        main.post {
            // Any id of this form loads here. The real service can also answer a valid unit with
            // no fill or a network error.
            if (adUnitId != null && unitPath.matches(adUnitId)) {
                onLoaded(ResponseInfo(adUnitId, request))
            } else {
                onFailed(LoadAdError(1, "Invalid ad unit ID: $adUnitId", "com.google.android.gms.ads", null))
            }
        }
    }

    /**
     * Plays a full-screen ad: shown, impression, the reward if any, then dismissed, as when the user
     * watches it to the end and closes it. An ad is shown once, and only over a live activity.
     */
    fun show(activity: Activity, alreadyShown: Boolean, callback: FullScreenContentCallback?, rewardListener: OnUserEarnedRewardListener?) {
        main.post {
            if (alreadyShown || activity.isFinishing || activity.isDestroyed) {
                callback?.onAdFailedToShowFullScreenContent(AdError(3, "The ad can't be shown", "com.google.android.gms.ads"))
                return@post
            }
            callback?.onAdShowedFullScreenContent()
            callback?.onAdImpression()
            rewardListener?.onUserEarnedReward(RewardItem("reward", 1))
            callback?.onAdDismissedFullScreenContent()
        }
    }
}
