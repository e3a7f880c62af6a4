// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a banner view; a loaded ad shows as a solid box of its size.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * The first of the sizes given is the one served. The impression follows the load when the view is
 * on screen.
 */
abstract class BaseAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var adSize: AdSize? = null
        private set
    var responseInfo: ResponseInfo? = null
        private set
    protected var sizes: Array<out AdSize> = emptyArray()
    private var destroyed = false

    fun loadAd(request: AdManagerAdRequest) {
        AdService.load(adUnitId, request, { info ->
            if (destroyed) return@load
            responseInfo = info
            adSize = sizes.firstOrNull()
            // A loaded ad is only a solid fill here, whereas the SDK's view renders the served
            // creative.
            setBackgroundColor(Color.rgb(0x3F, 0x6E, 0xB5))
            requestLayout()
            adListener?.onAdLoaded()
            if (isAttachedToWindow) adListener?.onAdImpression()
        }, { if (!destroyed) adListener?.onAdFailedToLoad(it) })
    }

    /**
     * Only silences later callbacks here. The SDK's destroy also releases the ad.
     */
    fun destroy() {
        destroyed = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = adSize ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size.getWidthInPixels(context), size.getHeightInPixels(context))
    }
}
