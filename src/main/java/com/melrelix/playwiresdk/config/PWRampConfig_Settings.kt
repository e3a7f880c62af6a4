/*
 * Holds a ramp config's settings: publisher and app identity, optional coppa, geo and timeout
 * values, and two optional bidder entries.
 */
package com.melrelix.playwiresdk.config

internal data class PWRampConfig_Settings(
    val publisherId: Int,
    val gamAppId: String,
    val storeUrl: String,
    val coppa: Boolean?,
    val geo: Boolean?,
    val timeout: Int?,
    val amazon: PWRampConfig_Bidder?,
    val prebid: PWRampConfig_Bidder?,
)
