/*
 * Gives an ad slot's width and height; no range is enforced.
 */
package com.melrelix.playwiresdk

data class PWAdSize(
    val width: Int,
    val height: Int
)
