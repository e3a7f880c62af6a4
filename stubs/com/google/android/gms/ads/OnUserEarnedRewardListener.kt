// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the reward of a watched ad.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
