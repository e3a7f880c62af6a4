/*
 * Holds one parsed configuration: optional server configs, required ad units and app settings, and
 * optional OM settings.
 */
package com.melrelix.playwiresdk

data class PWConfig(val serverConfigs : Array<PWAdServerConfig>?,
                    val adUnits : Array<PWAdUnit>,
                    val app : PWAppConfig,
                    val om : PWOMConfig?)
