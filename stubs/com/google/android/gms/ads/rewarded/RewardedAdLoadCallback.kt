// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the answer to a RewardedAd load.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.AdLoadCallback

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
