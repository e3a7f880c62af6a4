/*
 * Shared test helpers: a local server serving files written under configFiles by host and path, a
 * loop that drives the main looper until a condition holds, an event recorder, and a builder for
 * config JSON. initializeWith chains these to run initialization as an app would and wait for its
 * callback. The served files persist through the whole test run, and writing the same path again
 * replaces what is served.
 */
package com.melrelix.playwiresdk

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import configserver.ConfigServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.BindException

/** The folder that the config server serves; one server answers for the whole test run. */
val configFiles = File("target/test-config-files")

/**
 * A BindException leaves this null, so the next call tries to start the server again.
 */
private var server: ConfigServer? = null

/** Starts the config server unless it runs already. */
fun startConfigServer() {
    if (server == null) {
        server = try { ConfigServer.start(configFiles) } catch (_: BindException) { null }
    }
}

/** Serves [json] as https://[host]/[path]. */
fun serve(host: String, path: String, json: String) {
    startConfigServer()
    // For example, host configs.example and path 1001/apps/2002/config.json are written to
    // target/test-config-files/configs.example/1001/apps/2002/config.json, with parent folders
    // created as needed.
    File(configFiles, "$host/$path").apply { parentFile!!.mkdirs() }.writeText(json)
}

/**
 * Creates the manifest's content providers, as Android does when the app's process starts
 * (Robolectric creates them only on first use); FirebaseInitProvider starts Firebase this way.
 */
fun startManifestProviders(context: Context) {
    // Acquiring a client by authority makes Robolectric create the provider, and the client is
    // closed at once since only the creation matters. providers may be null when the manifest
    // declares none, hence the safe call.
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        context.contentResolver.acquireContentProviderClient(it.authority)?.close()
    }
}

/** Runs the main looper, and waits for background threads, until [done] holds. */
fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // Fails the test once timeoutMs passes without done holding; the 10 ms sleep gives
        // background threads time between looper passes.
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** One event as a PWNotifier listener receives it. */
data class Event(val name: String, val error: Boolean, val context: Map<String, Any>, val data: Map<String, Any>)

/** Records every event from now on. */
class Events {
    /**
     * Appended to under its own lock; named copies the matching entries while holding the same
     * lock.
     */
    val all = mutableListOf<Event>()
    /**
     * The filter accepts every event.
     */
    private val token = PWNotifier.addListener(this, { _, _, _ -> true }) { _, name, error, context, data ->
        synchronized(all) { all += Event(name, error, context, data) }
    }

    fun named(name: String) = synchronized(all) { all.filter { it.name == name } }
    fun cancel() = token.cancel()
}

/**
 * Initialization succeeds with this id, and the failing-init test swaps it for another one to
 * force a mismatch with the manifest.
 */
const val GAM_APP_ID = "ca-app-pub-0000000000000000~0000000000"

/** A Ramp config with one unit per [units] entry: alias to unit type ("banner", "interstitial"...). */
fun rampConfig(vararg units: Pair<String, String>, settings: String = "", unitExtra: String = "") = """
    {"settings": {"publisherId": 1001, "gamAppId": "$GAM_APP_ID" $settings},
     "adUnits": [${units.joinToString { (alias, unit) ->
        """{"alias": "$alias", "unit": "$unit", "code": "/1001/$alias", "sizes": [[320, 50]] $unitExtra}"""
     }}]}
"""

/**
 * Serves [json] as the config of publisher 1001, account 2002 (Ramp's URL unless [host] and [path]
 * say otherwise), drops the cached config unless [keepCache], and initializes PlaywireSDK as an app
 * does (its process started, so Firebase is up); returns once it has called back.
 */
fun initializeWith(activity: Activity, json: String, host: String = "configs.example",
                   path: String = "1001/apps/2002/config.json", keepCache: Boolean = false) {
    // Providers come first, so Firebase is running before initialization starts.
    startManifestProviders(activity)
    serve(host, path, json)
    // Deleting the cache makes initialization fetch from the server.
    if (!keepCache) File(activity.cacheDir, "PWConfig.json").delete()
    var done = false
    // The callback only sets done; runUntil drives the looper until it is set and fails after the
    // timeout.
    PlaywireSDK.initialize("1001", "2002:game", activity) { done = true }
    runUntil { done }
}

/** Runs [block] with [entries] (String or Boolean values) added to the app's manifest meta-data. */
fun withMetaData(context: Context, vararg entries: Pair<String, Any>, block: () -> Unit) {
    // Edits Robolectric's live package info, so code that reads meta-data during block sees the
    // change.
    val metaData = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData
    // Booleans are stored as booleans; any other value goes in as its string form.
    entries.forEach { (key, value) -> if (value is Boolean) metaData.putBoolean(key, value) else metaData.putString(key, "$value") }
    // The finally removes the keys even if block throws, so later tests don't see these entries.
    try { block() } finally { entries.forEach { metaData.remove(it.first) } }
}
