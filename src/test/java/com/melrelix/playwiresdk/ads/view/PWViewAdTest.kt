/*
 * Tests the view-based ads: plain, anchored and inline banners and native views, plus the rules
 * for merging targeting. RecordingRefresh stands in for the refresh timer, keeping each requested
 * interval and the last handler so a test can fire a refresh by hand and read what was scheduled.
 * Each test calls initializeWith with its own config, builds views from code, attributes or a
 * layout binding, loads them, and checks load status, the GAM request and the events. tearDown
 * also clears the SDK-wide targeting, since PlaywireSDK keeps it from one test to the next.
 */
package com.melrelix.playwiresdk.ads.view

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.melrelix.playwiresdk.GAM_APP_ID
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.PWLoadParams
import com.melrelix.playwiresdk.ads.PWTargeting
import com.melrelix.playwiresdk.ads.view.banner.PWBannerViewAnchored
import com.melrelix.playwiresdk.ads.view.banner.PWBannerViewInline
import com.melrelix.playwiresdk.ads.view.nativead.PWNativeView
import com.melrelix.playwiresdk.ads.view.nativead.PWNativeViewContent
import com.melrelix.playwiresdk.ads.view.nativead.PWNativeViewFactory
import com.google.android.gms.ads.AdSize
import com.melrelix.playwiresdk.Events
import com.melrelix.playwiresdk.R
import com.melrelix.playwiresdk.ads.view.PWViewAd.LoadStatus
import com.melrelix.playwiresdk.ads.view.banner.PWBannerView
import com.melrelix.playwiresdk.initializeWith
import com.melrelix.playwiresdk.rampConfig
import com.melrelix.playwiresdk.runUntil
import com.melrelix.playwiresdk.withMetaData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paulscode.android.mupen64plusae.databinding.AdGameLoadingBinding

/** Records what a view schedules instead of starting a timer. */
class RecordingRefresh : PWViewAdAutoRefreshServiceInterface {
    /**
     * Intervals in milliseconds, in the order the view asked for them.
     */
    val scheduled = mutableListOf<Long>()
    /**
     * The latest handler; calling it stands in for the timer firing, and invalidateLoad drops it.
     */
    var pending: (() -> Unit)? = null
    override fun scheduleAutoRefresh(refresh: Long, handler: () -> Unit) { scheduled += refresh; pending = handler }
    override fun invalidateLoad() { pending = null }
}

