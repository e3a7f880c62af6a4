/*
 * Implements the analytics logger with Firebase Analytics and turns each optional string map into
 * a Bundle for the logged event.
 */
package com.melrelix.playwiresdk.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal class PWFirebaseAnalyticsLogger(
    private val context: Context
) : PWAnalyticsLoggerInterface {

    // Logging is only possible once the default Firebase app has been set up
    override fun isLoggingEnabled(): Boolean =
        FirebaseApp.getApps(context).firstOrNull { it.name == FirebaseApp.DEFAULT_APP_NAME } != null

    override fun log(name: String, map: Map<String, String>?) {
        // A null map logs the event with a null Bundle; otherwise every entry becomes a string
        // extra under its own key.
        Firebase.analytics.logEvent(
            name,
            map?.let { Bundle().apply { map.forEach { putString(it.key, it.value) } }}
        )
    }
}
