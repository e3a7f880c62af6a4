/*
 * Exercises the full-screen ad types under Robolectric: interstitial, rewarded, rewarded
 * interstitial and app-open ads are loaded against the config set up before each test, shown, and
 * checked through listener calls and SDK events. The shared listener appends one string per
 * callback to calls, and errors() reduces the recorded events to a list of errors, so each test
 * compares plain lists. loadAndShowTwice holds the common path: load, wait, show, wait for
 * dismissal, then show again to prove a shown ad cannot be reused. The app-open test swaps in a
 * recording loader and ages the load timestamp to force a reload on show.
 */
package com.melrelix.playwiresdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import android.view.Surface
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.melrelix.playwiresdk.Events
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.fullscreen.PWFullScreenAd.LoadStatus
import com.melrelix.playwiresdk.ads.fullscreen.appopen.PLAYWIRE_APP_OPEN_CACHE_REQUEST_EXPIRATION
import com.melrelix.playwiresdk.ads.fullscreen.appopen.PWAppOpenAd
import com.melrelix.playwiresdk.ads.fullscreen.appopen.PWAppOpenAdLoader
import com.melrelix.playwiresdk.ads.fullscreen.appopen.PWAppOpenAdLoaderInterface
import com.melrelix.playwiresdk.ads.fullscreen.interstitial.PWInterstitial
import com.melrelix.playwiresdk.ads.fullscreen.rewarded.PWRewarded
import com.melrelix.playwiresdk.ads.fullscreen.rewardedinterstitial.PWRewardedInterstitial
import com.melrelix.playwiresdk.initializeWith
import com.melrelix.playwiresdk.rampConfig
import com.melrelix.playwiresdk.runUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PWFullScreenAdTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = Events()
    private val calls = mutableListOf<String>()
    /**
     * Records each callback as one string in call order; the reward entry carries type and amount
     * so both values are checked.
     */
    private val listener = object : PWFullScreenAd.Listener {
        override fun onFullScreenAdLoaded(ad: PWFullScreenAd) { calls += "loaded" }
        override fun onFullScreenAdFailedToLoad(ad: PWFullScreenAd) { calls += "failedToLoad" }
        override fun onFullScreenAdShowedFullScreenContent(ad: PWFullScreenAd) { calls += "showed" }
        override fun onFullScreenAdImpression(ad: PWFullScreenAd) { calls += "impression" }
        override fun onFullScreenAdDismissedFullScreenContent(ad: PWFullScreenAd) { calls += "dismissed" }
        override fun onFullScreenAdFailedToShowFullScreenContent(ad: PWFullScreenAd) { calls += "failedToShow" }
        override fun onFullScreenAdReward(ad: PWFullScreenAd, type: String, amount: Int) { calls += "reward $type $amount" }
    }

    /**
     * The replace turns the broken unit's code from /1001/broken into the bare broken, the unit
     * whose GAM request the misuse test expects to fail.
     */
    @Before
    fun setUp() = initializeWith(activity, rampConfig("inter" to "interstitial", "rew" to "rewarded_ad",
        "rewint" to "rewarded_interstitial", "open" to "app_open", "broken" to "interstitial").replace("/1001/broken", "broken"))

    @After
    fun tearDown() = events.cancel()

    /**
     * Pairs each error event's name with its error text; adReward is dropped whatever its error
     * flag, so only failures are compared.
     */
    private fun errors() = events.all.filter { it.error && it.name != "adReward" }.map { it.name to it.data["error"] }

    /** Loads [ad], shows it, and shows it again once it is dismissed; returns the listener calls. */
    private fun loadAndShowTwice(ad: PWFullScreenAd, show: () -> Unit): List<String> {
        // Both lists are cleared so a second call, as in the rewarded test, counts only its own
        // callbacks and events.
        calls.clear()
        events.all.clear()
        ad.load()
        runUntil { ad.isLoaded() }
        assertEquals(1, events.named("gamRequestSuccess").size)
        show()
        runUntil { "dismissed" in calls }
        // The first show used the ad up, so this one must add the single not-prepared error and no
        // listener call.
        show()
        // Runs whatever the second show posted to the main looper before the error list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("adLoadError" to "ad internal representation not prepared"), errors())
        return calls.toList()
    }

    @Test
    fun interstitialLoadsAndShowsOnce() {
        val ad = PWInterstitial(activity, "inter", listener)
        assertEquals(listOf("loaded", "showed", "impression", "dismissed"), loadAndShowTwice(ad, ad::show))
    }

    @Test
    fun rewardedAdsReportTheReward() {
        val watched = listOf("loaded", "showed", "impression", "reward reward 1", "dismissed")
        val rewarded = PWRewarded(activity, "rew", listener)
        assertEquals(watched, loadAndShowTwice(rewarded, rewarded::show))
        // single() holds because loadAndShowTwice cleared the events, leaving one reward event for
        // this ad.
        assertEquals(mapOf("type" to "reward", "amount" to 1), events.named("adReward").single().data)
        val inter = PWRewardedInterstitial(activity, "rewint", listener)
        assertEquals(watched, loadAndShowTwice(inter, inter::show))
        assertEquals(mapOf("type" to "reward", "amount" to 1), events.named("adReward").single().data)
    }

    @Test
    fun misuseReportsAnErrorAndDoesNothingElse() {
        val twice = PWInterstitial(activity, "inter", listener)
        // Expected errors in order: the second load is refused; showing a never-loaded ad fails;
        // an unknown name fails at construction and its load is then refused; a rewarded ad on the
        // interstitial unit fails with wrong adUnit mode and its load is then refused.
        twice.load()
        twice.load()
        PWInterstitial(activity, "inter", listener).show()
        PWInterstitial(activity, "nowhere", listener).load()
        PWRewarded(activity, "inter", listener).load()
        runUntil { twice.isLoaded() }
        assertEquals(listOf(
            "adLoadError" to "ad not prepared to be loaded",
            "adLoadError" to "ad not loaded, can't be shown",
            "adInitError" to "adUnit Not Found", "adLoadError" to "ad not prepared to be loaded",
            "adInitError" to "wrong adUnit mode", "adLoadError" to "ad not prepared to be loaded",
        ), errors())
        // Only the first load reached the listener and made a GAM request; none of the refused
        // calls did.
        assertEquals(listOf("loaded"), calls)
        assertEquals(1, events.named("gamRequestSuccess").size)

        // This unit passes the SDK's checks, so the failure comes from the GAM request and shows
        // as Failed plus failedToLoad.
        val broken = PWInterstitial(activity, "broken", listener)
        broken.load()
        runUntil { broken.loadStatus == LoadStatus.Failed }
        assertEquals(listOf("loaded", "failedToLoad"), calls)
        assertEquals(1, events.named("gamRequestFail").size)
    }

    @Test
    fun appOpenAdShowsInTheTrackedActivityAndReloadsWhenExpired() {
        val orientations = mutableListOf<Int>()
        // Wraps the real loader to record the orientation of the first load and of the reload.
        val loader = object : PWAppOpenAdLoaderInterface {
            override fun load(context: Context, adUnitId: String, adManagerAdRequest: AdManagerAdRequest,
                orientation: Int, loadCallback: AppOpenAd.AppOpenAdLoadCallback) {
                orientations += orientation
                PWAppOpenAdLoader().load(context, adUnitId, adManagerAdRequest, orientation, loadCallback)
            }
        }
        // Built from the application rather than an activity, so the ad has to find the activity
        // it shows in; currentActivity is checked at the end.
        val ad = PWAppOpenAd(activity.application, "open", listener, loader,
            PlaywireSDK.asPWAdUnitConfigurationProviderInterface, PlaywireSDK.asPWAdMediatorsProviderInterface)
        // As on a device, the activity's context has a display (Robolectric makes one only when asked).
        System.setProperty("robolectric.createActivityContexts", "true")
        val tracked = try { Robolectric.buildActivity(Activity::class.java).setup().get() }
            finally { System.clearProperty("robolectric.createActivityContexts") }
        // ROTATION_90 on the tracked activity's display makes both recorded orientations
        // ORIENTATION_LANDSCAPE.
        shadowOf(tracked.display).setRotation(Surface.ROTATION_90)
        ad.load()
        runUntil { ad.isLoaded() }
        assertFalse(ad.isAdContentExpired())
        // One millisecond past the expiration window is enough to make the content count as
        // expired.
        ad.loadRequestTimestamp = System.currentTimeMillis() - PLAYWIRE_APP_OPEN_CACHE_REQUEST_EXPIRATION - 1
        assertTrue(ad.isAdContentExpired())

        ad.autoReloadOnExpiration = true
        // With autoReloadOnExpiration set, showing expired content reloads first: hence the second
        // loaded, the one adLoadWarning and the second orientation, all before showed.
        ad.show()
        runUntil { "dismissed" in calls }
        assertEquals(listOf("loaded", "loaded", "showed", "impression", "dismissed"), calls)
        assertEquals(listOf(Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_LANDSCAPE), orientations)
        assertEquals(1, events.named("adLoadWarning").size)
        // The tracked activity, built after the class's own activity, is the one the ad shows in.
        assertEquals(tracked, ad.currentActivity)
    }
}
