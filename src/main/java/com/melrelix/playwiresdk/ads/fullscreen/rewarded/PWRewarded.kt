/*
 * Loads and shows an Ad Manager rewarded ad through the shared full-screen flow of PWFullScreenAd.
 * The base class calls unsafeGAMAdUnitLoad. The loader then fetches the ad, and the callback
 * stores it, attaches the base class's content callback and reports a response string from
 * responseProvider. show() gives the base class a readiness test and an action that displays the
 * stored ad and forwards any earned reward. Clearing the stored ad in onAdShowedFullScreenContent
 * makes the readiness test fail until a new load succeeds.
 */
package com.melrelix.playwiresdk.ads.fullscreen.rewarded

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.melrelix.playwiresdk.PWAdMediatorsProviderInterface
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.fullscreen.PWFullScreenAd
import com.melrelix.playwiresdk.headerbidding.PWAdConfigurationProviderInterface

class PWRewarded
internal constructor(
    private val activity: Activity,
    adUnitName: String,
    listener: Listener? = null,
    private val loader: PWRewardedAdLoaderInterface,
    configProvider: PWAdConfigurationProviderInterface,
    mediatorsProvider: PWAdMediatorsProviderInterface,
    private val responseProvider: PWRewardedResponseProvider = PWRewardedGAMResponseProvider()
) : PWFullScreenAd(adUnitName, listener, PWAdMode.Rewarded, configProvider, mediatorsProvider) {

    constructor(
        activity: Activity,
        adUnitName: String,
        listener: Listener? = null
    ) : this(
        activity,
        adUnitName,
        listener,
        PWRewardedAdLoader(),
        PlaywireSDK.asPWAdUnitConfigurationProviderInterface,
        PlaywireSDK.asPWAdMediatorsProviderInterface,
        PWRewardedGAMResponseProvider()
    )

    // Null before any successful load and after the ad has shown; a failed load leaves it
    // unchanged.
    internal var adRewarded: RewardedAd? = null

    fun show() = super.show({ adRewarded != null }, {
        // Each earned reward is logged first, then passed to the listener with this ad and the
        // reward's type and amount.
        adRewarded?.show(activity) { reward ->
            logReward(reward.type, reward.amount)
            listener?.onFullScreenAdReward(this, reward.type, reward.amount)
        }
    })

    override fun unsafeGAMAdUnitLoad(
        adUnitId: String,
        request: AdManagerAdRequest,
        onAdLoaded: (responseInfo: String?) -> Unit,
        onAdFailedToLoad: (error: LoadAdError) -> Unit
    ) {
        loader.load(activity, adUnitId, request, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                onAdFailedToLoad(adError)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                this@PWRewarded.adRewarded = rewardedAd
                this@PWRewarded.adRewarded?.fullScreenContentCallback = createFullScreenContentCallback()
                onAdLoaded(responseProvider.getGAMResponseMessage(rewardedAd))
            }
        })
    }

    override fun onAdShowedFullScreenContent() {
        adRewarded = null
    }
}
