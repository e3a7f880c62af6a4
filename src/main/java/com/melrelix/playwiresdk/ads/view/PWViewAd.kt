/*
 * Provides an abstract LinearLayout that hosts a Google Ad Manager ad view for one configured ad
 * unit; subclasses supply the ad mode and create, load and destroy the inner view. A loadStatus
 * field moves from None to Prepared when setAdUnitName finds the unit through configProvider and
 * its mode matches adMode(), from Prepared to Loading in load(), to Loaded or Failed from the
 * AdListener callbacks, and to Destroyed in destroy(). Every request runs through unsafeLoad,
 * which loads a PWAdSlot, merges targeting into the request and hands it to loader and then
 * loadInnerAdView. Impressions and failures schedule further unsafeLoad calls through
 * autoRefreshService, refresh() adds limited manual reloads, and failed checks report through
 * PWNotifier with the shared logContext.
 */
package com.melrelix.playwiresdk.ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk.PWAdMediatorsProviderInterface
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWAdSize
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.PWNotifier
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.R
import com.melrelix.playwiresdk.ads.PWLoadParams
import com.melrelix.playwiresdk.ads.PWTargeting
import com.melrelix.playwiresdk.headerbidding.PWAdConfigurationProviderInterface
import com.melrelix.playwiresdk.headerbidding.PWAdSlot
import java.lang.ref.WeakReference

abstract class PWViewAd : LinearLayout {

    /**
     * Lifecycle of the view; most public operations check it first, and once it leaves None the ad
     * unit name can no longer be changed.
     */
    internal enum class LoadStatus {
        None, Prepared, Loading, Failed, Loaded, Destroyed
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface Listener {
        fun onViewAdLoaded(ad: PWViewAd) {}
        fun onViewAdFailedToLoad(ad: PWViewAd) {}
        fun onViewAdClicked(ad: PWViewAd) {}
        fun onViewAdOpened(ad: PWViewAd) {}
        fun onViewAdClosed(ad: PWViewAd) {}
        fun onViewAdImpression(ad: PWViewAd) {}
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, null)
    /**
     * Layout-inflation path: the ad unit name and autoload flag come from the PWViewAd styleable
     * attributes, and both default to off when absent.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, adViewProvider: PWAdViewProviderInterface?) : super(context, attrs, defStyleAttr) {
        innerAdView = null
        configProvider = PlaywireSDK.asPWAdUnitConfigurationProviderInterface
        mediatorsProvider = PlaywireSDK.asPWAdMediatorsProviderInterface
        loader = PWViewAdLoader()
        autoRefreshService =
            PWViewAdAutoRefreshService()
        autoload = false
        adUnitName = null
        requestTimestamp = 0
        showTimestamp = 0
        manualRefreshCount = 0
        manualRefreshTimestamp = 0
        listener = null
        logContext = null
        targeting = PWTargeting()
        loadStatus = LoadStatus.None
        adUnit = null
        loadTargeting = null

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PWViewAd, 0, 0)
        this.adViewProvider = adViewProvider
        // setAdUnitName runs configureView, so by the time autoload is checked the status is
        // already Prepared or Failed; load() only proceeds from Prepared.
        setAdUnitName(typedArray.getString(R.styleable.PWViewAd_ad_unit_name))
        autoload = typedArray.getBoolean(R.styleable.PWViewAd_autoload, false)
        typedArray.recycle()

        if (autoload) {
            load()
        }
    }
    /**
     * Programmatic path, which never autoloads; the caller must call load() after construction.
     */
    constructor(context: Context?, adUnitName: String, listener: Listener? = null, viewProvider: PWAdViewProviderInterface) : super(context) {
        innerAdView = null
        configProvider = PlaywireSDK.asPWAdUnitConfigurationProviderInterface
        mediatorsProvider = PlaywireSDK.asPWAdMediatorsProviderInterface
        loader = PWViewAdLoader()
        autoRefreshService =
            PWViewAdAutoRefreshService()
        autoload = false
        this.adUnitName = null
        requestTimestamp = 0
        showTimestamp = 0
        manualRefreshCount = 0
        manualRefreshTimestamp = 0
        this.listener = null
        logContext = null
        targeting = PWTargeting()
        loadStatus = LoadStatus.None
        adUnit = null
        loadTargeting = null

        adViewProvider = viewProvider
        setAdUnitName(adUnitName)
        // The listener is assigned after configuration, which is harmless because configureView
        // does not notify it.
        this.listener = listener
    }

