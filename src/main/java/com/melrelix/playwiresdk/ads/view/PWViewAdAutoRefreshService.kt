/*
 * Runs a handler once after a delay in milliseconds on a Timer thread, not the main thread, and
 * lets the pending run be cancelled.
 */
package com.melrelix.playwiresdk.ads.view

import java.util.Timer
import java.util.TimerTask

internal class PWViewAdAutoRefreshService: PWViewAdAutoRefreshServiceInterface {
    private var timer: Timer? = null

    override fun scheduleAutoRefresh(refresh: Long, handler: () -> Unit) {
        timer = Timer().also{
            it.schedule(object : TimerTask() {
                override fun run() {
                    handler()
                }
            }, refresh)
        }
    }

    override fun invalidateLoad() {
        // Cancelling drops the pending task, so the handler won't run unless it has already
        // started.
        timer?.cancel()
        timer = null
    }
}
