/*
 * Passes app open ad loading straight to the Google Mobile Ads AppOpenAd.load, forwarding context,
 * unit id, request, orientation and callback unchanged, and serves as PWAppOpenAd's default
 * loader.
 */
package com.melrelix.playwiresdk.ads.fullscreen.appopen

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class PWAppOpenAdLoader : PWAppOpenAdLoaderInterface {
    override fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        orientation: Int,
        loadCallback: AppOpenAd.AppOpenAdLoadCallback
    ) {
        AppOpenAd.load(context, adUnitId, adManagerAdRequest, orientation, loadCallback)
    }
}
