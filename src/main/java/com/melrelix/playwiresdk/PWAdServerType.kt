/*
 * Enumerates the two header bidding servers that a bidder can be looked up by.
 */
package com.melrelix.playwiresdk

/**
 * Header bidding servers; a server config's "serverType" names one of these.
 */
enum class PWAdServerType {
    Amazon,
    Prebid
}
