/*
 * Tests header bidding before the GAM request of an interstitial. TestBidder, registered for the
 * Amazon server type, either fails or supplies a request whose custom targeting names its ad unit
 * config and server account; loadAmazonUnit loads an Amazon-bid unit and returns the text of the
 * served request. The tests check that a winning bid's targeting reaches the request, and that
 * with no bidder or a failed bid the request still goes out without it.
 */
package com.melrelix.playwiresdk.headerbidding

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk.Events
import com.melrelix.playwiresdk.PWAdServerType
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.fullscreen.interstitial.PWInterstitial
import com.melrelix.playwiresdk.initializeWith
import com.melrelix.playwiresdk.rampConfig
import com.melrelix.playwiresdk.runUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PWAdSlotTest {
    /** Bids with a request that names its ad unit config and server, or fails when [fail] is set. */
    class TestBidder : PWAdBidder() {
        override fun load() {
            // onFailure leaves config.bid unset, so the request carries no amzn_b.
            if (fail) return config.onFailure()
            config.bid = PWAdBid(AdManagerAdRequest.Builder()
                .addCustomTargeting("amzn_b", "${config.adUnitConfig.adUnitId}@${config.adServerConfig.account}"))
            config.onSuccess()
        }
        /**
         * Kept in the companion because the SDK creates the bidder from its class; each test sets
         * it before loading.
         */
        companion object { var fail = false }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = Events()

    @After
    fun tearDown() {
        events.cancel()
        // PlaywireSDK outlives this test: take the test's bidder class out of its registry.
        (PlaywireSDK::class.java.getDeclaredField("registry").apply { isAccessible = true }
            .get(PlaywireSDK) as MutableMap<*, *>).remove(PWAdServerType.Amazon)
    }

    /** Loads an interstitial of an Amazon-bid unit; returns the served request's text. */
    private fun loadAmazonUnit(): String {
        initializeWith(activity, rampConfig("level_end" to "interstitial",
            settings = """, "amazon": {"enabled": true, "id": "amz-app"}""",
            unitExtra = """, "bids": [{"bidder": "amazon", "params": {"adUnitId": "amz-slot"}}]"""))
        events.all.clear()
        val ad = PWInterstitial(activity, "level_end").apply { load() }
        runUntil { ad.isLoaded() }
        // Bidding must start and end before the GAM request succeeds, whatever the bidder's
        // outcome.
        assertEquals(listOf("biddingStart", "biddingEnd", "gamRequestSuccess"),
            events.all.map { it.name }.filter { it.startsWith("bidding") || it.startsWith("gamRequest") })
        return events.named("gamRequestSuccess").single().data["response"] as String
    }

    @Test
    fun theWinningBidBuildsTheRequest() {
        PlaywireSDK.setBidderClassForServerType(TestBidder::class, PWAdServerType.Amazon)
        TestBidder.fail = false
        assertTrue(loadAmazonUnit().contains("amzn_b=amz-slot@amz-app"))
    }

    @Test
    fun withoutABidderOrABidTheRequestStillGoesOut() {
        // Runs before any registration in this test, and tearDown removed earlier ones, so no
        // Amazon bidder exists yet.
        assertFalse(loadAmazonUnit().contains("amzn_b"))
        PlaywireSDK.setBidderClassForServerType(TestBidder::class, PWAdServerType.Amazon)
        TestBidder.fail = true
        assertFalse(loadAmazonUnit().contains("amzn_b"))
    }
}
