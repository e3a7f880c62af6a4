/*
 * Checks the event notifier. A listener receives only the events its filter accepts, with name,
 * error flag, context and data in that order, and receives nothing once its token is cancelled.
 * The console logger writes each event under the PWSDK log tag.
 */
package com.melrelix.playwiresdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PWNotifierTest {
    @Test
    fun listenerGetsTheEventsItsFilterPassesWithContextThenData_untilCancelled() {
        val seen = mutableListOf<Event>()
        // The filter keeps events whose context has ad set to top, so "filtered" is dropped.
        val token = PWNotifier.addListener(this, { _, _, context -> context["ad"] == "top" }) { _, name, error, context, data ->
            seen += Event(name, error, context, data)
        }
        PWNotifier.notifyEvent("kept", true, mapOf("ad" to "top"), mapOf("status" to 1))
        PWNotifier.notifyEvent("filtered", false, mapOf("ad" to "bottom"), mapOf("status" to 2))
        // After cancel, "late" passes the filter but must not arrive.
        token.cancel()
        PWNotifier.notifyEvent("late", false, mapOf("ad" to "top"))

        assertEquals(listOf(Event("kept", true, mapOf("ad" to "top"), mapOf("status" to 1))), seen)
    }

    @Test
    fun consoleLoggerLogsEachEventToPWSDK() {
        PWNotifier.startConsoleLogger()
        PWNotifier.notifyEvent("gamInit", true, mapOf("ad" to "top"), mapOf("status" to 1))

        // Only the newest PWSDK entry is read, so log lines written earlier don't matter; the
        // CRITICAL marker comes from the event sent with error true.
        val message = ShadowLog.getLogsForTag("PWSDK").last().msg
        assertTrue(message, message.contains("Event <CRITICAL>: gamInit") && message.contains("Context: {ad=top}") &&
            message.contains("Data: {status=1}"))
    }
}
