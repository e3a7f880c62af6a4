/*
 * Forwards banner ad events to the BannerAdEventListener given at construction, which is this
 * class's only state. Callbacks that receive the ad untyped cast it to InMobiBanner before passing
 * it on. Log lines go by reflection to an IMraidLog class if one can be loaded, and any failure
 * there is printed and then ignored.
 */
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener
import java.lang.reflect.Method

class l1(adEventListener: BannerAdEventListener) : k1() {
    @JvmField
    val a: BannerAdEventListener = adEventListener

    public override fun a(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        a.onAdFetchFailed(ad, status)
    }

    /**
     * b passes the event to onAdDisplayed.
     */
    public override fun b(ad: InMobiBanner) {
        a.onAdDisplayed(ad)
    }

    /**
     * c passes the event to onUserLeftApplication.
     */
    public override fun c(ad: InMobiBanner) {
        a.onUserLeftApplication(ad)
    }

    public override fun onAdClicked(ad: Any, params: Map<*, *>) {
        // The cast is unchecked, so a non-banner ad throws ClassCastException here and in the
        // other casting callbacks.
        a.onAdClicked(ad as InMobiBanner, params)
    }

    public override fun onAdFetchSuccessful(ad: Any, info: AdMetaInfo) {
        a.onAdFetchSuccessful(ad as InMobiBanner, info)
    }

    public override fun onAdImpression(ad: Any) {
        a.onAdImpression(ad as InMobiBanner)
    }

    public override fun onAdLoadFailed(ad: Any, status: InMobiAdRequestStatus) {
        a.onAdLoadFailed(ad as InMobiBanner, status)
    }

    public override fun onAdLoadSucceeded(ad: Any, info: AdMetaInfo) {
        a.onAdLoadSucceeded(ad as InMobiBanner, info)
    }

    public override fun onImraidLog(ad: Any, data: String) {
        val banner = ad as InMobiBanner
        // Hands the log line to an optional IMraidLog helper, if one is on the classpath.
        try {
            // The name has no package, so only a class in the default package is found; otherwise
            // the exception lands in the catch below.
            val imraidLogClazz: Class<*> = Class.forName("IMraidLog")
            val method: Method = imraidLogClazz.getDeclaredMethod("imraidLog",
                    *arrayOf<Class<*>>(BannerAdEventListener::class.java, InMobiBanner::class.java, String::class.java))
            // newInstance needs a no-argument constructor and creates a fresh instance on every
            // log call.
            method.invoke(imraidLogClazz.newInstance(),
                    *arrayOf<Any>(a, banner, data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onRequestPayloadCreated(payload: ByteArray?) {
        a.onRequestPayloadCreated(payload)
    }

    public override fun onRequestPayloadCreationFailed(status: InMobiAdRequestStatus) {
        a.onRequestPayloadCreationFailed(status)
    }

    /**
     * The one-argument a passes the event to onAdDismissed.
     */
    public override fun a(ad: InMobiBanner) {
        a.onAdDismissed(ad)
    }

    /**
     * The two-argument a passes the rewards map to onRewardsUnlocked.
     */
    public override fun a(ad: InMobiBanner, rewards: Map<Any, Any>) {
        a.onRewardsUnlocked(ad, rewards)
    }
}
