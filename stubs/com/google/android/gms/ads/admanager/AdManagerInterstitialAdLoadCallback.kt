// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the answer to an AdManagerInterstitialAd load.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdLoadCallback

abstract class AdManagerInterstitialAdLoadCallback : AdLoadCallback<AdManagerInterstitialAd>()
