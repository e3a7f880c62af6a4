/*
 * Pairs an optional refresh type with an optional integer rate.
 */
package com.melrelix.playwiresdk.config

internal data class PWRampConfigAdUnitRefresh(
    val type: PWRampConfigAdUnitRefreshType?,
    val rate: Int?,
) {

}
