// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): events of a banner or native ad.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
}
