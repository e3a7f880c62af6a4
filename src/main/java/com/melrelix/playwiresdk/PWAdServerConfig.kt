/*
 * Describes one ad server by name and type, with the other settings optional.
 */
package com.melrelix.playwiresdk

data class PWAdServerConfig(
    val name: String,
    val serverType: PWAdServerType,
    val host: String?,
    val account: String?,
    val useGeo: Boolean?,
    val isTest: Boolean?,
    val timeout: Int?
)
