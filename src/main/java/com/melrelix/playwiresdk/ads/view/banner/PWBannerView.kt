/*
 * Displays a fixed-size banner whose sizes come from the ad unit's configured list, built on the
 * shared banner base. When the base builds the ad view in createInnerAdView, it calls
 * conditionAdSize here for the sizes and createAdListener for the listener. That listener adds a
 * resize step on top of the base's logging listener and the parent's callbacks. Once an ad loads,
 * the holder is measured to exactly the banner's pixel size, so the layout fits the creative.
 */
package com.melrelix.playwiresdk.ads.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.ads.view.PWViewAd
import java.lang.ref.WeakReference

class PWBannerView : PWBannerViewBase {

    // ----------------------------------------------
    // region Constructors
    // ----------------------------------------------

    constructor(context: Context?, adUnitName: String, listener: PWViewAd.Listener? = null): super(context, adUnitName, listener)

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    // endregion

    // ----------------------------------------------
    // region PWAd
    // ----------------------------------------------

    override fun adMode() = PWAdMode.Banner

    /**
     * Returns null, which the base treats as a failed load, when conditionAdSizes gives null or
     * the unit has no gadSizes. Otherwise each configured width and height becomes one AdSize, so
     * a list of 320x50 and 300x250 yields two sizes.
     */
    override fun conditionAdSize(adUnit: PWAdUnit): Array<AdSize>? {
        conditionAdSizes(adUnit) ?: return null
        return adUnit.gadSizes?.map { AdSize(it.width, it.height) }?.toTypedArray()
    }

    override fun configureView() {
        super.configureView()

        // The extra steps apply only to a view in the Prepared state; any other status keeps only
        // the parent's configuration.
        if (loadStatus != LoadStatus.Prepared) {
            return
        }

        val adUnit = conditionAdUnit() ?: return
        conditionAdSize(adUnit)
    }

    override fun createAdListener(): AdListener {
        // The callback holds the view only weakly, so if the view has been collected the resize is
        // skipped and the event is still forwarded.
        val viewWeakRef = WeakReference(this)
        val adListener = super.createAdListener()
        return object : AdListener() {
            override fun onAdClicked() {
                adListener.onAdClicked()
            }

            override fun onAdClosed() {
                adListener.onAdClosed()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adListener.onAdFailedToLoad(error)
            }

            override fun onAdImpression() {
                adListener.onAdImpression()
            }

            override fun onAdLoaded() {
                viewWeakRef.get()?.let { view ->
                    val adView = view.bannerView() ?: return@let
                    view.context?.let { context ->
                        val width = adView.adSize?.getWidthInPixels(context)
                        val height = adView.adSize?.getHeightInPixels(context)
                        if (width != null && height != null) {
                            // Resize holder to proper size.
                            view.measure(
                                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
                            )
                            view.invalidate()
                        }
                    }
                }
                // Forwarding comes after the resize, so the base listener's logging and the outer
                // listener run with the holder already measured.
                adListener.onAdLoaded()
            }

            override fun onAdOpened() {
                adListener.onAdOpened()
            }
        }
    }

    override fun loadInnerAdView(adUnit: PWAdUnit, request: AdManagerAdRequest) {
        bannerView()?.loadAd(request)
    }

    // endregion
}
