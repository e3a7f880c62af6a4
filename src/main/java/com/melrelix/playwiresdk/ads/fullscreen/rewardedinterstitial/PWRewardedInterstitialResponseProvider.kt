/*
 * Describes a loaded rewarded interstitial as text; PWRewardedInterstitialGAMResponseProvider
 * returns the toString of the ad's response info.
 */
package com.melrelix.playwiresdk.ads.fullscreen.rewardedinterstitial

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * Describes a loaded ad's response for the gamRequestSuccess event.
 */
interface PWRewardedInterstitialResponseProvider {
    fun getGAMResponseMessage(ad: RewardedInterstitialAd): String
}

class PWRewardedInterstitialGAMResponseProvider : PWRewardedInterstitialResponseProvider {
    override fun getGAMResponseMessage(ad: RewardedInterstitialAd): String = ad.responseInfo.toString()
}
