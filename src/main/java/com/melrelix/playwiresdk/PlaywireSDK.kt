/*
 * Acts as the process-wide entry point for ad serving: initialize registers ad networks, reads
 * launch options from the app manifest metadata, builds a config loader, runs consent, loads the
 * config and finally starts Google Mobile Ads. The loaded config, the test and consent flags, the
 * registered bidder classes and the mediator instances are shared singleton state. The lookup
 * methods and the two adapter objects at the bottom read from that state. Request building applies
 * non-personalized, mediator and test settings in a fixed order, and lookups return null until a
 * config has been loaded.
 */
package com.melrelix.playwiresdk

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk.ads.PWTargeting
import com.melrelix.playwiresdk.analytics.PWAnalytics
import com.melrelix.playwiresdk.analytics.PWFirebaseAnalyticsLogger
import com.melrelix.playwiresdk.config.PWConfigLoader
import com.melrelix.playwiresdk.config.PWConfigLoaderInterface
import com.melrelix.playwiresdk.headerbidding.PWAdBidder
import com.melrelix.playwiresdk.headerbidding.PWAdConfigurationProviderInterface
import com.melrelix.playwiresdk.headerbidding.PWAdNetworkRegistrationService
import com.melrelix.playwiresdk.mediation.PWAdMediator
import kotlin.reflect.KClass

@Suppress("unused", "CyclomaticComplexMethod", "LongParameterList")
object PlaywireSDK {

    /**
     * Set only after a successful load in initialize; it stays null before that or if loading
     * yields null, so every lookup below falls back to null, empty or false.
     */
    var config: PWConfig? = null
        private set

    /**
     * Replaced with a new loader on every initialize call.
     */
    private lateinit var configLoader: PWConfigLoaderInterface
    private var analytics: PWAnalytics? = null
    private val umpManager = PWUMPManager()
    internal val targeting = PWTargeting()

    /**
     * When true, each request built through configureRequestBuilder carries the app_test_ad custom
     * targeting key.
     */
    var test: Boolean = false
    /**
     * Only GoogleUmp triggers a consent prompt; None also forces non-personalized requests.
     */
    var cmp: PWCMPType = PWCMPType.GoogleUmp

    /**
     * Maps each server type to one bidder class; a later registration for the same type replaces
     * the earlier one.
     */
    private val registry = mutableMapOf<PWAdServerType, KClass<out Any>>()
    /**
     * Holds mediator instances in registration order; the same class registered twice yields two
     * entries, and each is called on every GDPR and request pass.
     */
    private val mediators = mutableListOf<PWAdMediator>()

    private fun configureTesting(builder: AdManagerAdRequest.Builder) {
        if (test) {
            builder.addCustomTargeting("app_test_ad", "true")
        }
    }

