/*
 * Holds five captured values and an integer selector in one Runnable, so that one class can stand
 * for several deferred calls across ad SDK code. The selector is fixed at construction. When run
 * is called, it casts the five fields to the types that branch expects. It then either passes them
 * to one static target or, for selectors 2 to 4, calls an AdCallback method directly.
 */
package com.applovin.impl.lambda

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.a
import com.applovin.impl.mediation.b.c
import com.applovin.impl.mediation.g
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.events.ShowEvent
import com.chartboost.sdk.impl.d
import com.chartboost.sdk.impl.e
import com.inmobi.media.f2
import com.inmobi.media.h2
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.protos.Sdk

// One Runnable shared by several captured lambdas; the class id selects which body runs.
class `a$$ExternalSyntheticLambda2`(
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `f$2`: Any?,
    @JvmField val `f$3`: Any?,
    @JvmField val `f$4`: Any?,
    @JvmField val `$r8$classId`: Int
) : Runnable {

    /**
     * Casts happen only here, so a field of the wrong type for the chosen branch fails at run
     * time, not when the Runnable is built.
     */
    override fun run() {
        // Example: a selector of 3 runs the onAdLoaded branch, while any value outside 0 through
        // 6, negatives included, falls through to the else branch.
        when (`$r8$classId`) {
            0 -> a_2.`$r8$lambda$heGGR8Cwo2T2uaR38xDBoq2hUbQ`(
                `f$0` as a_2,
                `f$1` as FrameLayout,
                `f$2` as View,
                `f$3` as ViewTreeObserver,
                `f$4` as ViewTreeObserver.OnGlobalLayoutListener
            )
            // The service itself goes first, followed by the other four captured values in the
            // order they were stored.
            1 -> MediationServiceImpl.`$r8$lambda$j5VpcziHyOleTXKWQrOPUJNCviE`(
                `f$0` as MediationServiceImpl,
                `f$1` as c,
                `f$2` as g,
                `f$3` as Activity,
                `f$4` as a.a_2
            )
            // Selectors 2, 3 and 4 share one shape: a null Ad skips the branch with no call at
            // all, and the f$3 handler is passed on to the callback.
            2 -> {
                val ad = `f$0` as Ad?
                val cb = `f$1` as AdCallback?
                val msgHandler = `f$3` as e
                if (ad != null) {
                    if (cb != null) cb.onAdShown(msgHandler)
                    else {
                        // the message is built but handed to no logger
                        val msg = "Callback missing for " + d.a(ad) + " on onAdShown"
                    }
                }
            }
            3 -> {
                val ad = `f$0` as Ad?
                val cb = `f$1` as AdCallback?
                val msgHandler = `f$3` as e
                if (ad != null) {
                    // Unlike the shown and clicked branches, onAdLoaded first wraps the Ad in a
                    // ShowEvent with the fixed second argument 1.
                    if (cb != null) cb.onAdLoaded(ShowEvent(ad, 1), msgHandler)
                    else {
                        // the message is built but handed to no logger
                        val msg = "Callback missing for " + d.a(ad) + " on onAdLoaded"
                    }
                }
            }
            4 -> {
                val ad = `f$0` as Ad?
                val cb = `f$1` as AdCallback?
                val msgHandler = `f$3` as e
                if (ad != null) {
                    if (cb != null) cb.onAdClicked(msgHandler)
                    else {
                        // the message is built but handed to no logger
                        val msg = "Callback missing for " + d.a(ad) + " on onAdClicked"
                    }
                }
            }
            // f$0 must be the nested h2.b.a instance, and it is passed as the first argument
            // alongside the Handler and WebView.
            5 -> h2.b.a.a(
                `f$0` as h2.b.a,
                `f$1` as f2,
                `f$2` as Handler,
                `f$3` as h2.b,
                `f$4` as WebView
            )
            // All four strings are passed on in capture order, so swapping two at construction
            // changes the call without any type error.
            6 -> AnalyticsClient.`$r8$lambda$IfvAAZn0XuIDpMS1ON4yQawS6vQ`(
                `f$0` as Sdk.SDKError.Reason,
                `f$1` as String,
                `f$2` as String,
                `f$3` as String,
                `f$4` as String
            )
            else -> VungleInitializer.`$r8$lambda$s9b01TaS6LHLtnK61pkg0lyDxks`(
                `f$0` as Context,
                `f$1` as String,
                `f$2` as VungleInitializer,
                `f$3` as InitializationListener,
                `f$4` as Lazy<*>
            )
        }
    }
}
