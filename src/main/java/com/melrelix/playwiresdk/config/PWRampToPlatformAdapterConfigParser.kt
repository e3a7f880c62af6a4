/*
 * Converts a ramp config into the platform's PWConfig by running the ramp parser first and passing
 * the result to the caller's handler. Enabled bidders in settings become server configs, and each
 * ramp ad unit becomes a PWAdUnit with its sizes, refresh times and per-bidder unit configs. App
 * and OM settings are then filled in. The handler gets null when ramp parsing fails or any unit's
 * type has no matching ad mode; otherwise it gets the full config after the loop over units ends.
 */
package com.melrelix.playwiresdk.config

import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWAdServerConfig
import com.melrelix.playwiresdk.PWAdServerType
import com.melrelix.playwiresdk.PWAdSize
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.PWAdUnitConfig
import com.melrelix.playwiresdk.PWAppConfig
import com.melrelix.playwiresdk.PWBannerRefresh
import com.melrelix.playwiresdk.PWConfig
import com.melrelix.playwiresdk.PWConfigFileMetadata
import com.melrelix.playwiresdk.PWOMConfig

internal class PWRampToPlatformAdapterConfigParser(private val rampConfigParser: PWRampConfigParserProtocol, private val metadata: PWConfigFileMetadata): PWConfigParserProtocol {

