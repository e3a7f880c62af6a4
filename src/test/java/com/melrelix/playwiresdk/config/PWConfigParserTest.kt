/*
 * Checks the config parsers: the platform parser, and the adapter that turns a RAMP file into the
 * platform's PWConfig using PWRampConfigParser and the file metadata. parse runs a parser's
 * callback form and insists the callback fires exactly once, with null on failure. One test feeds
 * unreadable input and checks the configParserError events; the other maps a RAMP file with four
 * units and compares the server configs, units and app settings it yields.
 */
package com.melrelix.playwiresdk.config

import com.melrelix.playwiresdk.Events
import com.melrelix.playwiresdk.PWAdServerConfig
import com.melrelix.playwiresdk.PWAdServerType
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.PWAppConfig
import com.melrelix.playwiresdk.PWConfig
import com.melrelix.playwiresdk.PWConfigFileMetadata
import com.melrelix.playwiresdk.PWOMConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PWConfigParserTest {
    private val events = Events()
    private val metadata = PWConfigFileMetadata("1001", "2002", "game", PWConfigFileMetadata.Backend.Ramp, null, null,
        false, false, PWConfigFileMetadata.RampEnvironment.Production, PWConfigFileMetadata.PrebidEnvironment.Production)

    @After
    fun tearDown() = events.cancel()

    /**
     * Fails the test if the callback fires zero or several times, failure included.
     */
    private fun PWConfigParserProtocol.parse(data: String): PWConfig? {
        var config: PWConfig? = null
        var calls = 0
        parseConfig(data) { config = it; calls++ }
        assertEquals(1, calls)
        return config
    }

    @Test
    fun badJsonReportsParserErrorAndGivesNoConfig() {
        assertEquals(null, PWPlatformConfigParser().parse("{"))
        assertEquals(null, PWRampToPlatformAdapterConfigParser(PWRampConfigParser(), metadata).parse(""))

        // Invalid JSON is reported with its own text, empty input with a fixed message.
        assertEquals(listOf(true to "{", true to "config file is empty"), events.named("configParserError").map { it.error to it.data["text"] })
    }

    @Test
    fun rampConfigMapsToTheCurrentConfig() {
        val config = PWRampToPlatformAdapterConfigParser(PWRampConfigParser(), metadata).parse("""
            {"settings": {"publisherId": 1001, "gamAppId": "gam", "storeUrl": "store", "coppa": true, "geo": true, "timeout": 900,
                          "amazon": {"enabled": true, "id": "amz"}, "prebid": {"enabled": true}},
             "adUnits": [
               {"alias": "top", "unit": "banner", "code": "/1001/top", "sizes": [[320, 50], [300]], "refresh": {"type": "auto", "rate": 30},
                "bids": [{"bidder": "amazon", "params": {"adUnitId": "a1"}}, {"bidder": "amazon", "params": {"adUnitId": "a2"}, "sizes": [[728, 90]]},
                         {"bidder": "prebid"}]},
               {"alias": "end", "unit": "interstitial", "code": "/1001/end", "refresh": {"type": "manual", "rate": 40}},
               {"alias": "prize", "unit": "rewarded_ad", "code": "/1001/prize", "refresh": {"type": "hybrid", "rate": 50}},
               {"alias": "clip", "unit": "video", "code": "/1001/clip"}]}""")!!

        // The amazon and prebid settings each become one server config with the file's timeout
        // 900; Prebid gets the production host, matching the production Prebid environment in
        // metadata.
        assertEquals(listOf(
            PWAdServerConfig("Amazon", PWAdServerType.Amazon, null, "amz", true, null, 900),
            PWAdServerConfig("Prebid", PWAdServerType.Prebid, "https://auction-server.example/openrtb2/auction", "PREBID_ACCOUNT_ID", true, null, 900)
        ), config.serverConfigs!!.toList())
        fun PWAdUnit.text() = "$name $mode $gadUnitId ${gadSizes!!.toList()} $refresh $strategy $autorefreshTime $customTargets " +
            adUnitConfigs!!.map { "${it.serverConfig} ${it.adUnitId} ${it.adSizes!!.toList()}" }
        // The incomplete size [300] is dropped; auto refresh gives autoTime, manual gives
        // manualTime, hybrid both; an amazon bid without sizes takes the unit's, one with sizes
        // keeps its own; every unit gets a Prebid config named by its alias; the video unit yields
        // no unit.
        assertEquals(listOf(
            "top Banner /1001/top [PWAdSize(width=320, height=50)] PWBannerRefresh(autoTime=30, manualTime=null, manualCount=null) null null null " +
                "[Amazon a1 [PWAdSize(width=320, height=50)], Amazon a2 [PWAdSize(width=728, height=90)], Prebid top [PWAdSize(width=320, height=50)]]",
            "end Interstitial /1001/end [] PWBannerRefresh(autoTime=null, manualTime=40, manualCount=null) null null null [Prebid end []]",
            "prize Rewarded /1001/prize [] PWBannerRefresh(autoTime=50, manualTime=50, manualCount=null) null null null [Prebid prize []]"
        ), config.adUnits.map { it.text() })
        // coppa true reaches PWAppConfig, and om gets Moat 1.0 though the file names none.
        assertEquals(PWAppConfig("gam", "store", true), config.app)
        assertEquals(PWOMConfig("Moat", "1.0", null), config.om)
    }
}
