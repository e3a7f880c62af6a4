/*
 * Delays one task; the task runs once, after the given number of milliseconds.
 */
package com.melrelix.playwiresdk.config

/**
 * Runs a task once, after `after` milliseconds.
 */
interface PWTaskSchedulerInterface {
    fun scheduleTask(after: Long, task: () -> Unit)
}
