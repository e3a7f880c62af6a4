// Stand-in for Firebase (an analytics service, not rebuilt): the default app, started from the manifest by FirebaseInitProvider.
package com.google.firebase

import android.content.Context

/**
 * As with the real SDK, the default app starts only when the app's resources carry the
 * google_app_id that Google's build plugin writes.
 */
class FirebaseApp private constructor(val name: String, val applicationContext: Context) {
    fun delete() {
        apps.remove(this)
    }

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val apps = mutableListOf<FirebaseApp>()

        @JvmStatic
        fun getApps(context: Context): List<FirebaseApp> = apps.toList()

        @JvmStatic
        fun getInstance(): FirebaseApp = apps.firstOrNull { it.name == DEFAULT_APP_NAME }
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            if (context.resources.getIdentifier("google_app_id", "string", context.packageName) == 0) return null
            // A second call replaces the default app with a new one here, while the real
            // FirebaseApp returns the default app it already has.
            apps.removeAll { it.name == DEFAULT_APP_NAME }
            return FirebaseApp(DEFAULT_APP_NAME, context.applicationContext).also { apps += it }
        }
    }
}
