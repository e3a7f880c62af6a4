/*
 * Shows a Google Mobile Ads native ad inside a PWViewAd. loadInnerAdView asks adLoader for a
 * NativeAd and, in its callback, destroys the previous ad, wraps the new one in
 * PWNativeViewContent, lets the factory build the content view and choose a call-to-action view,
 * registers those on the inner NativeAdView and only then hands it the ad. The nativeAd field
 * holds the ad on display, so the next load and destroyInnerAdView can destroy it.
 */
package com.melrelix.playwiresdk.ads.view.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.ads.view.PWNativeViewProvider
import com.melrelix.playwiresdk.ads.view.PWViewAd

public class PWNativeView : PWViewAd {
    @JvmOverloads
    public constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attributeSet, defStyle, PWNativeViewProvider()) {

    }

    public constructor(
        context: Context?,
        adUnitName: String,
        nativeAdViewFactory: PWNativeViewFactory,
        listener: Listener? = null
    ) : super(context, adUnitName, listener, PWNativeViewProvider()) {
        // Only this constructor sets factory; views built through the other constructor need
        // factory assigned before loading, or no content view is built.
        this.factory = nativeAdViewFactory;
    }

    var factory: PWNativeViewFactory? = null

    internal var adLoader: PWNativeViewLoaderInterface = PWNativeViewLoader()

    override fun adMode(): PWAdMode {
        return PWAdMode.Native
    }

    internal var nativeAd: NativeAd? = null

    override fun createInnerAdView(context: Context): ViewGroup? {
        return adViewProvider?.createAdView(context, null)
    }

    override fun loadInnerAdView(adUnit: PWAdUnit, request: AdManagerAdRequest) {
        val listener = createAdListener()
        adLoader.load(
            this.context, adUnit.gadUnitId, request, listener
        ) { nativeAd ->
            if (this.nativeAd != null) {
                // The old ad is destroyed and its media and call-to-action views are unregistered
                // before the new content replaces them, so the NativeAdView keeps no links to the
                // old assets.
                this.nativeAd?.destroy()
                this.nativeAd = null

                gadNativeAdView()?.mediaView = null
                gadNativeAdView()?.callToActionView = null
            }

            // clean view
            this.removeInnerAdView()

            // set view for ad and register mediaView and callToAction button
            val content = PWNativeViewContent(nativeAd, this.context)
            // With a null factory or a null result, no content or asset views are registered, but
            // the ad is still attached below.
            val contentView = this.factory?.createAdContentView(this, content)
            if (contentView != null) {
                this.setAdContentView(contentView)
                val mediaView = content.mediaView
                // Only a real MediaView is registered; content.mediaView is null when the ad has
                // no media content, which leaves the slot cleared.
                gadNativeAdView()?.mediaView = mediaView as? MediaView
                val callToAction = this.factory?.callToActionView(this, contentView)
                if (callToAction != null) {
                    gadNativeAdView()?.callToActionView = callToAction
                }
            }

            // register ad view
            val adView = conditionInnerAdView()
            // With no inner ad view, the load is reported as failed, this.nativeAd is not
            // updated and the new ad is destroyed.
            if (adView == null) {
                // The new ad was never stored in this.nativeAd, so it is destroyed here;
                // return@load leaves only this callback.
                nativeAd.destroy()
                this.loadStatus = LoadStatus.Failed
                return@load
            }
            this.addInnerView(adView)

            // register mandatory ad view
            this.nativeAd = nativeAd
            // The ad is given to the NativeAdView last, after the asset views are registered,
            // because the SDK links the ad to the views that are registered when it is set.
            gadNativeAdView()?.nativeAd = nativeAd
            logOnAdLoaded(nativeAd.responseInfo)
        }
    }

    private fun gadNativeAdView(): NativeAdView? {
        return this.innerAdView as? NativeAdView
    }

    private fun setAdContentView(view: View) {
        // Existing children are removed so that each load shows exactly one content view, which
        // fills the container at full weight.
        val adView = conditionInnerAdView() ?: return

        adView.removeAllViews()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.weight = 1.0f
        view.layoutParams = params
        adView.addView(view)
    }

    override fun destroyInnerAdView() {
        this.nativeAd?.destroy()
        this.gadNativeAdView()?.destroy()
    }
}
