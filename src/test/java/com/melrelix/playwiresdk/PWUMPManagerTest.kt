/*
 * Tests the consent manager under Robolectric. In the forced EEA region a form shows and the
 * completion runs only after it is dismissed; outside that region the completion runs at once with
 * no form. When the info update or the form load fails, the completion still runs, and reset comes
 * before the update. The request helper builds debug settings, requests consent, and idles the
 * main looper so that queued callbacks finish before any assertion.
 */
package com.melrelix.playwiresdk

import android.app.Activity
import android.os.Looper
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PWUMPManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Counts completions across every request in a test, so the assertions compare running totals.
     */
    private var calls = 0

    /**
     * Without a manager argument, each call creates a fresh PWUMPManager with its default
     * platform.
     */
    private fun request(manager: PWUMPManager = PWUMPManager(), debug: PWUMPDebug.PWUMPDebugBuilder.() -> Unit) {
        manager.debug = PWUMPDebug.PWUMPDebugBuilder(activity).apply(debug).build()
        manager.requestConsent(activity) { calls++ }
        // Idling runs the posted callbacks, so a form or the completion has already happened when
        // the helper returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun inTheEeaTheFormShowsUntilDismissedAndResettingAsksAgain() {
        request { forcingEEALocation().resettingInfo() }
        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        // The completion waits for the form: zero calls while it is showing.
        assertEquals(0, calls)
        form.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, calls)

        // Consent given: no form unless the info is reset before the update.
        request { forcingEEALocation() }
        // The consent from the dismissed form is kept, so this request calls back at once: the
        // total is 2, and the only dialog ever shown is still the first one.
        assertEquals(2, calls)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // Resetting clears that consent, so a new form shows, and the total stays 2 until that
        // form is dismissed.
        request { forcingEEALocation().resettingInfo() }
        assertEquals(2, calls)
        assertTrue(ShadowDialog.getLatestDialog().let { it !== form && it.isShowing })
    }

    @Test
    fun outsideTheEeaItCallsBackWithoutAForm() {
        request { forcingNotEEALocation() }
        assertEquals(1, calls)
        // No dialog was ever shown during this test.
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** Consent info whose update fails, or succeeds with a form that can't be loaded; logs its calls. */
    private class FailingPlatform(val updateFails: Boolean) : UserMessagingPlatformInterface {
        /**
         * Records reset and update calls in order, so a test can check that reset runs first.
         */
        val log = mutableListOf<String>()
        override fun getConsentInformation(activity: Activity) = object : ConsentInformation {
            // Consent required with a form available means a successful update leads on to a form
            // load, which then fails.
            override val consentStatus = ConsentInformation.ConsentStatus.REQUIRED
            override val isConsentFormAvailable = true
            override fun reset() { log += "reset" }
            override fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParameters,
                onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
                onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
            ) {
                log += "update"
                // Calls back synchronously, inside requestConsentInfoUpdate itself.
                if (updateFails) onFailure.onConsentInfoUpdateFailure(FormError(1, "offline")) else onSuccess.onConsentInfoUpdateSuccess()
            }
        }
        /**
         * Always fails, so the manager never gets a form to show.
         */
        override fun loadConsentForm(activity: Activity, onLoaded: (ConsentForm) -> Unit, onFailed: (FormError) -> Unit) =
            onFailed(FormError(3, "no form"))
    }

    @Test
    fun aFailedUpdateOrFormLoadStillCallsBackAndResetComesFirst() {
        val platform = FailingPlatform(updateFails = true)
        // resettingInfo makes the manager call reset before it requests the update, as the log
        // assertion checks.
        request(PWUMPManager(platform)) { forcingEEALocation().resettingInfo() }
        assertEquals(listOf("reset", "update"), platform.log)
        // Here the update succeeds but the form load fails; the total reaches 2 because each
        // failing request still completes exactly once.
        request(PWUMPManager(FailingPlatform(updateFails = false))) { forcingEEALocation() }
        assertEquals(2, calls)
    }
}
