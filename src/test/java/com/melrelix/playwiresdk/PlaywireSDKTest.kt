/*
 * Tests initialization end to end against the local config server. The first run fetches and
 * caches the config and calls back; a second run calls back from the cache while the newly served
 * config replaces it. A GAM app id that differs from the manifest's reports a gamInit error and
 * never calls back. Child protection or no consent platform makes requests non-personalized, and
 * test mode adds test targeting.
 */
package com.melrelix.playwiresdk

import android.app.Activity
import android.os.Looper
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlaywireSDKTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = Events()
    /**
     * The names of the config cache events only, in the order they were recorded.
     */
    private val cacheEvents get() = events.all.map { it.name }.filter { it.startsWith("configCache") }

    /**
     * The SDK, the notifier and MobileAds keep their state across the tests of one process, so the
     * listener is cancelled here and the flags and request configuration are set back to what the
     * other tests expect.
     */
    @After
    fun tearDown() {
        events.cancel()
        PlaywireSDK.test = false
        PlaywireSDK.cmp = PWCMPType.GoogleUmp
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
    }

    @Test
    fun initializeLoadsTheRampConfigAndCallsBack_thenAnswersFromTheCacheAndRenewsIt() {
        // Without keepCache, the cache file is deleted first, so this run has to fetch.
        initializeWith(activity, rampConfig("game_banner" to "banner", "level_end" to "interstitial"))

        // adUnitNames pairs each unit's mode with its alias in config order: "banner" becomes
        // Banner and "interstitial" becomes Interstitial.
        val units = listOf(PWAdMode.Banner to "game_banner", PWAdMode.Interstitial to "level_end")
        assertEquals(units, PlaywireSDK.adUnitNames())
        // A fresh run reports an empty cache, then stores the fetched config, then initializes the
        // ad service, each step without error.
        assertEquals(listOf("configCacheEmpty", "configCacheUpdated", "gamInit").map { it to false },
            events.all.filter { it.name in setOf("configCacheEmpty", "configCacheUpdated", "gamInit") }.map { it.name to it.error })
        val cache = File(activity.cacheDir, "PWConfig.json")
        assertTrue(cache.readText().contains("game_banner"))

        // The second run calls back with the cached config, and the newly served one replaces the cache.
        initializeWith(activity, rampConfig("menu" to "banner"), keepCache = true)
        // Initialization called back from the cache, so the test waits until the background fetch
        // has rewritten it.
        runUntil { events.named("configCacheUpdated").size == 2 }
        // The units are still the cached ones, not "menu", which shows that the callback used the
        // cache.
        assertEquals(units, PlaywireSDK.adUnitNames())
        // configCacheSuccess marks the cache hit between the two runs' updates.
        assertEquals(listOf("configCacheEmpty", "configCacheUpdated", "configCacheSuccess", "configCacheUpdated"), cacheEvents)
        assertTrue(cache.readText().contains("menu"))
    }

    @Test
    fun aGamAppIdOtherThanTheManifestsReportsGamInitErrorAndNeverCallsBack() {
        // The served config's app id is replaced with one the manifest does not declare.
        serve("configs.example", "1001/apps/2002/config.json", rampConfig("a" to "banner").replace(GAM_APP_ID, "ca-app-pub-1~1"))
        // Dropping the cache forces the mismatching config to be fetched.
        File(activity.cacheDir, "PWConfig.json").delete()
        var calledBack = false
        PlaywireSDK.initialize("1001", "2002:game", activity) { calledBack = true }
        runUntil { events.named("gamInit").isNotEmpty() }
        // A last drain of the looper lets any late callback run before calledBack is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one gamInit event, flagged as an error.
        assertEquals(listOf(true), events.named("gamInit").map { it.error })
        assertFalse(calledBack)
    }

    @Test
    fun childProtectionOrNoCmpMakesRequestsNonPersonalized_andTestAddsTestTargeting() {
        // Builds a request after the SDK has added its settings to the builder.
        fun request() = AdManagerAdRequest.Builder().also { PlaywireSDK.configureRequestBuilder(it) }.build()
        // npa is read from the AdMob adapter's extras bundle; null means the key was never set.
        fun npa(request: AdManagerAdRequest) = request.getNetworkExtrasBundle(AdMobAdapter::class.java)?.getString("npa")

        // The settings text is spliced into the settings object, which turns coppa on.
        initializeWith(activity, rampConfig("a" to "banner", settings = """, "coppa": true"""))
        assertTrue(PlaywireSDK.getChildProtection())
        // Child protection also sets the child-directed and under-age tags in the global request
        // configuration.
        with(MobileAds.getRequestConfiguration()) {
            assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE, tagForChildDirectedTreatment)
            assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE, tagForUnderAgeOfConsent)
        }
        // "1" marks the request as non-personalized.
        assertEquals("1", npa(request()))

        initializeWith(activity, rampConfig("a" to "banner"))
        assertFalse(PlaywireSDK.getChildProtection())
        // With the consent platform on and test off, neither npa nor app_test_ad is set.
        request().let { assertNull(npa(it)); assertNull(it.customTargeting.getString("app_test_ad")) }

        // Turning off the consent platform brings npa back, and test adds app_test_ad "true"; both
        // take effect on the next request without initializing again.
        PlaywireSDK.cmp = PWCMPType.None
        PlaywireSDK.test = true
        request().let { assertEquals("1", npa(it)); assertEquals("true", it.customTargeting.getString("app_test_ad")) }
    }
}
