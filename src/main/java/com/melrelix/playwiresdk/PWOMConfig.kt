/*
 * Holds partner name, version and an optional API code as plain values.
 */
package com.melrelix.playwiresdk

data class PWOMConfig(
    val partnerName: kotlin.String,
    val partnerVersion: kotlin.String,
    val apiCode: kotlin.Int?
)
