// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads native ads through AdService.
package com.google.android.gms.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import android.content.Context

/**
 * A served native ad goes to the native ad listener, then onAdLoaded to the ad listener.
 */
class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    fun loadAd(request: AdManagerAdRequest) {
        AdService.load(adUnitId, request, { info ->
            onNativeAdLoaded?.onNativeAdLoaded(NativeAd(info))
            adListener?.onAdLoaded()
        }, { adListener?.onAdFailedToLoad(it) })
    }

    /**
     * Ignores context and offers only two setters. The SDK's builder also takes native ad options
     * and custom formats.
     */
    class Builder(context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onNativeAdLoaded = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adUnitId, onNativeAdLoaded, adListener)
    }
}
