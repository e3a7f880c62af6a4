/*
 * Declares the scheduling of the next automatic load and invalidateLoad, both internal to the
 * module.
 */
package com.melrelix.playwiresdk.ads.view

/**
 * Schedules an ad view's next automatic load, `refresh` milliseconds ahead.
 */
internal interface PWViewAdAutoRefreshServiceInterface {
    fun scheduleAutoRefresh(refresh: Long, handler: () -> Unit)
    fun invalidateLoad()
}