@RunWith(RobolectricTestRunner::class)
class PWViewAdTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = Events()

    @After
    fun tearDown() {
        events.cancel()
        PlaywireSDK.getTargeting().clear()
    }

    @Test
    fun bannerFromLayoutLoadsReportsAndRefreshesAfterTheImpression() {
        // The unit's refresh rate of 45 becomes the 45_000 ms interval checked below.
        initializeWith(activity, rampConfig("game_loading_banner" to "banner",
            unitExtra = """, "refresh": {"type": "auto", "rate": 45}"""))
        val binding = AdGameLoadingBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val banner = binding.adLoadingView
        // The layout already names the unit, so the view is Prepared before any load call.
        assertEquals(LoadStatus.Prepared, banner.loadStatus)
        // Swapped in before load so the interval the load asks for lands here and not in a real
        // timer.
        val refresh = RecordingRefresh().also { banner.autoRefreshService = it }
        val loaded = mutableListOf<PWViewAd>()
        banner.listener = object : PWViewAd.Listener { override fun onViewAdLoaded(ad: PWViewAd) { loaded += ad } }

        banner.load()
        runUntil { refresh.scheduled.isNotEmpty() }
        assertEquals(LoadStatus.Loaded, banner.loadStatus)
        assertEquals(listOf(banner), loaded)
        assertEquals("/1001/game_loading_banner", banner.bannerView()!!.adUnitId)
        assertEquals("320x50", banner.bannerView()!!.adSize.toString())
        assertEquals(listOf(false), events.named("gamRequestSuccess").map { it.error })
        assertEquals(listOf(45_000L), refresh.scheduled)

        // Firing the recorded handler makes the second GAM request that the next line waits for.
        refresh.pending!!()
        runUntil { events.named("gamRequestSuccess").size == 2 }

        // With autoload true the view loads itself from its constructor, with no load() call.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ad_unit_name, "game_loading_banner").addAttribute(R.attr.autoload, "true").build()
        val autoloaded = PWBannerView(activity, attrs)
        runUntil { autoloaded.isLoaded() }
    }

    @Test
    fun refreshRulesRetryDestroyAndRequestTargeting() {
        // Each unit gets one 300x250 size; extra appends refresh or targeting fields in the old
        // format.
        fun unit(name: String, id: String, extra: String) =
            """{"name": "$name", "mode": "Banner", "gadUnitId": "$id", "gadSizes": [{"width": 300, "height": 250}] $extra}"""
        // The old platform format, as an app whose manifest sets PWInitOldFormat.
        withMetaData(activity, "PWInitOldFormat" to true) { initializeWith(activity, """{"app": {"gamAppId": "$GAM_APP_ID"}, "adUnits": [
            ${unit("manual", "/1001/manual", """, "refresh": {"manualTime": 10, "manualCount": 1}, "customTargets": {"u": "unit", "up": "unit"}""")},
            ${unit("auto", "/1001/auto", """, "autorefreshTime": 10""")}, ${unit("broken", "broken", "")}]}""") }
        // broken keeps the bare gadUnitId broken, so its GAM request fails.
        val (manual, auto, broken) = listOf("manual", "auto", "broken").map { PWBannerView(activity, it) }
        activity.setContentView(LinearLayout(activity).apply { listOf(manual, auto, broken).forEach { addView(it) } })
        val (manualRefresh, autoRefresh, brokenRefresh) = listOf(manual, auto, broken).map { RecordingRefresh().also { r -> it.autoRefreshService = r } }
        // Targeting comes from unit customTargets (u, up), load params (up, ps), the SDK (ps, sv)
        // and the view (sv); the request shows up=params, ps=sdk, sv=view, so params beat the
        // unit, the SDK beats params and the view beats the SDK.
        PlaywireSDK.getTargeting().add(mapOf("ps" to "sdk", "sv" to "sdk"))
        manual.targeting.add(mapOf("sv" to "view"))

        manual.load(PWLoadParams().withTargeting(mapOf("up" to "params", "ps" to "params")))
        auto.load()
        broken.load()
        runUntil { manual.isLoaded() && auto.isLoaded() && broken.loadStatus == LoadStatus.Failed }
        val request = manual.bannerView()!!.responseInfo!!.request.customTargeting
        assertEquals(mapOf("u" to "unit", "up" to "params", "ps" to "sdk", "sv" to "view"), request.keySet().associateWith { request.getString(it) })
        // The manual unit schedules nothing; the auto unit's configured 10 comes out as 30_000 ms,
        // and the failed broken unit also gets 30_000 ms for a retry.
        assertEquals(listOf<Long>(), manualRefresh.scheduled)
        assertEquals(listOf(30_000L), autoRefresh.scheduled)
        assertEquals(listOf(30_000L), brokenRefresh.scheduled)

        // Three refresh errors in order: the auto unit refuses a manual refresh; after the manual
        // unit's accepted refresh an immediate second one is too early; once the private timestamp
        // is moved back 30 s, the next one hits manualCount 1.
        auto.refresh()
        manual.refresh()
        runUntil { events.named("gamRequestSuccess").count { it.context["adName"] == "manual" } == 2 }
        manual.refresh()
        // As if 30 s had passed since the accepted refresh.
        PWViewAd::class.java.getDeclaredField("manualRefreshTimestamp").apply { isAccessible = true }
            .let { it.setLong(manual, it.getLong(manual) - 30_000) }
        manual.refresh()
        assertEquals(listOf("ad refresh is configured as auto and it can not be manually refreshed",
            "ad manual refresh has been early called", "ad max refresh count has been reached"),
            events.named("adRefreshError").map { it.data["error"] })

        // Firing broken's handler retries the failed load and gives the second gamRequestFail.
        brokenRefresh.pending!!()
        runUntil { events.named("gamRequestFail").size == 2 }
        broken.destroy()
        // The !! needs destroy to have left pending set; running the old handler must make no new
        // request, and the view stays Destroyed.
        brokenRefresh.pending!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, events.named("gamRequestFail").size)
        assertEquals(LoadStatus.Destroyed, broken.loadStatus)
    }

    @Test
    fun adaptiveBannersTakeTheirWidthFromLoadParamsOrTheParent() {
        initializeWith(activity, rampConfig("anchored" to "banner_anchored", "inline" to "banner_inline"))
        val anchored = PWBannerViewAnchored(activity, "anchored")
        val inline = PWBannerViewInline(activity, "inline")

        // An anchored banner has no width of its own, so load without one is refused and the view
        // stays Prepared.
        anchored.load()
        assertEquals(listOf("missing required load params"), events.named("adLoadError").map { it.data["error"] })
        assertEquals(LoadStatus.Prepared, anchored.loadStatus)
        // A width of 300 gives the 300x70 size checked below.
        anchored.load(PWLoadParams().withWidth(300))
        // Added to a parent and laid out first, since without a width param the inline banner
        // takes the parent's width.
        activity.setContentView(FrameLayout(activity).apply { addView(inline) })
        shadowOf(Looper.getMainLooper()).idle()
        inline.load(PWLoadParams().withDeviceOrientation(Configuration.ORIENTATION_LANDSCAPE))
        runUntil { anchored.isLoaded() && inline.isLoaded() }
        val screen = activity.resources.configuration
        assertEquals(AdSize(300, 70).toString(), anchored.bannerView()!!.adSize.toString())
        // Expected: the screen width in dp by the smaller of screen width and height, under the
        // landscape orientation param.
        assertEquals("${screen.screenWidthDp}x${minOf(screen.screenWidthDp, screen.screenHeightDp)}", inline.bannerView()!!.adSize.toString())
    }

    @Test
    fun aUnitOfAnotherModeOrAnUnknownNameLeavesTheViewFailedAndUnrefreshable() {
        // The anchored view gets an inline unit and the other view an unknown name; both are
        // Failed right after construction.
        initializeWith(activity, rampConfig("inline" to "banner_inline", unitExtra = """, "refresh": {"type": "manual", "rate": 30}"""))
        val views = listOf(PWBannerViewAnchored(activity, "inline"), PWBannerView(activity, "missing"))
        // refresh on the failed view loads nothing and adds the third adUnit Not Found error.
        views[0].refresh()

        assertEquals(listOf(LoadStatus.Failed, LoadStatus.Failed), views.map { it.loadStatus })
        assertEquals(listOf("wrong adUnit mode", "adUnit Not Found", "adUnit Not Found"), events.named("adInitError").map { it.data["error"] })
    }

    @Test
    fun nativeViewShowsTheFactoryViewAndASecondAdReplacesTheFirst() {
        initializeWith(activity, rampConfig("native" to "native_ad", unitExtra = """, "refresh": {"type": "manual", "rate": 30}"""))
        val factory = object : PWNativeViewFactory {
            // The factory puts headline text at child 0, the media view at 1 and the button at 2;
            // callToActionView picks the button.
            override fun createAdContentView(view: PWNativeView, content: PWNativeViewContent) = LinearLayout(activity).apply {
                addView(TextView(activity).apply { text = content.headline })
                addView(content.mediaView)
                addView(Button(activity).apply { text = content.callToAction })
            }
            override fun callToActionView(view: PWNativeView, contentView: View) = (contentView as ViewGroup).getChildAt(2)
        }
        val native = PWNativeView(activity, "native", factory)
        activity.setContentView(native)

        native.load()
        runUntil { native.isLoaded() }
        val adView = native.innerAdView as NativeAdView
        val first = adView.getChildAt(0) as ViewGroup
        assertEquals("Ad from /1001/native", (first.getChildAt(0) as TextView).text)
        // The NativeAdView registers the factory's media view and button and holds the loaded ad.
        assertEquals(listOf(first.getChildAt(1), first.getChildAt(2), native.nativeAd), listOf(adView.mediaView, adView.callToActionView, adView.nativeAd))
        native.refresh()
        runUntil { events.named("gamRequestSuccess").size == 2 }
        // After refresh the old content is replaced, not stacked: one child, a new instance, and
        // registrations that point into it.
        val second = adView.getChildAt(0) as ViewGroup
        assertEquals(1, adView.childCount)
        assertNotSame(first, second)
        assertEquals(listOf(second.getChildAt(1), second.getChildAt(2), native.nativeAd), listOf(adView.mediaView, adView.callToActionView, adView.nativeAd))
        native.destroy()
        // destroy also clears the ad from the NativeAdView.
        assertEquals(LoadStatus.Destroyed to null, native.loadStatus to adView.nativeAd)
    }

    @Test
    fun targetingRules() {
        // Later maps win, so b becomes 2; adding another PWTargeting merges its map, and a null
        // map changes nothing.
        val targeting = PWTargeting().add(mapOf("a" to "1", "b" to "1")).add(PWTargeting().add(mapOf("b" to "2"))).add(null as Map<String, String>?)
        assertEquals(mapOf("a" to "1", "b" to "2"), targeting.targeting)
        // remove ignores an absent key such as z; setClientTags writes cust_cli_tag_N for the
        // element at index N-1, and setClientTag sets tag 3 directly.
        targeting.remove(arrayOf("a", "z")).setClientTags(arrayOf("x", "y")).setClientTag("z", 3)
        assertEquals(mapOf("b" to "2", "cust_cli_tag_1" to "x", "cust_cli_tag_2" to "y", "cust_cli_tag_3" to "z"), targeting.targeting)
        // After this, tag 1 is gone for its null element, tag 2 is w, and removeClientTag(3)
        // leaves no tag 3.
        targeting.setClientTags(arrayOf(null, "w")).removeClientTag(3)
        assertEquals(mapOf("b" to "2", "cust_cli_tag_2" to "w"), targeting.targeting)
        assertEquals(mapOf<String, String>(), targeting.clear().targeting)
    }
}
