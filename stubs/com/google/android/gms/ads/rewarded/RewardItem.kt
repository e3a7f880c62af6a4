// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a reward; the stand-in service grants one "reward".
package com.google.android.gms.ads.rewarded

class RewardItem internal constructor(val type: String, val amount: Int)
