// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): what its full-screen ads share, each played by AdService.
package com.google.android.gms.ads

import android.app.Activity

/**
 * An ad is shown once; a later show fails.
 */
abstract class FullScreenAd internal constructor(val responseInfo: ResponseInfo) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    internal fun play(activity: Activity, rewardListener: OnUserEarnedRewardListener? = null) {
        AdService.show(activity, shown, fullScreenContentCallback, rewardListener)
        shown = true
    }
}
