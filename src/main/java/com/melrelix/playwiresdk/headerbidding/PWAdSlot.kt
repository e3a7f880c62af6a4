/*
 * Runs a one-shot header-bidding round for a single ad unit. The constructor resolves the unit and
 * attaches one bidder for each unit config whose server config and server type both resolve. Each
 * bidder reports back through callbacks that leave a shared dispatch group. load enters the group
 * once per bidder and starts it, and the group's notify block then picks the bid, calls the
 * caller's callback and logs the bidding end event.
 */
package com.melrelix.playwiresdk.headerbidding

import com.melrelix.playwiresdk.DispatchGroup
import com.melrelix.playwiresdk.PWAdBidStrategyType
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.PWNotifier
import com.melrelix.playwiresdk.PlaywireSDK

public class PWAdSlot(adUnitName: String, configProvider: PWAdConfigurationProviderInterface = PlaywireSDK.asPWAdUnitConfigurationProviderInterface) {
    internal var bidders = mutableListOf<PWAdBidder>()
    var bid: PWAdBid? = null
        private set
    /**
     * Resolved once at construction, and the init block below reads it before any bidders exist.
     */
    var adUnit: PWAdUnit? = configProvider.adUnitAt(adUnitName)

    init {
        if (adUnit != null) {
            adUnit!!.adUnitConfigs?.forEach() {
                val serverConfig = configProvider.serverConfigAt(it.serverConfig)
                if (serverConfig != null) {
                    configProvider.getBidderForServerType(serverConfig.serverType)?.also { bidder ->
                        bidder.config    = PWAdBidderConfig(adUnit!!, it, serverConfig, { onBidderSuccess() }, { onBidderFailure() })
                        bidders          += bidder
                    }
                }
            }
        }
    }

    private fun configureBid() {
        adUnit ?: return

        val successBidders = getSuccessBidders()

        // With no successful bidder, bid stays null but onBidLoaded is still called.
        if (successBidders.count() > 0) {
            // A null strategy counts as Priority, and any other strategy leaves bid null.
            when (adUnit!!.strategy ?: PWAdBidStrategyType.Priority) {
                PWAdBidStrategyType.Priority -> {
                    // For bidders [A without bid, B with bid, C with bid], B's bid wins because it
                    // is first in adUnitConfigs order.
                    bid = getFirstBid(successBidders)
                }
                else -> {}
            }
        }
        onBidLoaded()
    }

    private fun onBidderFailure() {
        dispatchGroup.leave()
    }

    private fun onBidderSuccess() {
        dispatchGroup.leave()
    }

    internal fun getFirstBid(successBidders : List<PWAdBidder>): PWAdBid {
        // The !! holds because getSuccessBidders keeps only bidders with a non-null bid.
        return (successBidders[0].config.bid)!!
    }

    internal fun getSuccessBidders() : List<PWAdBidder> {
        return bidders.filter{it.config.bid != null}
    }

    private val dispatchGroup: DispatchGroup = DispatchGroup()
    private lateinit var onBidLoaded: () -> Unit

    internal var logContext: Map<String, Any?> = HashMap()
        set(value) {
            field = value

            // Each bidder gets its own copy of the map plus its position, for example bidderIndex
            // 0, 1 and so on.
            bidders.forEachIndexed {index, bidder ->
                val context = HashMap<String, Any?>(logContext)
                context["bidderIndex"] = index
                bidder.logContext = context
            }
        }

    private var used : Boolean = false
    public fun load(runnable: () -> Unit) {

        // A second call returns here, and its runnable is never invoked.
        if (used) {
            return
        }
        used = true

        val start = PWNotifier.timestamp()
        PWNotifier.notifyEvent("biddingStart", false, logContext, hashMapOf(
            "timestamp" to start
        ))
        // Assigned before any bidder starts, so the notify block never reads the lateinit
        // uninitialized.
        onBidLoaded = runnable

        bidders.forEach {
            // Entering before load keeps the group count from dropping early if a bidder calls
            // back synchronously.
            dispatchGroup.enter()
            it.load()
        }
        dispatchGroup.notify {
            configureBid()
            val end = PWNotifier.timestamp()
            PWNotifier.notifyEvent("biddingEnd", false, logContext, hashMapOf(
                "timestamp" to end,
                "duration" to (end - start)
            ))
        }
    }
}
