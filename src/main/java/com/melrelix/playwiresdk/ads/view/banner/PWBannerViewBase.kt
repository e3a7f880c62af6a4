/*
 * Shared base for banner views: it creates, loads and destroys an inner BaseAdView obtained from a
 * PWBannerViewProvider. Subclasses supply the banner sizes through conditionAdSize, which
 * createInnerAdView checks before asking the provider for a view. The new view gets the ad unit id
 * and a listener from createAdListener. That listener logs the response info on load and then
 * hands every event to the parent's listener.
 */
package com.melrelix.playwiresdk.ads.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.ads.view.PWBannerViewProvider
import com.melrelix.playwiresdk.ads.view.PWViewAd
import java.lang.ref.WeakReference

abstract class PWBannerViewBase: PWViewAd {

    // ----------------------------------------------
    // region Constructors
    // ----------------------------------------------

    constructor(context: Context?, adUnitName: String, listener: Listener? = null): super(context, adUnitName, listener, PWBannerViewProvider())

    constructor(context: Context): super(context, null, 0, PWBannerViewProvider())

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0, PWBannerViewProvider())

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr, PWBannerViewProvider())

    // endregion

    // ----------------------------------------------
    // region Internal
    // ----------------------------------------------

    internal open fun conditionAdSize(adUnit: PWAdUnit): Array<AdSize>? = null

    /**
     * Returns null when there is no inner view yet or it is not a BaseAdView, so every caller here
     * uses a safe call.
     */
    internal fun bannerView(): BaseAdView? {
        return innerAdView as? BaseAdView
    }

    // endregion

    // ----------------------------------------------
    // region PWAd
    // ----------------------------------------------

    override fun createAdListener(): AdListener {
        // A weak reference keeps the ad's callback from holding the view. If the view is gone,
        // logging is skipped but the event is still forwarded.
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
                    view.bannerView()?.let { view.logOnAdLoaded(it.responseInfo) }
                }
                adListener.onAdLoaded()
            }

            override fun onAdOpened() {
                adListener.onAdOpened()
            }
        }
    }

    override fun createInnerAdView(context: Context): ViewGroup? {
        val adUnit = conditionAdUnit() ?: return null
        // Missing sizes mark the load as Failed, while a missing ad unit above returns null
        // without changing the status.
        val adSizes = conditionAdSize(adUnit) ?: return run {
            loadStatus = LoadStatus.Failed
            null
        }

        // If the provider is absent or returns something other than a BaseAdView, the result is
        // null and neither the id nor the listener is set.
        val adView = adViewProvider?.createAdView(context, adSizes) as? BaseAdView
        adView?.adUnitId = adUnit.gadUnitId
        adView?.adListener = createAdListener()

        return adView
    }

    override fun destroyInnerAdView() {
        bannerView()?.destroy()
    }

    override fun loadInnerAdView(adUnit: PWAdUnit, request: AdManagerAdRequest) {
        bannerView()?.loadAd(request)
    }

    // endregion
}
