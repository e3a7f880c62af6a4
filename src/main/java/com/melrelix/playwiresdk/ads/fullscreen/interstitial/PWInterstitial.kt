/*
 * Loads and shows an Ad Manager interstitial through the shared full-screen flow of
 * PWFullScreenAd. The base class drives loading by calling unsafeGAMAdUnitLoad. The loader then
 * fetches the ad, and the callback stores it, attaches the base class's content callback and
 * reports a response string from responseProvider. show() gives the base class a readiness test
 * and an action that displays the stored ad on the activity. onAdShowedFullScreenContent clears
 * the stored ad, so the readiness test fails until a later load stores a new one.
 */
package com.melrelix.playwiresdk.ads.fullscreen.interstitial

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.melrelix.playwiresdk.PWAdMediatorsProviderInterface
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.fullscreen.PWFullScreenAd
import com.melrelix.playwiresdk.headerbidding.PWAdConfigurationProviderInterface

class PWInterstitial
/**
 * Takes the loader and providers as arguments; the public constructor below fills them from
 * PlaywireSDK and the default loader.
 */
internal constructor(
    private val activity: Activity,
    adUnitName: String,
    listener: Listener? = null,
    private val loader: PWInterstitialAdLoaderInterface,
    configProvider: PWAdConfigurationProviderInterface,
    mediatorsProvider: PWAdMediatorsProviderInterface,
    private val responseProvider: PWInterstitialResponseProvider = PWInterstitialGAMResponseProvider()
) : PWFullScreenAd(adUnitName, listener, PWAdMode.Interstitial, configProvider, mediatorsProvider) {

    constructor(
        activity: Activity,
        adUnitName: String,
        listener: Listener? = null
    ) : this(
        activity,
        adUnitName,
        listener,
        PWInterstitialAdLoader(),
        PlaywireSDK.asPWAdUnitConfigurationProviderInterface,
        PlaywireSDK.asPWAdMediatorsProviderInterface,
        PWInterstitialGAMResponseProvider()
    )

    // Null before any successful load and after the ad has shown; a failed load leaves it
    // unchanged.
    internal var adInterstitial: AdManagerInterstitialAd? = null

    fun show() = super.show({ adInterstitial != null }, {
        adInterstitial?.show(activity)
    })

    override fun unsafeGAMAdUnitLoad(
        adUnitId: String,
        request: AdManagerAdRequest,
        onAdLoaded: (responseInfo: String?) -> Unit,
        onAdFailedToLoad: (error: LoadAdError) -> Unit
    ) {
        loader.load(activity, adUnitId, request, object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                onAdFailedToLoad(adError)
            }

            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                // Stored before onAdLoaded runs, so a listener that shows the ad from its load
                // callback finds it ready.
                this@PWInterstitial.adInterstitial = interstitialAd
                this@PWInterstitial.adInterstitial?.fullScreenContentCallback = createFullScreenContentCallback()
                onAdLoaded(responseProvider.getGAMResponseMessage(interstitialAd))
            }
        })
    }

    override fun onAdShowedFullScreenContent() {
        adInterstitial = null
    }
}
