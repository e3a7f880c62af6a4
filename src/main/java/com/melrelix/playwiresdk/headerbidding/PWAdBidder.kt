package com.melrelix.playwiresdk.headerbidding

import android.content.Context

/**
 * Base class for header bidders.
 *
 * Bidder-specific subclasses override load() to fetch bids using the assigned config.
 * The base implementation does nothing.
 */
open class PWAdBidder {
    lateinit var config: PWAdBidderConfig;

    var logContext: Map<String, Any?>? = null
        set(value) {
            val newMap = HashMap(value!!)

            // Setting this copies the map and adds bidderAdUnit from config, so config must be
            // assigned first; the caller's map is left unchanged.
            newMap["bidderAdUnit"] = config.adUnitConfig.adUnitId

            field = newMap
        }

    open fun load() { }

    companion object {
        fun register(context: Context) {}
    }
}
