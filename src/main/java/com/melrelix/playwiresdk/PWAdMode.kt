/*
 * Enumerates the ad formats an ad unit can have, three of them banner variants.
 */
package com.melrelix.playwiresdk

/**
 * Ad formats; the names match PWRampConfigAdUnitUnit, so the Ramp adapter maps units by name.
 */
enum class PWAdMode {
    Banner,
    BannerAnchored,
    BannerInline,
    Interstitial,
    Rewarded,
    AppOpenAd,
    RewardedInterstitial,
    Native
}
