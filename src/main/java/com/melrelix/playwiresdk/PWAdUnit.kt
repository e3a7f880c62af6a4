/*
 * Describes one ad unit and its settings. Its Array fields make the generated equals and hashCode
 * compare those arrays by reference rather than by contents.
 */
package com.melrelix.playwiresdk

data class PWAdUnit(
    val name: String,
    val adUnitConfigs: Array<PWAdUnitConfig>?,
    val strategy: PWAdBidStrategyType?,
    val mode: PWAdMode,
    val autorefreshTime: Double?,
    val refresh: PWBannerRefresh?,
    val gadUnitId: String,
    val gadSizes: Array<PWAdSize>?,
    val customTargets: Map<String, String>?
)
