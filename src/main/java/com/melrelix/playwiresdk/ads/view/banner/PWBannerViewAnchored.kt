/*
 * Displays an anchored adaptive banner whose size follows a width in dp and the current
 * orientation. load fills in a missing width from the parent view, and configureLoadParams stores
 * that width. The base later asks conditionAdSize for the single adaptive size when it builds the
 * ad view.
 */
package com.melrelix.playwiresdk.ads.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.ads.AdSize
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.ads.PWLoadParams
import com.melrelix.playwiresdk.ads.view.PWViewAd

class PWBannerViewAnchored: PWBannerViewBase {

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

    // endregion

    // ----------------------------------------------
    // region PWAd
    // ----------------------------------------------

    override fun adMode() = PWAdMode.BannerAnchored

    override fun conditionAdSize(adUnit: PWAdUnit): Array<AdSize>? {
        // Without a stored width there is no size, and the base then marks the load as failed.
        val width = this.width ?: return null
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)
        return arrayOf(adSize)
    }

    override fun configureLoadParams(params: PWLoadParams): Boolean {
        // A load without any width is rejected here, before the stored width changes or the
        // parent's configuration runs.
        params.width ?: return false
        width = params.width
        return super.configureLoadParams(params)
    }

    override fun load(params: PWLoadParams) {
        val parentView = (parent as? View)
        // Parent width is in pixels, so dividing by density gives dp, truncated: 1080 px at
        // density 2.625 becomes 411 dp. With no parent view the value stays null.
        val density = resources.displayMetrics.density
        val parentWidth = parentView?.width?.toFloat()
        val parentWidthDp = parentWidth?.div(density)?.toInt()

        params.width = params.width ?: parentWidthDp

        super.load(params)
    }

    // endregion
}
