/*
 * Registers a notifier listener that forwards the gamInit event, with a fixed SDK version, to the
 * analytics logger, but only when the logger reports logging as enabled.
 */
package com.melrelix.playwiresdk.analytics

import com.melrelix.playwiresdk.PWNotifier

internal class PWAnalytics(private val logger: PWAnalyticsLoggerInterface) {

    fun start() {
        // The check runs once per start call, so if logging is off now, no listener is added.
        if (!logger.isLoggingEnabled()) return

        PWNotifier.addListener(
            this,
            { _, _, _ -> true },
            { _, name, _, _, _ ->
                when (name) {
                    "gamInit" -> logger.log(
                        "gamInit",
                        mapOf(
                            "sdk_version" to "9.3.0"
                        )
                    )
                }
            }
        )
    }
}
