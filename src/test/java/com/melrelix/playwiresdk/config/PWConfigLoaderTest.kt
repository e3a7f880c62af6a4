/*
 * Tests how the SDK finds, fetches, retries and caches its config. The first tests drive
 * initializeWith through manifest meta-data that picks environment, backend, format and cache
 * handling, then check the host and path requested and the ad units that result. The later ones
 * build PWHttpDataLoader and PWDataLoaderRetrier with stub executors, loaders and schedulers that
 * answer at once, so the status rules and the retry count and interval are checked without a
 * network or waiting. cache is the config file on disk; tests that depend on it write or delete it
 * first.
 */
package com.melrelix.playwiresdk.config

import android.app.Activity
import com.melrelix.playwiresdk.Events
import com.melrelix.playwiresdk.GAM_APP_ID
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.initializeWith
import com.melrelix.playwiresdk.rampConfig
import com.melrelix.playwiresdk.runUntil
import com.melrelix.playwiresdk.startConfigServer
import com.melrelix.playwiresdk.withMetaData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PWConfigLoaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val cache = File(activity.cacheDir, "PWConfig.json")
    private val events = Events()

    @After
    fun tearDown() = events.cancel()

    @Test
    fun rampStagingAndPrebidDevFromTheManifest() = withMetaData(activity, "PWInitRampEnvironment" to "staging", "PWInitPrebidEnvironment" to "dev") {
        initializeWith(activity, rampConfig("staged" to "banner", settings = """, "prebid": {"enabled": true}"""), "configs-staging.example")

        assertEquals(listOf(PWAdMode.Banner to "staged"), PlaywireSDK.adUnitNames())
        assertEquals("https://auction-server-dev.example/openrtb2/auction", PlaywireSDK.config!!.serverConfigs!!.single().host)
    }

    @Test
    fun oldFormatFileFromTheS3Backend() = withMetaData(activity, "PWInitBackend" to "s3", "PWInitOldFormat" to true) {
        initializeWith(activity, """{"adUnits": [{"name": "old_banner", "mode": "Banner", "gadUnitId": "/1001/old_banner"}],
            "app": {"gamAppId": "$GAM_APP_ID"}}""", "app-configs.example", "config/1001/2002/android/game.json")

        assertEquals(listOf(PWAdMode.Banner to "old_banner"), PlaywireSDK.adUnitNames())
    }

    @Test
    fun gitBackendWithSkipCacheFetchesFromGitAndLeavesTheCacheAlone() {
        // A stale cache is written first; with PWInitSkipCache it is neither used nor rewritten,
        // and no configCache event fires.
        cache.writeText(rampConfig("stale" to "banner"))
        withMetaData(activity, "PWInitBackend" to "git", "PWInitGitBranch" to "main", "PWInitGitToken" to "t", "PWInitSkipCache" to true) {
            initializeWith(activity, rampConfig("from_git" to "banner"), "raw.githubusercontent.com",
                "example-org/mobile-config-file/main/config/1001/2002/android/game.json", keepCache = true)
        }

        assertEquals(listOf(PWAdMode.Banner to "from_git"), PlaywireSDK.adUnitNames())
        assertEquals(listOf<String>(), events.all.map { it.name }.filter { it.startsWith("configCache") })
        assertTrue(cache.readText().contains("stale"))
    }

    @Test
    fun aMissingConfigFileIsAFatalFailureAndNeverCallsBack() {
        startConfigServer()
        cache.delete()
        var calledBack = false
        // The assertion below shows this request ends with status 404; with no cache to fall back
        // on, the callback never runs.
        PlaywireSDK.initialize("404", "2002:game", activity) { calledBack = true }
        // Waiting stops at configCacheUpdated, yet the cache file must still not exist afterwards.
        runUntil { events.named("configCacheUpdated").isNotEmpty() }

        assertEquals(listOf(true to mapOf("status" to 404)), events.named("configHttpFailure").map { it.error to it.data })
        assertTrue(events.named("configRetry").isEmpty())
        assertFalse(calledBack || cache.exists())
    }

    @Test
    fun httpStatusGivesDataOrAFatalOrARetryableFailure() {
        fun load(status: Int?, data: String? = null, error: Exception? = null): Pair<String?, Boolean>? {
            var result: Pair<String?, Boolean>? = null
            // The executor calls the handler at once with the given status, data and error, so
            // result is set before load returns.
            PWHttpDataLoader(
                object : PWHttpDataUrlRequestBuilderInterface { override fun makeConfigFileURL() = URL("https://configs.example/c") },
                object : PWConfigLoaderExecutorInterface {
                    override fun requestConfigFile(url: URL, handler: (Int?, String?, Exception?) -> Unit) = handler(status, data, error)
                }
            ).loadConfigData { config, retry -> result = config to retry }
            return result
        }

        // 201 with data gives the data; 404 is final with no retry; 500 and a thrown error ask for
        // a retry. Only the 404 failure event is flagged error.
        assertEquals("{}" to false, load(201, "{}"))
        assertEquals(null to false, load(404))
        assertEquals(null to true, load(500))
        assertEquals(null to true, load(null, error = IOException("reset")))
        assertEquals(listOf("configHttpSuccess" to false, "configHttpFailure" to true, "configHttpFailure" to false, "configHttpError" to false),
            events.all.filter { it.name.startsWith("configHttp") }.map { it.name to it.error })
    }

    @Test
    fun retrierTriesUpToItsCountAtItsIntervalWhileFailuresAreRetryable() {
        val intervals = mutableListOf<Long>()
        fun load(vararg answers: Pair<String?, Boolean>): Pair<Pair<String?, Boolean>?, Int> {
            var attempts = 0
            var result: Pair<String?, Boolean>? = null
            val loader = object : PWDataLoaderInterface {
                override fun loadConfigData(handler: (String?, Boolean) -> Unit) = answers[attempts++].let { handler(it.first, it.second) }
            }
            // Three tries with 20 ms between them; the scheduler stub records each delay and runs
            // the task at once.
            PWDataLoaderRetrier(loader, 3, 20).apply {
                taskScheduler = object : PWTaskSchedulerInterface {
                    override fun scheduleTask(after: Long, task: () -> Unit) { intervals += after; task() }
                }
            }.loadConfigData { config, retry -> result = config to retry }
            return result to attempts
        }
        val retryable = null to true

        // Three retryable failures use all tries, two 20 ms waits and two configRetry events; the
        // result loses its retry flag and the fourth answer is never read.
        assertEquals((null to false) to 3, load(retryable, retryable, retryable, "{}" to false))
        assertEquals(listOf(20L, 20L), intervals)
        assertEquals(listOf(1, 2).map { mapOf("count" to 3, "total" to it) }, events.named("configRetry").map { it.data })
        // A success on the second try stops there, and a non-retryable failure stops after the
        // first.
        assertEquals(("{}" to false) to 2, load(retryable, "{}" to false))
        assertEquals((null to false) to 1, load(null to false, "{}" to false))
    }

    @Test
    fun taskSchedulerRunsATaskScheduledBeforeTheFirstHasFired() {
        val ran = CountDownLatch(2)
        // The second task is scheduled while the first still waits; both must fire within 5 s.
        PWTaskScheduler().apply { scheduleTask(50) { ran.countDown() }; scheduleTask(1000) { ran.countDown() } }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
    }
}