    /**
     * The npa=1 extra on the AdMob adapter requests non-personalized ads; it is added when no
     * consent platform runs or child protection is on.
     */
    private fun disablePersonalizedAdsIfNeeded(builder: AdManagerAdRequest.Builder) {
        if (cmp == PWCMPType.None || getChildProtection()) {
            val extras = Bundle()
            extras.putString("npa", "1")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
    }

    /**
     * When the manifest APPLICATION_ID differs from the config's gamAppId, an error event is sent
     * and Mobile Ads is not started. In that case the callback is never invoked, so the caller of
     * initialize gets no completion signal.
     */
    private fun initializeGoogle(bundle: Bundle, config: PWConfig, activity: Activity, callback: (()->Unit)?) {
        val gamId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID") ?: ""
        if (gamId != config.app.gamAppId) {
            PWNotifier.notifyEvent("gamInit", true,
                params = hashMapOf("error" to "GAM Id defined at GADApplicationIdentifier doesn't match with GAM id in your config file")
            )
            return
        }

        // Child-directed and under-age tags are merged into the current global request
        // configuration before initialize, so they apply to every later request.
        if (getChildProtection()) {
            MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                .build()
                .apply { MobileAds.setRequestConfiguration(this) }
        }
        // The caller's callback fires only after Mobile Ads reports its initialization status.
        MobileAds.initialize(activity) { status ->
            PWNotifier.notifyEvent("gamInit", false, params = hashMapOf("status" to status))
            callback?.invoke()
        }
    }

    /**
     * Each register call's result is reported per network in one adNetworksRegistration event;
     * AdColony alone receives the Application rather than the application context.
     */
    private fun registerAdNetworks(activity: Activity) {
        val context = activity.applicationContext
        val amazonRegistered = PWAdNetworkRegistrationService.registerAmazon(context)
        val prebidRegistered = PWAdNetworkRegistrationService.registerPrebid(context)
        val metaRegistered = PWAdNetworkRegistrationService.registerMeta(context)

        val application = activity.application
        val adColonyRegistered = PWAdNetworkRegistrationService.registerAdColony(application)
        val appLovinRegistered = PWAdNetworkRegistrationService.registerAppLovin(context)
        val chartboostRegistered = PWAdNetworkRegistrationService.registerChartboost(context)
        val fyberRegistered = PWAdNetworkRegistrationService.registerFyber(context)
        val ironSourceRegistered = PWAdNetworkRegistrationService.registerIronSource(context)
        val vungleRegistered = PWAdNetworkRegistrationService.registerVungle(context)
        val pangleRegistered = PWAdNetworkRegistrationService.registerPangle(context)
        PWNotifier.notifyEvent("adNetworksRegistration", false, params = hashMapOf<String, Any?>(
                "AdColony" to adColonyRegistered,
                "Amazon" to amazonRegistered,
                "AppLovin" to appLovinRegistered,
                "Chartboost" to chartboostRegistered,
                "Fyber" to fyberRegistered,
                "IronSource" to ironSourceRegistered,
                "Meta" to metaRegistered,
                "Pangle" to pangleRegistered,
                "Prebid" to prebidRegistered,
                "Vungle" to vungleRegistered
            )
        )
    }

    /**
     * Defers the callback until the UMP consent flow finishes; any other CMP type continues
     * immediately.
     */
    private fun runCmp(activity: Activity, callback: (() -> Unit)?) {
        if (cmp != PWCMPType.GoogleUmp) {
            callback?.invoke()
        } else {
            umpManager.requestConsent(activity = activity) {
                callback?.invoke()
            }
        }
    }

    /**
     * Returns the first unit with a matching name, or null when no config is loaded.
     */
    internal fun adUnitAt(name: String): PWAdUnit? = config?.adUnits?.find { it.name == name }

    /**
     * Pairs each unit's mode with its name, in config order; the result is empty before a config
     * exists.
     */
    fun adUnitNames(): List<Pair<Any?, Any?>> {
        return config?.adUnits?.map { it.mode to it.name } ?: emptyList()
    }

    internal fun configureGDPR() {
        mediators.forEach {
            it.configureGDPR()
        }
    }

    /**
     * Order matters: the non-personalized extra goes first, mediators may then add their own
     * settings, and test targeting is appended last.
     */
    internal fun configureRequestBuilder(requestBuilder: AdManagerAdRequest.Builder) {
        disablePersonalizedAdsIfNeeded(requestBuilder)
        mediators.forEach {
            it.configureRequestBuilder(requestBuilder)
        }
        configureTesting(requestBuilder)
    }

    /**
     * Creates a fresh bidder through the class's no-argument constructor on each call, so callers
     * never share a bidder. Unregistered types give null, and a registered class that is not a
     * PWAdBidder fails the cast at call time.
     */
    internal fun getBidderForServerType(serverType: PWAdServerType): PWAdBidder? =
        registry[serverType]?.let {
            @Suppress("UNCHECKED_CAST")
            it.java.newInstance() as PWAdBidder
        }

    @Suppress("SENSELESS_COMPARISON")
    fun getChildProtection(): Boolean {
        // Defaults to false while no config has been loaded.
        return config?.app?.childProtection ?: run {
            false
        }
    }

    fun getTargeting(): PWTargeting {
        return targeting
    }

    fun initialize(
        publisherId: String,
        appId: String,
        activity: Activity,
        callback: (() -> Unit)?
    ) {

        // Analytics is created and started only on the first initialize; later calls reuse it.
        if (analytics == null) {
            analytics = PWAnalytics(
                logger = PWFirebaseAnalyticsLogger(activity.applicationContext)
            ).apply {
                start()
            }
        }
        registerAdNetworks(activity = activity)

        val metaData = activity.packageManager.getApplicationInfo(
            activity.packageName,
            PackageManager.GET_META_DATA
        ).metaData

        // These manifest meta-data keys are developer overrides for how and from where the config
        // is fetched.
        val devConfigSkipCache = metaData.getBoolean("PWInitSkipCache", false)
        val devConfigOldFormat = metaData.getBoolean("PWInitOldFormat", false)
        val gitBranch = metaData.getString("PWInitGitBranch")
        val gitToken = metaData.getString("PWInitGitToken")
        // appId has the form "<accountId>:<configName>"
        val tokens = appId.split(":")
        // Example: "acct42:v3" gives accountId acct42 and configName v3, while "acct42" alone
        // gives configName config. An empty appId splits into one empty token, so accountId is
        // empty.
        val accountId = try {
            tokens[0]
        } catch (e: IndexOutOfBoundsException) {
            ""
        }
        val configName = try {
            tokens[1]
        } catch (e: IndexOutOfBoundsException) {
            "config"
        }

        // The first letter is upper-cased to match enum names, so "ramp" becomes Ramp. An absent,
        // empty or unknown value makes valueOf throw, and the result falls back to Ramp.
        val backend = (metaData.getString("PWInitBackend") ?: "").let {
            if (it.isNotEmpty()) it.replaceFirstChar { char -> char.uppercase() } else it
        }.let {
            try { PWConfigFileMetadata.Backend.valueOf(it) } catch (_: Exception) {
                PWConfigFileMetadata.Backend.Ramp
            }
        }

        // Same normalization as the backend; anything unmatched means Production.
        val environment = (metaData.getString("PWInitRampEnvironment") ?: "").let {
            if (it.isNotEmpty()) it.replaceFirstChar { char -> char.uppercase() } else it
        }.let {
            try { PWConfigFileMetadata.RampEnvironment.valueOf(it) } catch (_: Exception) {
                PWConfigFileMetadata.RampEnvironment.Production
            }
        }

        // Same normalization again; an unmatched Prebid environment also falls back to Production.
        val prebidEnvironment = (metaData.getString("PWInitPrebidEnvironment") ?: "").let {
            if (it.isNotEmpty()) it.replaceFirstChar { char -> char.uppercase() } else it
        }.let {
            try { PWConfigFileMetadata.PrebidEnvironment.valueOf(it) } catch (_: Exception) {
                PWConfigFileMetadata.PrebidEnvironment.Production
            }
        }

        // The account part of appId is passed as appId and the config name as version.
        val configFileMetadata = PWConfigFileMetadata(
            publisherId = publisherId,
            appId = accountId,
            version = configName,
            backend = backend,
            gitBranch = gitBranch,
            gitToken = gitToken,
            skipCache = devConfigSkipCache,
            oldFormat = devConfigOldFormat,
            rampEnvironment = environment,
            prebidEnvironment = prebidEnvironment
        )

        configLoader = PWConfigLoader.create(
            context = activity.applicationContext,
            metadata = configFileMetadata
        )

        // Consent runs before the config is loaded, and mediators get their GDPR setup once the
        // consent step has completed.
        runCmp(activity = activity) {
            configureGDPR()
            // A null config stops the chain here: config keeps its previous value, Google is not
            // initialized and the callback is not called.
            configLoader.loadConfig { config ->
                if (config != null) {
                    PlaywireSDK.config = config
                    initializeGoogle(
                        bundle = metaData,
                        config = config,
                        activity = activity,
                        callback = callback)
                }
            }
        }
    }

    internal fun serverConfigAt(name: String): PWAdServerConfig? = config?.serverConfigs?.find { it.name == name }

    /**
     * Registration may happen before or after initialize, since the class is only read when a
     * bidder is requested.
     */
    fun setBidderClassForServerType(bidderClass: KClass<out Any>, serverType: PWAdServerType) {
        registry[serverType] = bidderClass
    }

    /**
     * The class is instantiated through its no-argument constructor and initialized at once, then
     * appended, so registration order decides call order.
     */
    fun setMediatorClassForMediatorType(mediatorClass: KClass<*>, mediatorType: PWAdMediatorType) {
        val mediator = mediatorClass.java.newInstance() as PWAdMediator
        mediator.initialize()
        mediators.add(mediator)
    }

    /**
     * Exposes the unit, bidder and server-config lookups through an interface, delegating each
     * call to this object.
     */
    internal val asPWAdUnitConfigurationProviderInterface: PWAdConfigurationProviderInterface = object : PWAdConfigurationProviderInterface {
        override fun adUnitAt(name: String): PWAdUnit? = PlaywireSDK.adUnitAt(name)

        override fun getBidderForServerType(serverType: PWAdServerType): PWAdBidder? = PlaywireSDK.getBidderForServerType(serverType)

        override fun serverConfigAt(name: String): PWAdServerConfig? = PlaywireSDK.serverConfigAt(name)
    }

    /**
     * Delegates each mediator-related call to the matching method of this object, so all callers
     * share the same mediator list.
     */
    internal val asPWAdMediatorsProviderInterface: PWAdMediatorsProviderInterface = object : PWAdMediatorsProviderInterface {
        override fun configureGDPR() {
            PlaywireSDK.configureGDPR()
        }

        override fun configureRequestBuilder(requestBuilder: AdManagerAdRequest.Builder) {
            PlaywireSDK.configureRequestBuilder(requestBuilder)
        }

        override fun setMediatorClassForMediatorType(
            mediatorClass: KClass<*>,
            mediatorType: PWAdMediatorType
        ) {
            PlaywireSDK.setMediatorClassForMediatorType(mediatorClass, mediatorType)
        }
    }
}
