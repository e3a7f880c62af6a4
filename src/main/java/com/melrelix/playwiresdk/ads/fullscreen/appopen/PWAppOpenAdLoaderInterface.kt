/*
 * Differs from the other fullscreen loader interfaces only by its extra Int orientation argument;
 * as with them, the result comes back through the load callback, not as a return value.
 */
package com.melrelix.playwiresdk.ads.fullscreen.appopen

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Hands an app open ad request, with the orientation to show it in, to the ad service.
 */
interface PWAppOpenAdLoaderInterface {
    fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        orientation: Int,
        loadCallback: AppOpenAd.AppOpenAdLoadCallback
    )
}