    override fun parseConfig(data: String, handler: (PWConfig?) -> Unit) {
        rampConfigParser.parseConfig(data) { rampConfig ->
            if (rampConfig == null) {
                handler(null)
                return@parseConfig
            }

            val adServerConfig = mutableListOf<PWAdServerConfig>()

            val amazon = rampConfig.settings.amazon
            // The server config is added whenever this bidder is enabled, whether or not any unit
            // carries an Amazon bid.
            if (amazon != null && amazon.enabled) {
                val amazonConfig = PWAdServerConfig(
                    name = "Amazon",
                    serverType = PWAdServerType.Amazon,
                    host = null,
                    account = amazon.id,
                    useGeo = rampConfig.settings.geo,
                    isTest = null,
                    timeout = rampConfig.settings.timeout
                )
                adServerConfig.add(amazonConfig)
            }

            val prebid = rampConfig.settings.prebid
            if (prebid != null && prebid.enabled) {
                // The auction host is chosen from the metadata's prebid environment.
                val url = when (metadata.prebidEnvironment) {
                    PWConfigFileMetadata.PrebidEnvironment.Dev -> "https://auction-server-dev.example/openrtb2/auction"
                    PWConfigFileMetadata.PrebidEnvironment.Production -> "https://auction-server.example/openrtb2/auction"
                }

                val prebidConfig = PWAdServerConfig(
                    name = "Prebid",
                    serverType = PWAdServerType.Prebid,
                    host = url,
                    account = "PREBID_ACCOUNT_ID",
                    useGeo = rampConfig.settings.geo,
                    isTest = null,
                    timeout = rampConfig.settings.timeout
                )
                adServerConfig.add(prebidConfig)
            }

            val adUnits = mutableListOf<PWAdUnit>()

            for (rampUnit in rampConfig.adUnits) {
                // The unit type must have the same enum name as a PWAdMode. An unknown name makes
                // valueOf throw, and the whole parse then reports null instead of skipping the
                // unit.
                val adMode = try {
                    PWAdMode.valueOf(rampUnit.unit.name)
                } catch (e: Exception) {
                    handler(null)
                    return@parseConfig
                }

                // The refresh type decides which times get the rate: Auto sets only autoTime,
                // Manual sets only manualTime, and Hybrid sets both. For example, a hybrid rate of
                // 30 gives autoTime 30 and manualTime 30. A unit with no refresh gets null.
                val refresh  = rampUnit.refresh?.let {
                    PWBannerRefresh(
                        autoTime = if (it.type == PWRampConfigAdUnitRefreshType.Auto || it.type == PWRampConfigAdUnitRefreshType.Hybrid) {
                            it.rate
                        } else {
                            null
                        },
                        manualTime = if (it.type == PWRampConfigAdUnitRefreshType.Manual || it.type == PWRampConfigAdUnitRefreshType.Hybrid) {
                            it.rate
                        } else {
                            null
                        },
                        manualCount = null
                    )
                }

                val sizes = mutableListOf<PWAdSize>()
                // Only pairs are kept as width and height: [320, 50] becomes a 320x50 size, while
                // [300] or [1, 2, 3] is dropped without error.
                for (size in rampUnit.sizes) {
                    if (size.size == 2) {
                        val w = size[0]
                        val h = size[1]
                        sizes.add(PWAdSize(w, h))
                    }
                }

                val config = mutableListOf<PWAdUnitConfig>()

                for (bidder in rampUnit.bids) {
                    // A bidder's own sizes replace the unit sizes only when that list is present.
                    // An empty list gives no sizes and does not fall back to the unit sizes.
                    val bidSizes = if (bidder.sizes != null) {
                        val bidSizes = mutableListOf<PWAdSize>()
                        for (bidSize in bidder.sizes) {
                            if (bidSize.size == 2) {
                                val w = bidSize[0]
                                val h = bidSize[1]
                                bidSizes.add(PWAdSize(w, h))
                            }
                        }
                        bidSizes
                    } else {
                        sizes
                    }
                    val bidConfig = when (bidder.bidder) {
                        // Prebid bids produce no unit config here; the Prebid config is added per
                        // unit from settings below.
                        PWRampConfig_AdUnit_Bid_Type.Prebid -> {
                            null
                        }
                        PWRampConfig_AdUnit_Bid_Type.Amazon -> {
                            val slotID = bidder.params?.adUnitId
                            // An Amazon bid without a non-empty adUnitId adds nothing to the unit.
                            if (!slotID.isNullOrEmpty()) {
                                // serverConfig repeats the name given to the Amazon server config
                                // built above.
                                PWAdUnitConfig(
                                    serverConfig = "Amazon",
                                    adUnitId = slotID,
                                    adSizes = bidSizes.toTypedArray()
                                )
                            } else {
                                null
                            }
                        }
                    }
                    if (bidConfig != null) {
                        config.add(bidConfig)
                    }
                }

                // This check runs once per unit, so every unit gets a Prebid config when the
                // bidder is enabled, whatever its own bids list holds.
                val prebid = rampConfig.settings.prebid
                if (prebid != null && prebid.enabled) {
                    val slotID: String? = try {
                        // The last slash-separated part of the unit code becomes the slot id, so
                        // "/1234/game/banner" gives "banner". A code without slashes is used
                        // whole.
                        rampUnit.code.split("/").last()
                    } catch (e: NoSuchElementException) {
                        null
                    }
                    if (slotID != null) {
                        val prebidConfig = PWAdUnitConfig(
                            serverConfig = "Prebid",
                            adUnitId = slotID,
                            adSizes = sizes.toTypedArray()
                        )
                        config.add(prebidConfig)
                    }
                }

                // The full unit code is the GAM unit id, and the unit sizes are used both here and
                // in the Prebid config.
                val adUnit = PWAdUnit(
                    name = rampUnit.alias,
                    adUnitConfigs = config.toTypedArray(),
                    strategy = null,
                    mode = adMode,
                    autorefreshTime = null,
                    refresh = refresh,
                    gadUnitId = rampUnit.code,
                    gadSizes = sizes.toTypedArray(),
                    customTargets = null
                )

                adUnits.add(adUnit)
            }

            val appConfig = PWAppConfig(
                gamAppId = rampConfig.settings.gamAppId,
                storeUrl = rampConfig.settings.storeUrl,
                childProtection = rampConfig.settings.coppa
            )

            // The OM partner values are fixed here and are not read from the ramp config.
            val omConfig = PWOMConfig(
                partnerName = "Moat",
                partnerVersion = "1.0",
                apiCode = null
            )

            val config = PWConfig(
                serverConfigs = adServerConfig.toTypedArray(),
                adUnits = adUnits.toTypedArray(),
                app = appConfig,
                om = omConfig
            )

            handler(config)
        }
    }

}
