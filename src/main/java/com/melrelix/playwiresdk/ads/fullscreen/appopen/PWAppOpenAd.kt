/*
 * Loads and shows a full-screen app open ad for one ad unit, and tracks the app's foreground
 * activity through lifecycle callbacks registered at construction. A load goes through the
 * injected loader, with an orientation read from the current activity's display rotation. On
 * success it stores the ad, its content callback and a load timestamp. A show is skipped while
 * content is presented. An ad older than four hours is either shown anyway or reloaded and then
 * shown, depending on autoReloadOnExpiration. Showing clears the stored ad, so each loaded ad is
 * shown at most once.
 */
package com.melrelix.playwiresdk.ads.fullscreen.appopen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.WindowManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.melrelix.playwiresdk.PWAdMediatorsProviderInterface
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWNotifier
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.fullscreen.PWFullScreenAd
import com.melrelix.playwiresdk.headerbidding.PWAdConfigurationProviderInterface

/**
 * 4 * 60 * 1000 * 60 = 14,400,000 ms, four hours; the final toLong makes the last multiplication
 * produce a Long.
 */
internal const val PLAYWIRE_APP_OPEN_CACHE_REQUEST_EXPIRATION = 4 * 60 * 1000 * 60.toLong()

class PWAppOpenAd(
    private val application: Application,
    adUnitName: String,
    listener: PWFullScreenAd.Listener? = null,
    private val loader: PWAppOpenAdLoaderInterface,
    configProvider: PWAdConfigurationProviderInterface,
    mediatorsProvider: PWAdMediatorsProviderInterface,
    private val responseProvider: PWAppOpenAdResponseProvider = PWAppOpenAdGAMResponseProvider()
) : PWFullScreenAd(adUnitName, listener, PWAdMode.AppOpenAd, configProvider, mediatorsProvider),
    Application.ActivityLifecycleCallbacks {

    // Uses the default loader and the SDK-wide configuration and mediator providers.
    constructor(
        application: Application,
        adUnitName: String,
        listener: PWFullScreenAd.Listener? = null
    ) : this(
        application,
        adUnitName,
        listener,
        PWAppOpenAdLoader(),
        PlaywireSDK.asPWAdUnitConfigurationProviderInterface,
        PlaywireSDK.asPWAdMediatorsProviderInterface
    )

    /** Controls whether the ad will be automatically reloaded upon expiration */
    var autoReloadOnExpiration: Boolean = false

    internal var appOpenAd: AppOpenAd? = null
    internal var isAdContentPresented: Boolean = false
    internal var currentActivity: Activity? = null
    internal var loadRequestTimestamp: Long? = null

    init {
        // From here on, every activity start, resume and destroy in the app updates
        // currentActivity.
        application.registerActivityLifecycleCallbacks(this)
    }

    // For example, ROTATION_90 gives landscape, while a null rotation (no tracked activity) falls
    // to portrait.
    private val adContentOrientation: Int
        get() {
            val rotation = when {
                // API 30 and later read Activity.display; older versions use the window manager's
                // default display.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> currentActivity?.display?.rotation
                else -> (currentActivity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.rotation
            }

            return when (rotation) {
                Surface.ROTATION_90, Surface.ROTATION_270 -> Configuration.ORIENTATION_LANDSCAPE
                else -> Configuration.ORIENTATION_PORTRAIT
            }
        }

    // Returns the load time, logging an adLoadError when no load has succeeded, so callers read
    // null as "not loaded".
    private fun conditionRequestTimestamp(): Long? {
        if (loadRequestTimestamp == null) {
            PWNotifier.notifyEvent("adLoadError", true, logContext, hashMapOf(
                "error" to "ad not loaded, can't be shown"
            ))
        }
        return loadRequestTimestamp
    }

    internal fun isAdContentExpired(): Boolean {
        val now = System.currentTimeMillis()
        // Without a timestamp the ad counts as expired.
        val timestamp = conditionRequestTimestamp() ?: return true

        // Loaded at t and checked at t + 4 h + 1 ms gives expired; exactly four hours is not.
        return (now - timestamp) > PLAYWIRE_APP_OPEN_CACHE_REQUEST_EXPIRATION
    }

    override fun unsafeGAMAdUnitLoad(
        adUnitId: String,
        request: AdManagerAdRequest,
        onAdLoaded: (String?) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit
    ) {
        loader.load(
            application,
            adUnitId,
            request,
            adContentOrientation,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onAdFailedToLoad.invoke(adError)
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    // The content callback must be attached before any show so the presented flag
                    // and ad clearing below take effect.
                    appOpenAd = ad
                    appOpenAd?.fullScreenContentCallback = createFullScreenContentCallback()
                    // Stamped on load completion, not request time, and only on success.
                    loadRequestTimestamp = System.currentTimeMillis()
                    onAdLoaded.invoke(responseProvider.getGAMResponseMessage(ad))
                }
            }
        )
    }

    fun show() {
        // Does nothing when no activity is currently tracked.
        show(currentActivity ?: return)
    }

    fun show(activity: Activity) {
        // Prevents a second show while content is already on screen.
        if (isAdContentPresented) return

        // The first lambda reports readiness as whether an ad is stored; the second performs the
        // show.
        super.show({
            appOpenAd != null
        }, {
            showAdContent(activity)
        })
    }

    private fun showAdContent(activity: Activity) {
        if (!isAdContentExpired()) {
            appOpenAd?.show(activity)
            return
        }

        PWNotifier.notifyEvent("adLoadWarning", false, logContext, hashMapOf(
            "warning" to "ad loaded, but may not earn revenue",
            "autoReloadOnExpiration" to autoReloadOnExpiration
        ))

        /** show previous ad if non reload option is set */
        if (!autoReloadOnExpiration) {
            appOpenAd?.show(activity)
            return
        }

        /** otherwise force reload */
        unsafeLoad() {
            // After reloading, a null completion value leads to show again, which rechecks the
            // fresh timestamp.
            if (it === null) show(activity)
        }
    }

    // Tracks the activity the ad is shown in
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Only clears when the tracked activity is destroyed, so destroying a background activity
        // keeps the foreground one.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onAdDismissedFullScreenContent() {
        isAdContentPresented = false
    }

    override fun onAdFailedToShowFullScreenContent() {
        isAdContentPresented = false
    }

    override fun onAdShowedFullScreenContent() {
        isAdContentPresented = true
        // The next show finds no ad until another load succeeds.
        appOpenAd = null
    }
}
