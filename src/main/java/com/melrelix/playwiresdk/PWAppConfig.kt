/*
 * Holds app-level settings, all nullable, so any of them may be absent.
 */
package com.melrelix.playwiresdk

data class PWAppConfig(
    val gamAppId: String?,
    val storeUrl: String?,
    val childProtection: Boolean?
)
