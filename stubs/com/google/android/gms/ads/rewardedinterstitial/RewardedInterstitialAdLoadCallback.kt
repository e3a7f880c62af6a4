// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the answer to a RewardedInterstitialAd load.
package com.google.android.gms.ads.rewardedinterstitial

import com.google.android.gms.ads.AdLoadCallback

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
