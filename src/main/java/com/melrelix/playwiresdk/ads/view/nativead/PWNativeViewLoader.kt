/*
 * Default loader: builds a fresh AdLoader for each call, sends every loaded NativeAd to
 * loadCallback and lifecycle events such as failures to listener, then starts the request. Nothing
 * is kept between calls.
 */
package com.melrelix.playwiresdk.ads.view.nativead

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd

class PWNativeViewLoader : PWNativeViewLoaderInterface {
    override fun load(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        listener: AdListener,
        loadCallback: (NativeAd) -> Unit
    ) {
        AdLoader
            .Builder(context, adUnitId)
            .forNativeAd { nativeAd -> loadCallback(nativeAd) }
            .withAdListener(listener)
            .build()
            .loadAd(adManagerAdRequest)
    }
}
