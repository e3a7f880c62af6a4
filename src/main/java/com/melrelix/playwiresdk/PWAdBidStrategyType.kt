/*
 * Lists the strategies for choosing among bids; Priority is the only one.
 */
package com.melrelix.playwiresdk

/**
 * How an ad slot picks among successful bids.
 */
enum class PWAdBidStrategyType {
    Priority
}