    abstract fun adMode(): PWAdMode

    /**
     * Runs at most once, from setAdUnitName while the status is None. Any failed check leaves the
     * status Failed, and because setAdUnitName then ignores further names, a view whose unit is
     * missing or has the wrong mode cannot be reconfigured.
     */
    internal open fun configureView() {
        if (!conditionNoneLoadStatus()) { loadStatus = LoadStatus.Failed; return }
        val adUnitName = conditionAdUnitName() ?: run { loadStatus = LoadStatus.Failed; return }
        adUnit = configProvider.adUnitAt(adUnitName)
        val adUnit = conditionAdUnit() ?: run { loadStatus = LoadStatus.Failed; return }
        // adUnit is cleared on a mode mismatch, so a non-null adUnit always means configuration
        // passed and logContext has been built.
        if (!conditionAdMode(adUnit)) { this.adUnit = null; loadStatus = LoadStatus.Failed; return }
        // Base log context shared by all later notifications; request-specific keys are added to
        // copies, while load targeting is written into this map itself.
        logContext = hashMapOf(
            "adMode" to adUnit.mode.name,
            "adName" to adUnit.name,
            "gadUnitId" to adUnit.gadUnitId,
            "config targeting" to (adUnit.customTargets ?: mapOf<String,Any>())
        )
        loadStatus = LoadStatus.Prepared
    }

    internal var adViewProvider: PWAdViewProviderInterface? = null
    var listener: Listener? = null
    /**
     * Null until configureView succeeds, so the init errors raised during configuration carry no
     * context.
     */
    var logContext: MutableMap<String,Any?>?
    var requestTimestamp: Long
    private var showTimestamp: Long
    internal var autoload: Boolean
    /**
     * Number of accepted manual refreshes, checked against the unit's manualCount.
     */
    private var manualRefreshCount: Int
    /**
     * Wall-clock time of the last accepted manual refresh; it starts at 0, so the first refresh
     * always passes the time check.
     */
    private var manualRefreshTimestamp: Long

    /**
     * Returns the unit's sizes only when the list is non-empty; a null or empty list is reported
     * and marks the load Failed.
     */
    internal fun conditionAdSizes(adUnit: PWAdUnit): Array<PWAdSize>? {
        adUnit.gadSizes?.takeIf { it.isNotEmpty() }?.let { return it }
        PWNotifier.notifyEvent(
            name = "adInitError",
            error = true,
            logContext = logContext,
            params = mapOf("error" to "adUnit not contains sizes")
        )
        loadStatus = LoadStatus.Failed
        return null
    }

    /**
     * Does not change loadStatus itself; load() marks Failed when this returns null, while
     * removeInnerAdView just returns.
     */
    internal fun conditionInnerAdView(): ViewGroup? {
        innerAdView?.let { return it }
        PWNotifier.notifyEvent(
            name = "adLoadError",
            error = true,
            logContext = logContext,
            params = mapOf("error" to "ad internal representation not prepared")
        )
        return null
    }

