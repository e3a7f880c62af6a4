/*
 * Describes a loaded rewarded ad as text; the GAM implementation returns the toString of its
 * response info.
 */
package com.melrelix.playwiresdk.ads.fullscreen.rewarded

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Describes a loaded ad's response for the gamRequestSuccess event.
 */
interface PWRewardedResponseProvider {
    fun getGAMResponseMessage(ad: RewardedAd): String
}

class PWRewardedGAMResponseProvider : PWRewardedResponseProvider {
    override fun getGAMResponseMessage(ad: RewardedAd): String = ad.responseInfo.toString()
}
