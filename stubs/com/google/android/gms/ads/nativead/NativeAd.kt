// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a native ad; its assets name the ad unit that served it, its images are solid boxes.
package com.google.android.gms.ads.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.ResponseInfo

class NativeAd internal constructor(val responseInfo: ResponseInfo) {
    val headline: String? = "Ad from ${responseInfo.adUnitId}"
    val body: String? = null
    val callToAction: String? = "Open"
    val icon: Image? = Image(ColorDrawable(Color.rgb(0xF2, 0xA9, 0x00)))
    val images: List<Image> = listOf(Image(ColorDrawable(Color.rgb(0x3F, 0x6E, 0xB5))))
    val mediaContent: MediaContent? = MediaContent(images.first().drawable)
    val starRating: Double? = null
    val store: String? = null
    val price: String? = null
    val advertiser: String? = null

    /**
     * The stub's destroy does nothing, unlike the SDK's NativeAd, whose destroy releases the ad's
     * resources.
     */
    fun destroy() {}

    class Image internal constructor(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