    private fun conditionAdUnitName(): String? {
        adUnitName?.let { return it }
        PWNotifier.notifyEvent(
            name = "adInitError",
            error = true,
            logContext = logContext,
            params = mapOf("error" to "adUnitName was not configured")
        )
        return null
    }
    internal fun conditionAdUnit(): PWAdUnit? {
        adUnit?.let { return it }
        PWNotifier.notifyEvent(
            name = "adInitError",
            error = true,
            logContext = logContext,
            params = mapOf("error" to "adUnit Not Found")
        )
        loadStatus = LoadStatus.Failed
        return null
    }
    /**
     * The unit's configured mode must equal the subclass's adMode(), e.g. a unit whose mode
     * differs from the view's type is rejected.
     */
    private fun conditionAdMode(adUnit: PWAdUnit): Boolean {
        if (adUnit.mode == adMode()) return true
        PWNotifier.notifyEvent(
            name = "adInitError",
            error = true,
            logContext = logContext,
            params = mapOf("error" to "wrong adUnit mode")
        )
        loadStatus = LoadStatus.Failed
        return false
    }
    /**
     * A unit without refresh.manualTime is treated as auto-refresh only, so manual refresh() is
     * refused.
     */
    private fun conditionRefreshTime(adUnit: PWAdUnit): Int? {
        adUnit.refresh?.manualTime?.let { return it }
        PWNotifier.notifyEvent(
            name = "adRefreshError",
            error = true,
            logContext = logContext,
            params = mapOf("error" to "ad refresh is configured as auto and it can not be manually refreshed")
        )
        loadStatus = LoadStatus.Failed
        return null
    }
    /**
     * Elapsed time uses integer division of milliseconds into whole seconds. Example: manualTime
     * 20 gives a minimum of 30; a call 29,900 ms after the last refresh computes 29 and is
     * refused, while one at 30,000 ms passes.
     */
    private fun conditionRefreshTimeEnabled(refreshTime: Int): Boolean {
        // Manual refreshes are never allowed more often than every 30 seconds.
        val minimumTimeBetweenRefresh = Math.max(refreshTime, 30)
        val currentTimeDifferential = (
                (System.currentTimeMillis() - manualRefreshTimestamp) / 1000
                )
        if (currentTimeDifferential >= minimumTimeBetweenRefresh) return true
        PWNotifier.notifyEvent(
            name = "adRefreshError",
            error = false,
            logContext = logContext,
            params = mapOf(
                "error" to "ad manual refresh has been early called",
                "time elapsed" to currentTimeDifferential,
                "time required" to minimumTimeBetweenRefresh
            )
        )
        loadStatus = LoadStatus.Failed
        return false
    }
    /**
     * A missing manualCount means unlimited (Integer.MAX_VALUE). With manualCount 3, refreshes 1
     * to 3 pass and the fourth finds 3 == 3 and is refused; the count never rises beyond the limit
     * because it only increments after passing.
     */
    private fun conditionRefreshCountEnabled(adUnit: PWAdUnit): Boolean {
        val maxRefresh = adUnit.refresh?.manualCount ?: Integer.MAX_VALUE
        if (manualRefreshCount < maxRefresh) return true
        if (manualRefreshCount == maxRefresh) {
            PWNotifier.notifyEvent(
                name = "adRefreshError",
                error = false,
                logContext = logContext,
                params = mapOf(
                    "error" to "ad max refresh count has been reached",
                    "count" to maxRefresh
                )
            )
        }
        loadStatus = LoadStatus.Failed
        return false
    }

    /**
     * Per-view targeting that callers can fill before loading; it is merged last into every
     * request.
     */
    val targeting : PWTargeting
    internal var innerAdView: ViewGroup? = null
    private var adUnitName: String? = null
    internal var loadStatus: LoadStatus
    private var adUnit: PWAdUnit? = null
    /**
     * Targeting from the most recent load() call, reused by later refreshes and auto-reloads.
     */
    private var loadTargeting: Map<String, String>? = null

