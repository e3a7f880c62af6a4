/*
 * Takes the unit id and built request; the caller supplies two separate channels, so a loaded ad
 * and a failure arrive by different routes.
 */
package com.melrelix.playwiresdk.ads.view.nativead

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads one native ad; loadCallback gets the ad, the listener every other event.
 */
interface PWNativeViewLoaderInterface {
    fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        listener: AdListener,
        loadCallback: (NativeAd) -> Unit
    )
}
