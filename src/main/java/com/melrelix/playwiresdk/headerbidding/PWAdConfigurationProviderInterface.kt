/*
 * Looks up the config: ad units and server configs by name, bidders by server type; each lookup
 * may return null, so callers must handle a missing entry.
 */
package com.melrelix.playwiresdk.headerbidding

import com.melrelix.playwiresdk.PWAdServerConfig
import com.melrelix.playwiresdk.PWAdServerType
import com.melrelix.playwiresdk.PWAdUnit

/**
 * Gives ads the loaded config and the registered bidders without tying them to PlaywireSDK.
 */
interface PWAdConfigurationProviderInterface {
    fun adUnitAt(name: String): PWAdUnit?
    fun getBidderForServerType(serverType: PWAdServerType): PWAdBidder?
    fun serverConfigAt(name: String): PWAdServerConfig?
}