    internal var configProvider: PWAdConfigurationProviderInterface
    internal var mediatorsProvider: PWAdMediatorsProviderInterface
    internal var loader: PWViewAdLoaderInterface
    internal var autoRefreshService: PWViewAdAutoRefreshServiceInterface
    internal abstract fun loadInnerAdView(adUnit: PWAdUnit, adRequest: AdManagerAdRequest)
    /**
     * Open hook for subclasses to validate extra load parameters; returning false stops load()
     * before any view is created.
     */
    internal open fun configureLoadParams(loadParams: PWLoadParams) : Boolean {
        loadTargeting = loadParams.targeting
        return true
    }

    /**
     * Shared status check: returns true on a match, otherwise reports the given event name and
     * description and returns false without changing loadStatus.
     */
    private fun conditionLoadStatus(
        loadStatus: LoadStatus,
        notificationError: String,
        notificationErrorDescription: String,
    ): Boolean {
        if (this.loadStatus == loadStatus) {
            return true
        }
        PWNotifier.notifyEvent(
            name = notificationError,
            error = true,
            logContext = logContext,
            params = mapOf("error" to notificationErrorDescription)
        )
        return false
    }
    private fun conditionNoneLoadStatus(): Boolean {
        return conditionLoadStatus(
            loadStatus = LoadStatus.None,
            notificationError = "adInitError",
            notificationErrorDescription = "ad already initialized",
        )
    }
    private fun conditionPreparedLoadStatus(): Boolean {
        return conditionLoadStatus(
            loadStatus = LoadStatus.Prepared,
            notificationError = "adLoadError",
            notificationErrorDescription = "ad not prepared to be loaded",
        )
    }
    /**
     * Reversed sense: returns true, after reporting, when the view is already destroyed, meaning
     * the caller must stop.
     */
    private fun conditionDestroyedLoadStatus(): Boolean {
        if (loadStatus != LoadStatus.Destroyed) return false
        PWNotifier.notifyEvent(
            name = "adDestroyError",
            error = true,
            logContext = logContext,
            params = mapOf("error" to "ad already destroyed")
        )
        return true
    }

    internal fun conditionalConfigureLoadParams(loadParams: PWLoadParams): Boolean {
        val valid = configureLoadParams(loadParams)
        if (!valid) {
            PWNotifier.notifyEvent(
                name = "adLoadError",
                error = true,
                logContext = logContext,
                params = mapOf("error" to "missing required load params")
            )
        }
        return valid
    }

    abstract fun createInnerAdView(ctx: Context): ViewGroup?
    abstract fun destroyInnerAdView()

    open fun load() {
        load(PWLoadParams())
    }
    /**
     * Only the first load from Prepared proceeds; any later call, including a second load(), is
     * reported as not prepared and ignored.
     */
    open fun load(loadParams: PWLoadParams) {
        if (!conditionPreparedLoadStatus()) return
        if (!conditionalConfigureLoadParams(loadParams)) return
        innerAdView = createInnerAdView(context)
        // A subclass returning null from createInnerAdView ends the load as Failed, with nothing
        // added to the layout.
        val innerAdView = conditionInnerAdView() ?: run { loadStatus = LoadStatus.Failed; return }
        addInnerView(innerAdView)
        // Records this load's targeting in the shared log context so every later notification
        // includes it.
        logContext?.let { it["load targeting"] = loadTargeting ?: mapOf<String,Any>() }
        loadStatus = LoadStatus.Loading
        unsafeLoad()
    }

