/*
 * Displays an inline adaptive banner sized from a width in dp and a device orientation. load fills
 * in a missing width from the parent and a missing orientation with ORIENTATION_UNDEFINED.
 * configureLoadParams stores both values, and the base calls conditionAdSize to turn them into one
 * adaptive size when it builds the ad view.
 */
package com.melrelix.playwiresdk.ads.view.banner

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.ads.AdSize
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.ads.PWLoadParams
import com.melrelix.playwiresdk.ads.view.PWViewAd

class PWBannerViewInline : PWBannerViewBase {

    // ----------------------------------------------
    // region Constructors
    // ----------------------------------------------

    constructor(context: Context?, adUnitName: String, listener: PWViewAd.Listener? = null): super(context, adUnitName, listener)

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    // endregion

    // ----------------------------------------------
    // region Internal
    // ----------------------------------------------

    private var width: Int? = null

    private var orientation: Int? = null

    // endregion

    // ----------------------------------------------
    // region PWAd
    // ----------------------------------------------

    override fun adMode() = PWAdMode.BannerInline

    override fun conditionAdSize(adUnit: PWAdUnit): Array<AdSize>? {
        val width = this.width ?: return null
        val orientation = this.orientation ?: return null
        // Portrait and landscape select the fixed-orientation sizes. Any other value, including
        // the ORIENTATION_UNDEFINED default set in load, falls through to the current-orientation
        // size.
        val adSize = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                AdSize.getPortraitInlineAdaptiveBannerAdSize(context, width)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                AdSize.getLandscapeInlineAdaptiveBannerAdSize(context, width)
            }
            else -> {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width)
            }
        }
        return arrayOf(adSize)
    }

    override fun configureLoadParams(params: PWLoadParams): Boolean {
        // Both values must be present; otherwise the load is refused before either field changes
        // or the parent's configuration runs.
        params.width ?: return false
        params.deviceOrientation ?: return false

        width = params.width
        orientation = params.deviceOrientation

        return super.configureLoadParams(params)
    }

    override fun load(params: PWLoadParams) {
        val parentView = (parent as? View)
        // Parent width in pixels divided by density gives dp, truncated: 720 px at density 2.0
        // gives 360 dp. Without a parent view, a width that was not passed in stays null, and
        // configureLoadParams would reject it.
        val density = resources.displayMetrics.density
        val parentWidth = parentView?.width?.toFloat()
        val parentWidthDp = parentWidth?.div(density)?.toInt()

        params.width = params.width ?: parentWidthDp
        params.deviceOrientation = params.deviceOrientation ?: Configuration.ORIENTATION_UNDEFINED

        super.load(params)
    }

    // endregion
}
