/*
 * Lists eight ad unit kinds, each returning its config string from adMode.
 */
package com.melrelix.playwiresdk.config

/**
 * Types of ad units.
 */
internal enum class PWRampConfigAdUnitUnit() {
    Banner {
        override fun adMode(): String = "banner"
    },
    BannerAnchored {
        override fun adMode(): String = "banner_anchored"
    },
    BannerInline {
        override fun adMode(): String = "banner_inline"
    },
    Interstitial {
        override fun adMode(): String = "interstitial"
    },
    /**
     * The config string is rewarded_ad, not just the lowercased constant name.
     */
    Rewarded {
        override fun adMode(): String = "rewarded_ad"
    },
    AppOpenAd {
        override fun adMode(): String = "app_open"
    },
    RewardedInterstitial {
        override fun adMode(): String = "rewarded_interstitial"
    },
    /**
     * Native likewise maps to native_ad, so strings can't be derived from names.
     */
    Native {
        override fun adMode(): String = "native_ad"
    }
    /**
     * This semicolon ends the constants before the abstract member they override.
     */
    ;

    /**
     * Returns the `adMode` of the unit.
     *
     * @return String
     */
    internal abstract fun adMode(): String
}
