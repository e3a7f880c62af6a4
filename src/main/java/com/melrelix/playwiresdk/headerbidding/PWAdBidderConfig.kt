package com.melrelix.playwiresdk.headerbidding

import com.melrelix.playwiresdk.PWAdServerConfig
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.PWAdUnitConfig

/**
 * Configuration data for a single bidder ad fetch attempt.
 * @property adUnit: The ad unit to be filled by this ad fetch
 * @property adUnitConfig The adUnitConfig in the PWAdUnit configuration
 */
class PWAdBidderConfig(
    val adUnit: PWAdUnit,
    val adUnitConfig: PWAdUnitConfig,
    val adServerConfig: PWAdServerConfig,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
) {
    /**
     * This is null until a bid is assigned, and it belongs only to the single fetch attempt this
     * config describes.
     */
    var bid: PWAdBid? = null

}
