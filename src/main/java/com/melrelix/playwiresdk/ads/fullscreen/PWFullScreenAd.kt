/*
 * Manages one full-screen Google Ad Manager ad through a load status that moves from None to
 * Prepared, Loading, and then Loaded or Failed. Construction looks up the ad unit in the
 * configuration provider and sets Prepared only if the unit exists and its mode matches the
 * required mode. load() accepts only Prepared, stores the caller's targeting and runs unsafeLoad.
 * unsafeLoad bids through a PWAdSlot, merges targeting and hands the request to the open
 * unsafeGAMAdUnitLoad hook for subclasses. Results update the status, are logged through
 * PWNotifier and reach the listener and an optional completion. show() presents only a Loaded ad
 * that the caller also reports as available.
 */
package com.melrelix.playwiresdk.ads.fullscreen

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk.PWAdMediatorsProviderInterface
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.PWNotifier
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.PWLoadParams
import com.melrelix.playwiresdk.ads.PWTargeting
import com.melrelix.playwiresdk.headerbidding.PWAdConfigurationProviderInterface
import com.melrelix.playwiresdk.headerbidding.PWAdSlot

open class PWFullScreenAd(
    adUnitName: String,
    val listener: Listener?,
    private val mode: PWAdMode,
    private val configProvider: PWAdConfigurationProviderInterface,
    internal val mediatorsProvider: PWAdMediatorsProviderInterface
) {
    /**
     * Set by load(PWLoadParams). unsafeLoad copies it into the log context and into the request
     * targeting, and treats null as an empty map.
     */
    internal var loadTargeting: Map<String, String>? = null
    /**
     * Set from PWNotifier.timestamp() when a request starts. The load and impression logs report
     * it, and the load logs measure their duration from it.
     */
    var requestTimestamp = 0L
    /**
     * Only the init block can set Prepared, and load() needs Prepared. A second load() on the same
     * object is therefore rejected once the status has moved on.
     */
    internal var loadStatus = LoadStatus.None
    /**
     * Per-instance targeting, merged last when the request is built.
     */
    val targeting = PWTargeting()
    /**
     * Null when the configuration has no unit with this name. configure() and unsafeLoad both stop
     * on null.
     */
    val adUnit = configProvider.adUnitAt(adUnitName)
    /**
     * A missing unit leaves empty strings and an empty map here, so error events can still be
     * logged. unsafeLoad later adds a "load targeting" entry.
     */
    var logContext: MutableMap<String, Any> = hashMapOf(
        "adMode" to (adUnit?.mode?.name ?: ""),
        "adName" to (adUnit?.name ?: ""),
        "gadUnitId" to (adUnit?.gadUnitId ?: ""),
        "config targeting" to (adUnit?.customTargets ?: mapOf()),
    )

    init {
        // Runs after the property initializers above, so adUnit and logContext already hold their
        // values when the checks log.
        configure()
    }

    /**
     * Compares the configured unit's mode with the mode this instance requires. On a mismatch it
     * logs adInitError naming both modes.
     */
    private fun conditionAdMode(adUnit: PWAdUnit): Boolean {
        if (adUnit.mode == mode) {
            return true
        }
        PWNotifier.notifyEvent(
            "adInitError",
            error = true,
            logContext,
            hashMapOf(
                "error" to "wrong adUnit mode",
                "mode required" to mode.name,
                "mode present in config" to adUnit.mode.name,
            )
        )
        return false
    }

    /**
     * Returns adUnit unchanged and logs adInitError when it is null. Callers stop on a null result
     * with the elvis operator.
     */
    private fun conditionAdUnit(): PWAdUnit? {
        if (adUnit == null) {
            PWNotifier.notifyEvent(
                "adInitError",
                error = true,
                logContext,
                hashMapOf(
                    "error" to "adUnit Not Found",
                )
            )
        }
        return adUnit
    }

    /**
     * Guard for show(): anything other than Loaded is logged as adLoadError.
     */
    private fun conditionLoadedLoadStatus(): Boolean {
        if (loadStatus == LoadStatus.Loaded) {
            return true
        }
        PWNotifier.notifyEvent(
            "adLoadError",
            error = true,
            logContext,
            hashMapOf("error" to "ad not loaded, can't be shown")
        )
        return false
    }

    /**
     * Guard for load(): only Prepared passes, so a None status from a failed configure also blocks
     * loading.
     */
    private fun conditionPreparedLoadStatus(): Boolean {
        if (loadStatus == LoadStatus.Prepared) {
            return true
        }
        PWNotifier.notifyEvent(
            "adLoadError",
            error = true,
            logContext,
            hashMapOf("error" to "ad not prepared to be loaded")
        )
        return false
    }

    private fun configure() {
        val adUnit = conditionAdUnit() ?: return
        if (!conditionAdMode(adUnit)) {
            return
        }
        loadStatus = LoadStatus.Prepared
    }

    private fun configureLoadParams(loadParams: PWLoadParams): Boolean {
        // The targeting is stored only by a load() call that passed the status check.
        loadTargeting = loadParams.targeting
        return true
    }

    /**
     * Copies logContext so that adding requestTimestamp does not alter the shared map. Duration is
     * now minus the request time: a request at 1000 that fails at 1250 logs 250.
     */
    internal fun logDidFailToLoad(error: AdError) {
        val logContextCopy = HashMap<String, Any?>(logContext).apply {
            put("requestTimestamp", requestTimestamp)
        }
        val timestamp = PWNotifier.timestamp()
        val duration = timestamp - requestTimestamp
        PWNotifier.notifyEvent(
            "gamRequestFail",
            error = true,
            logContext = logContextCopy,
            hashMapOf("error" to error, "timestamp" to timestamp, "duration" to duration)
        )
    }

    /**
     * Same copy-and-duration scheme as the failure log, with the response string passed through as
     * given.
     */
    internal fun logDidLoad(response: String?) {
        val logContextCopy = HashMap<String, Any?>(logContext).apply {
            put("requestTimestamp", requestTimestamp)
        }
        val timestamp = PWNotifier.timestamp()
        val duration = timestamp - requestTimestamp
        PWNotifier.notifyEvent(
            "gamRequestSuccess",
            error = false,
            logContext = logContextCopy,
            hashMapOf("response" to response, "timestamp" to timestamp, "duration" to duration)
        )
    }

    /**
     * Each callback runs the open hook on this object first and then the listener. The
     * show-failure AdError is not passed to either one.
     */
    fun createFullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                this@PWFullScreenAd.onAdDismissedFullScreenContent()
                listener?.onFullScreenAdDismissedFullScreenContent(this@PWFullScreenAd)
            }
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                this@PWFullScreenAd.onAdFailedToShowFullScreenContent()
                listener?.onFullScreenAdFailedToShowFullScreenContent(this@PWFullScreenAd)
            }
            override fun onAdImpression() {
                this@PWFullScreenAd.onAdImpression()
                // Logs the impression with its own timestamp, before the listener is told.
                val logContextCopy = HashMap<String, Any?>(logContext).apply {
                    put("requestTimestamp", requestTimestamp)
                }
                val timestamp = PWNotifier.timestamp()
                PWNotifier.notifyEvent(
                    "gamImpression",
                    error = false,
                    logContext = logContextCopy,
                    hashMapOf("timestamp" to timestamp)
                )
                listener?.onFullScreenAdImpression(this@PWFullScreenAd)
            }
            override fun onAdShowedFullScreenContent() {
                this@PWFullScreenAd.onAdShowedFullScreenContent()
                listener?.onFullScreenAdShowedFullScreenContent(this@PWFullScreenAd)
            }
        }
    }

    fun isLoaded(): Boolean {
        return loadStatus == LoadStatus.Loaded
    }

    /**
     * Loads with default PWLoadParams, so no load targeting is added.
     */
    fun load() {
        return load(PWLoadParams())
    }

    /**
     * Sends an adReward event with the type and amount. It does not call the listener's
     * onFullScreenAdReward.
     */
    fun logReward(type: String, amount: Int) {
        PWNotifier.notifyEvent(
            "adReward",
            error = true,
            logContext,
            hashMapOf("type" to type, "amount" to amount)
        )
    }

    /**
     * The status check runs before the caller's availability test, so isAdAvailable is called only
     * for a Loaded ad.
     */
    fun show(isAdAvailable: () -> Boolean, presentationHandler: () -> Unit) {
        if (!conditionLoadedLoadStatus()) { return }
        if (!isAdAvailable()) {
            PWNotifier.notifyEvent(
                "adLoadError",
                error = true,
                logContext,
                hashMapOf("error" to "ad internal representation not prepared")
            )
            return
        }
        presentationHandler()
    }

    /**
     * Skips the Prepared check that load() makes. If the unit is missing, the status becomes
     * Failed and completion is never invoked.
     */
    fun unsafeLoad(
        completion: ((Any?) -> Unit)? = null
    )
    {
        val adUnit = conditionAdUnit() ?: run {
            loadStatus = LoadStatus.Failed
            return
        }
        // Written into the shared context before the copy below, so the slot's log context
        // includes it.
        logContext["load targeting"] = loadTargeting ?: mapOf<String, String>()
        loadStatus = LoadStatus.Loading
        requestTimestamp = PWNotifier.timestamp()
        val logContextCopy = HashMap<String, Any?>(logContext).apply {
            put("requestTimestamp", requestTimestamp)
        }
        val adSlot = PWAdSlot(adUnit.name, configProvider)
        adSlot.logContext = logContextCopy
        adSlot.load {
            // Uses the builder carried by the slot's bid when there is one, otherwise a fresh
            // request builder.
            val adRequestBuilder = adSlot.bid?.value ?: AdManagerAdRequest.Builder()
            mediatorsProvider.configureRequestBuilder(adRequestBuilder)
            // Combines the unit's configured targets, the load targeting, the SDK-wide targeting
            // and this ad's targeting, in that order.
            val targeting = PWTargeting()
                .add(adUnit.customTargets)
                .add(loadTargeting)
                .add(PlaywireSDK.targeting)
                .add(this.targeting)
                .targeting
            targeting.forEach { (key, values) ->
                adRequestBuilder.addCustomTargeting(key, values)
            }
            // Each callback sets the status before logging and notifying, so the listener and
            // completion already see isLoaded() reflect the result. Completion gets null on
            // success and the LoadAdError on failure.
            unsafeGAMAdUnitLoad(
                adUnit.gadUnitId,
                adRequestBuilder.build(),
                onAdLoaded = {
                    loadStatus = LoadStatus.Loaded
                    logDidLoad(it)
                    listener?.onFullScreenAdLoaded(this)
                    completion?.invoke(null)
                },
                onAdFailedToLoad = {
                    loadStatus = LoadStatus.Failed
                    logDidFailToLoad(it)
                    listener?.onFullScreenAdFailedToLoad(this)
                    completion?.invoke(it)
                }
            )
        }
    }

    open fun load(loadParams: PWLoadParams) {
        if (!conditionPreparedLoadStatus()) { return }
        if (!configureLoadParams(loadParams)) { return }
        unsafeLoad()
    }

    /**
     * Empty hooks that subclasses can override. The content callback runs each one before the
     * matching listener method.
     */
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent() {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}

    /**
     * The default body does nothing. Unless a subclass overrides it, the status stays Loading and
     * no load callback fires.
     */
    open fun unsafeGAMAdUnitLoad(
        adUnitId: String,
        adRequest: AdManagerAdRequest,
        onAdLoaded: (String?) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit
    ) {}

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface Listener {
        fun onFullScreenAdDismissedFullScreenContent(ad: PWFullScreenAd) {}
        fun onFullScreenAdFailedToLoad(ad: PWFullScreenAd) {}
        fun onFullScreenAdFailedToShowFullScreenContent(ad: PWFullScreenAd) {}
        fun onFullScreenAdImpression(ad: PWFullScreenAd) {}
        fun onFullScreenAdLoaded(ad: PWFullScreenAd) {}
        fun onFullScreenAdShowedFullScreenContent(ad: PWFullScreenAd) {}
        fun onFullScreenAdReward(ad: PWFullScreenAd, type: String, amount: Int) {}
    }

    enum class LoadStatus {
        None,
        Prepared,
        Loading,
        Loaded,
        Failed
    }
}
