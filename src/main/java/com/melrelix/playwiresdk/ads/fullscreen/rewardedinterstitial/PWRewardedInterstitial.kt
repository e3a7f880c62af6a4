/*
 * Wraps a Google Mobile Ads rewarded interstitial in the shared full-screen ad flow of
 * PWFullScreenAd. When the base class loads through unsafeGAMAdUnitLoad, the injected loader
 * fetches the ad, which is stored, given the base's full-screen content callback, and reported
 * upward with the response text from responseProvider. show() gives the base a readiness check and
 * a presenter that shows the stored ad and relays the reward to logging and the listener. When
 * onAdShowedFullScreenContent runs, the stored ad is cleared, so a new load is needed before the
 * next show.
 */
package com.melrelix.playwiresdk.ads.fullscreen.rewardedinterstitial

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.melrelix.playwiresdk.PWAdMediatorsProviderInterface
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.fullscreen.PWFullScreenAd
import com.melrelix.playwiresdk.headerbidding.PWAdConfigurationProviderInterface

internal class PWRewardedInterstitial(
    private val activity: Activity,
    adUnitName: String,
    listener: Listener? = null,
    private val loader: PWRewardedInterstitialAdLoaderInterface,
    configProvider: PWAdConfigurationProviderInterface,
    mediatorsProvider: PWAdMediatorsProviderInterface,
    private val responseProvider: PWRewardedInterstitialResponseProvider = PWRewardedInterstitialGAMResponseProvider()
) : PWFullScreenAd(adUnitName, listener, PWAdMode.RewardedInterstitial, configProvider, mediatorsProvider) {
    // Rewarded Interstitial Ad
    internal var adRewardedInterstitial: RewardedInterstitialAd? = null

    /**
     * Uses the default loader and the SDK-wide configuration and mediator providers.
     */
    constructor(activity: Activity, adUnitName: String, listener: Listener? = null) : this(
        activity,
        adUnitName,
        listener,
        PWRewardedInterstitialAdLoader(),
        PlaywireSDK.asPWAdUnitConfigurationProviderInterface,
        PlaywireSDK.asPWAdMediatorsProviderInterface
    )

    fun show() {
        // The first lambda tells the base whether an ad is ready; the second one presents it.
        super.show({ adRewardedInterstitial != null }, {
            adRewardedInterstitial?.show(activity) { rewardItem ->
                logReward(rewardItem.type, rewardItem.amount)
                // The reward is logged first, then passed to the listener with this ad as its
                // source.
                listener?.onFullScreenAdReward(this, rewardItem.type, rewardItem.amount)
            }
        })
    }

    override fun unsafeGAMAdUnitLoad(
        adUnitId: String, request: AdManagerAdRequest,
        onAdLoaded: (response: String?) -> Unit,
        onAdFailedToLoad: (error: LoadAdError) -> Unit
    ) {
        loader.load(activity, adUnitId, request, object: RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                adRewardedInterstitial = ad
                // The callback is attached before load success is reported, so show and dismiss
                // events reach the base class.
                adRewardedInterstitial?.fullScreenContentCallback = createFullScreenContentCallback()
                onAdLoaded(responseProvider.getGAMResponseMessage(ad))
            }
            override fun onAdFailedToLoad(error: LoadAdError) {
                onAdFailedToLoad(error)
            }
        })
    }

    override fun onAdShowedFullScreenContent() {
        // Clearing the reference makes the readiness check in show() false until another ad loads.
        adRewardedInterstitial = null
    }
}
