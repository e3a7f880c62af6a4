// Stand-in for the Google Mobile Ads SDK's AdMob adapter (an ad service, not rebuilt): only the key of its network extras.
package com.google.ads.mediation.admob

/**
 * Empty here, whereas the SDK's AdMobAdapter is a working mediation adapter.
 */
class AdMobAdapter
