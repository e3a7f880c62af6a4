// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): banner sizes in dp.
package com.google.android.gms.ads

import android.content.Context
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Adaptive sizes keep the given width: an anchored banner is 15% of the screen's height, between
 * 50 and 90 dp; an inline banner may be as tall as the screen in that orientation.
 */
class AdSize(val width: Int, val height: Int) {
    /**
     * Special widths get no handling here. FULL_WIDTH, which is -1, gives -2 px at density 2,
     * whereas the SDK's AdSize uses the screen width.
     */
    fun getWidthInPixels(context: Context) = (width * context.resources.displayMetrics.density).roundToInt()
    fun getHeightInPixels(context: Context) = (height * context.resources.displayMetrics.density).roundToInt()

    override fun toString() = "${width}x$height"

    companion object {
        private fun screenDp(context: Context) = context.resources.configuration.let { it.screenWidthDp to it.screenHeightDp }

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (screenDp(context).second * 15 / 100).coerceIn(50, 90))

        @JvmStatic
        fun getPortraitInlineAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, screenDp(context).let { max(it.first, it.second) })

        @JvmStatic
        fun getLandscapeInlineAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, screenDp(context).let { min(it.first, it.second) })

        @JvmStatic
        fun getCurrentOrientationInlineAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, screenDp(context).second)
    }
}
