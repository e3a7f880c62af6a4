/*
 * Checks that gamInit reaches Firebase Analytics, judged by the FA log lines Robolectric captures
 * in ShadowLog. One test reads the log after initializeWith; the other deletes the default
 * FirebaseApp before starting a PWAnalytics, restores the app, and expects that instance to log
 * nothing.
 */
package com.melrelix.playwiresdk.analytics

import android.app.Activity
import com.google.firebase.FirebaseApp
import com.melrelix.playwiresdk.PWNotifier
import com.melrelix.playwiresdk.initializeWith
import com.melrelix.playwiresdk.rampConfig
import com.melrelix.playwiresdk.startManifestProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PWAnalyticsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Only FA lines naming gamInit count, so other analytics events are ignored.
     */
    private fun firebaseGamInits() = ShadowLog.getLogsForTag("FA").map { it.msg }.filter { "name=gamInit" in it }

    @Test
    fun initializeLogsGamInitWithTheSdkVersion() {
        ShadowLog.clear()
        initializeWith(activity, rampConfig("level_end" to "interstitial"))
        assertTrue(firebaseGamInits().let { it.isNotEmpty() && it.all { msg -> "sdk_version=9.3.0" in msg } })
    }

    @Test
    fun analyticsStartedWithoutTheDefaultAppLogsNothing() {
        startManifestProviders(activity)
        ShadowLog.clear()
        PWNotifier.notifyEvent("gamInit")
        // Baseline count with the normal setup, taken right after a clear.
        val before = firebaseGamInits().size

        FirebaseApp.getInstance().delete()
        PWAnalytics(PWFirebaseAnalyticsLogger(activity)).start()
        // The app is back (other listeners need it), but the analytics started without it stays off.
        FirebaseApp.initializeApp(activity)
        ShadowLog.clear()
        PWNotifier.notifyEvent("gamInit")
        // Matching the baseline shows the analytics started without the default app adds no line
        // of its own.
        assertEquals(before, firebaseGamInits().size)
    }
}
