/*
 * Holds one parsed ad unit; sizes and bids are empty lists when absent.
 */
package com.melrelix.playwiresdk.config

internal data class PWRampConfig_AdUnit(
    val alias: String,
    val unit: PWRampConfigAdUnitUnit,
    val code: String,
    val sizes: List<List<Int>>,
    val refresh: PWRampConfigAdUnitRefresh?,
    val bids: List<PWRampConfig_AdUnit_Bid>,
)
