/*
 * Bid parameters; adUnitId is empty when absent from the JSON.
 */
package com.melrelix.playwiresdk.config

internal data class PWRampConfig_AdUnit_Bid_Params(
    val adUnitId: String,
)
