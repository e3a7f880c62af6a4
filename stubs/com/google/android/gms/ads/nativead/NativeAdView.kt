// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the view a native ad is registered to.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context) : FrameLayout(context) {
    var mediaView: MediaView? = null
    var callToActionView: View? = null
    var nativeAd: NativeAd? = null

    fun destroy() {
        nativeAd = null
    }
}
