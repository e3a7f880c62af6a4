package com.melrelix.playwiresdk

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlaywireSDKTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = Events()

    @After
    fun tearDown() = events.cancel()

    @Test
    fun initializeLoadsTheRampConfigAndCallsBack() {
        initializeWith(activity, rampConfig("game_banner" to "banner", "level_end" to "interstitial"))

        assertEquals(listOf(PWAdMode.Banner to "game_banner", PWAdMode.Interstitial to "level_end"), PlaywireSDK.adUnitNames())
        assertEquals(listOf("configCacheEmpty", "configCacheUpdated", "gamInit").map { it to false },
            events.all.filter { it.name in setOf("configCacheEmpty", "configCacheUpdated", "gamInit") }.map { it.name to it.error })
        assertTrue(File(activity.cacheDir, "PWConfig.json").readText().contains("game_banner"))
    }
}
