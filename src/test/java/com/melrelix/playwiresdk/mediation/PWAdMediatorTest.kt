/*
 * Checks how PlaywireSDK registers ad mediators when it is initialized under Robolectric. The test
 * initializes with a ramp config that has one interstitial. It reads the single
 * adNetworksRegistration event, whose ten entries are true only for the four bundled networks, and
 * reads PlaywireSDK's private mediators list by reflection. It then registers RecordingMediator
 * for the AdColony type, initializes again and loads an interstitial. The mediator's three hooks
 * must then arrive in a fixed order.
 */
package com.melrelix.playwiresdk.mediation

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk.Events
import com.melrelix.playwiresdk.PWAdMediatorType
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.fullscreen.interstitial.PWInterstitial
import com.melrelix.playwiresdk.initializeWith
import com.melrelix.playwiresdk.rampConfig
import com.melrelix.playwiresdk.runUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PWAdMediatorTest {
    /**
     * The test hands over only the class, never an instance. Each hook therefore appends to a
     * companion list, so the test can read the calls from whatever instance the SDK drives.
     */
    class RecordingMediator : PWAdMediator() {
        override fun initialize() { calls += "initialize" }
        override fun configureGDPR() { calls += "gdpr" }
        override fun configureRequestBuilder(requestBuilder: AdManagerAdRequest.Builder) { calls += "request" }
        companion object { val calls = mutableListOf<String>() }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = Events()
    private val config = rampConfig("level_end" to "interstitial")

    @After
    fun tearDown() = events.cancel()

    @Test
    fun initializeRegistersTheBundledMediatorsAndEveryMediatorGetsEachCall() {
        initializeWith(activity, config)

        val registered = events.named("adNetworksRegistration").single().data
        val bundled = setOf("AdColony", "Chartboost", "IronSource", "Vungle")
        assertEquals(10, registered.size)
        assertEquals(bundled, registered.filterValues { it == true }.keys)
        // mediators is private, so it is read through reflection. Each bundled network must appear
        // as a class named PWAdMediator_ plus its name, for example PWAdMediator_Vungle.
        val held = PlaywireSDK::class.java.getDeclaredField("mediators").apply { isAccessible = true }.get(PlaywireSDK) as List<*>
        assertTrue(held.map { it!!::class.simpleName }.containsAll(bundled.map { "PWAdMediator_$it" }))

        // A mediator class of the app's own goes the same way as the bundled ones.
        PlaywireSDK.setMediatorClassForMediatorType(RecordingMediator::class, PWAdMediatorType.AdColony)
        initializeWith(activity, config)
        val ad = PWInterstitial(activity, "level_end").apply { load() }
        runUntil { ad.isLoaded() }
        // The list is compared whole once the ad has loaded. Each hook must therefore have run
        // exactly once, in this order, with nothing else recorded.
        assertEquals(listOf("initialize", "gdpr", "request"), RecordingMediator.calls)
    }
}
