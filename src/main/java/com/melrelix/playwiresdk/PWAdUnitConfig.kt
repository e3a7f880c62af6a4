/*
 * Pairs an ad unit id with a server config string and optional sizes.
 */
package com.melrelix.playwiresdk

data class PWAdUnitConfig(
    val serverConfig: String,
    val adUnitId: String,
    val adSizes: Array<PWAdSize>?
)