    /**
     * A second destroy() is reported and ignored. Setting Destroyed makes unsafeLoad and
     * scheduleLoad return early, so any reload already scheduled does nothing when it fires.
     */
    fun destroy() {
        if (conditionDestroyedLoadStatus()) return
        if (loadStatus != LoadStatus.None) removeView(innerAdView)
        destroyInnerAdView()
        loadStatus = LoadStatus.Destroyed
    }
    /**
     * Checks run in order unit, manual time, elapsed time, count, and each refusal stops the
     * refresh. An accepted refresh skips the Prepared check and calls unsafeLoad directly.
     */
    fun refresh() {
        val adUnit = conditionAdUnit() ?: return
        val refreshTime = conditionRefreshTime(adUnit) ?: return
        val timeEnabled = conditionRefreshTimeEnabled(refreshTime)
        if (!timeEnabled) return
        val countEnabled = conditionRefreshCountEnabled(adUnit)
        if (!countEnabled) return
        // Counter and timestamp are updated only after both limits pass, so refused calls do not
        // restart the 30-second window.
        this.manualRefreshCount++
        this.manualRefreshTimestamp = System.currentTimeMillis()
        this.invalidateLoad()
        this.unsafeLoad()
    }
    fun removeInnerAdView() {
        val innerAdView = conditionInnerAdView() ?: return
        this.removeView(innerAdView)
    }
    fun getAdUnit() : PWAdUnit? { return adUnit }
    fun getAdUnitName() : String? { return adUnitName }
    /**
     * Ignored unless the status is still None and the name is non-null; because configureView
     * always moves the status off None, only the first non-null name takes effect.
     */
    fun setAdUnitName(name: String?) { if (loadStatus == LoadStatus.None && name != null) { adUnitName = name; this.configureView() } }

    fun isLoaded() : Boolean { return loadStatus == LoadStatus.Loaded }
    /**
     * LayoutParams here resolves to LinearLayout.LayoutParams, so the child wraps its content, is
     * centered horizontally and takes the spare space through weight 1.
     */
    fun addInnerView(childView: ViewGroup) {
        addView(childView)
        val initialWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        val initialHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = LayoutParams(initialWidth, initialHeight)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        layoutParams.weight = 1.0f
        childView.layoutParams = layoutParams
    }

    private fun invalidateLoad() { autoRefreshService.invalidateLoad() }
    /**
     * Shared by first load, manual refresh and scheduled reloads. It does not set Loading, so a
     * reload that fails after an earlier success leaves loadStatus Loaded.
     */
    private fun unsafeLoad() {
        if (loadStatus == LoadStatus.Destroyed) return
        val adUnit = conditionAdUnit() ?: run {
            loadStatus = LoadStatus.Failed
            return
        }
        requestTimestamp = PWNotifier.timestamp()
        // A copy, so requestTimestamp is attached to this request's slot without changing the
        // shared logContext.
        val logContext = HashMap(logContext)
        logContext["requestTimestamp"] = requestTimestamp
        val adSlot = PWAdSlot(
                adUnitName = adUnit.name,
                configProvider = configProvider
        )
        adSlot.logContext = logContext
        val weakThis = WeakReference(this)
        adSlot.load {
            // Starts from the builder carried by the slot's bid when there is one, otherwise from
            // a fresh Ad Manager request builder.
            val requestBuilder = adSlot.bid?.value ?: AdManagerAdRequest.Builder()
            mediatorsProvider.configureRequestBuilder(requestBuilder)
            // Targeting sources are combined in this order: unit config, load parameters, SDK-wide
            // targeting, then this view's targeting.
            val targeting = PWTargeting()
                .add(adUnit.customTargets)
                .add(loadTargeting)
                .add(PlaywireSDK.targeting)
                .add(this.targeting)
            targeting.targeting.forEach {
                requestBuilder.addCustomTargeting(it.key, it.value)
            }
            val adRequest = requestBuilder.build()
            // The view is held weakly, so once it is collected the load callback skips
            // loadInnerAdView.
            val ad = weakThis.get()
            loader.load {
                if (ad == null) return@load
                ad.loadInnerAdView(adUnit, adRequest)
            }
        }
    }

    /**
     * Delays are given in seconds and passed on in milliseconds, e.g. the default 30 becomes
     * 30000.
     */
    private fun scheduleLoad(seconds: Int = 30) {
        if (loadStatus == LoadStatus.Destroyed) return
        val weakThis : WeakReference<PWViewAd> = WeakReference(this)
        autoRefreshService.scheduleAutoRefresh(1000L * seconds) {
            val ad = weakThis.get() ?: return@scheduleAutoRefresh
            ad.unsafeLoad()
        }
    }

