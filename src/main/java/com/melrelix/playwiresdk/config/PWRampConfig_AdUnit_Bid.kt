/*
 * One bid entry; params and sizes are null when the JSON omits them.
 */
package com.melrelix.playwiresdk.config

internal data class PWRampConfig_AdUnit_Bid(
    val bidder: PWRampConfig_AdUnit_Bid_Type,
    val params: PWRampConfig_AdUnit_Bid_Params?,
    val sizes: List<List<Int>>?,
)
