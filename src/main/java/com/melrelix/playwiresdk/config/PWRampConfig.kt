/*
 * Holds one settings value together with the list of ad units.
 */
package com.melrelix.playwiresdk.config

internal data class PWRampConfig(
    val settings: PWRampConfig_Settings,
    val adUnits: List<PWRampConfig_AdUnit>,
) {}
