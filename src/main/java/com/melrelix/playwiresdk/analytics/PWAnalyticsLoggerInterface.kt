/*
 * Declares a logging backend; isLoggingEnabled lets a caller skip logging, and the map may be
 * null.
 */
package com.melrelix.playwiresdk.analytics

/**
 * An analytics backend that PWAnalytics logs events to.
 */
internal interface PWAnalyticsLoggerInterface {
    fun isLoggingEnabled(): Boolean
    fun log(name: String, map: Map<String, String>?)
}
