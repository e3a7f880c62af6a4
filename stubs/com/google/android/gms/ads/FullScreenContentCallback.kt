// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): events of a shown full-screen ad.
package com.google.android.gms.ads

/**
 * Has no onAdClicked, whereas the SDK's callback also reports clicks.
 */
abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