    /**
     * Callbacks reach the view through a weak reference, so a collected view receives no status
     * changes or further scheduling.
     */
    open fun createAdListener(): AdListener {
        val weakThis = WeakReference(this)
        return object : AdListener() {
            override fun onAdLoaded() {
                val ad = weakThis.get() ?: return
                ad.loadStatus = LoadStatus.Loaded
                ad.listener?.onViewAdLoaded(ad)
            }
            // Every failure schedules a retry after the default 30 seconds, so a unit that keeps
            // failing is retried at that interval until the view is destroyed.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                val ad = weakThis.get() ?: return
                // Only an initial load in progress becomes Failed; a failed reload after success
                // keeps the earlier status.
                if (ad.loadStatus == LoadStatus.Loading) { ad.loadStatus = LoadStatus.Failed }
                ad.listener?.onViewAdFailedToLoad(ad)
                ad.scheduleLoad()
                ad.logOnAdFailedToLoad(adError)
            }
            override fun onAdOpened() { weakThis.get()?.listener?.onViewAdOpened(this@PWViewAd) }
            override fun onAdClosed() { weakThis.get()?.listener?.onViewAdClosed(this@PWViewAd) }
            // Each impression logs and then schedules the next automatic reload, which is what
            // keeps auto-refresh going.
            override fun onAdImpression() {
                val ad = weakThis.get() ?: return
                ad.listener?.onViewAdImpression(this@PWViewAd)
                ad.logAdImpression()
                ad.autorefresh()
            }
            override fun onAdClicked() { weakThis.get()?.listener?.onViewAdClicked(this@PWViewAd) }
        }
    }

    /**
     * Uses refresh.autoTime first, then the unit's autorefreshTime, and schedules nothing when
     * both are missing. Example: autoTime 15 is raised to 30, so the next load runs after 30000
     * ms.
     */
    internal fun autorefresh() {
        val adUnit = conditionAdUnit() ?: return
        var time = 0
        adUnit.refresh?.autoTime
            ?.also { time = it }
            ?: run { adUnit.autorefreshTime
                ?.also { time = it.toInt() }
                ?: return
            }
        // Automatic refreshes are never scheduled sooner than 30 seconds.
        scheduleLoad(Math.max(time, 30))
    }
    /**
     * Duration is the time since this request started, in the units PWNotifier.timestamp()
     * returns; the log context is copied so the shared map stays unchanged.
     */
    internal fun logOnAdFailedToLoad(error: LoadAdError) {
        var logContext = HashMap(logContext)
        logContext["requestTimestamp"] = requestTimestamp
        val ts = PWNotifier.timestamp()
        val duration = ts - requestTimestamp
        PWNotifier.notifyEvent(
            name = "gamRequestFail",
            error = true,
            logContext = logContext,
            params = mapOf("error" to error, "timestamp" to ts, "duration" to duration)
        )
    }
    /**
     * Same timing and context copy as the failure log, with the ad response included as text.
     */
    internal fun logOnAdLoaded(responseInfo: ResponseInfo?) {
        var logContext = HashMap(logContext)
        logContext["requestTimestamp"] = requestTimestamp
        val ts = PWNotifier.timestamp()
        val duration = ts - requestTimestamp
        val responseString = responseInfo.toString()
        PWNotifier.notifyEvent(
            name = "gamRequestSuccess",
            error = false,
            logContext = logContext,
            params = mapOf("response" to responseString, "timestamp" to ts, "duration" to duration)
        )
    }
    /**
     * Reports the impression time against the request timestamp of the load that produced it.
     */
    private fun logAdImpression() {
        var logContext = HashMap(logContext)
        logContext["requestTimestamp"] = requestTimestamp
        val ts = PWNotifier.timestamp()
        PWNotifier.notifyEvent(
            name = "gamImpression",
            error = false,
            logContext = logContext,
            params = mapOf("timestamp" to ts)
        )
    }

}
