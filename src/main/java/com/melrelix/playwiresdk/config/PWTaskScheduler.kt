/*
 * Runs a task once after a delay in milliseconds, using a new Timer for each call.
 */
package com.melrelix.playwiresdk.config

import java.util.Timer
import java.util.TimerTask

/**
 *  Simple [PWTaskSchedulerInterface] implementation based on [Timer] class
 */
class PWTaskScheduler: PWTaskSchedulerInterface {

    private var timer: Timer? = null

    override fun scheduleTask(after: Long, task: () -> Unit) {
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(object: TimerTask() {
            override fun run() {
                // Cancelling stops this timer after its single run. The field is cleared only if
                // no later call has replaced it.
                newTimer.cancel()
                if (timer === newTimer) timer = null
                task()
            }
        }, after)
    }
}
