/*
 * Bidder block from settings; enabled defaults false and id defaults null.
 */
package com.melrelix.playwiresdk.config

internal data class PWRampConfig_Bidder(
    val enabled: Boolean,
    val id: String?,
)
