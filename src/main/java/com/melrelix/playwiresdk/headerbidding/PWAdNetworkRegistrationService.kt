package com.melrelix.playwiresdk.headerbidding

import android.app.Application
import android.content.Context

import java.lang.reflect.Method

object PWAdNetworkRegistrationService {
    /**
     * Dynamically invokes any given (but not necessarily supported) bidder-specific registration API
     * which makes the bidder accessible to Rainmaker internals.
     * @param classPath: The classname as a string.
     * @param getMethod: The class method as an unbound reference.
     * @param context If successful, contains the context with which the bidder will be initialized.
     * @return true if the registration API was successfully called, false otherwise.
     */
    private fun register(classPath: String, getMethod: (c: Class<out Any>) -> Method?, context: Any): Boolean {
        // A missing class, method or constructor, or an exception thrown by register, ends in
        // false rather than propagating.
        try {
            // The register method is looked up on the first nested class of the named class, not
            // on the class itself.
            val mediator = Class.forName(classPath).declaredClasses.first() ?: return false

            val registerMethod = getMethod(mediator) ?: return false

            // This needs a no-argument constructor, and a new instance is created on every call.
            val instance = mediator.getDeclaredConstructor()?.apply { isAccessible = true }?.newInstance() ?: return false

            // The context is the only argument, so its type must match the parameter type that
            // getMethod asks for.
            registerMethod.invoke(instance, context)

            return true
        } catch (e: Exception) {
            // Probably mediator not available, handled below
        }

        return false
    }

    /**
     * AdColony's register is looked up with an Application parameter, so it takes an Application
     * instead of a plain Context.
     */
    internal fun registerAdColony(application: Application): Boolean = register("com.melrelix.playwiresdk_coppa.PWAdMediator_AdColony", { it.getDeclaredMethod("register", Application::class.java) }, application)
    internal fun registerAmazon(context: Context): Boolean = register("com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon", { it.getDeclaredMethod("register", Context::class.java) }, context)
    internal fun registerAppLovin(context: Context): Boolean = register("com.melrelix.playwiresdk_noncoppa.PWAdMediator_AppLovin", { it.getDeclaredMethod("register", Context::class.java) }, context)
    internal fun registerChartboost(context: Context): Boolean = register("com.melrelix.playwiresdk_coppa.PWAdMediator_Chartboost", { it.getDeclaredMethod("register", Context::class.java) }, context)
    internal fun registerFyber(context: Context): Boolean = register("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Fyber", { it.getDeclaredMethod("register", Context::class.java) }, context)
    internal fun registerIronSource(context: Context): Boolean = register("com.melrelix.playwiresdk_coppa.PWAdMediator_IronSource", { it.getDeclaredMethod("register", Context::class.java) }, context)
    internal fun registerMeta(context: Context): Boolean = register("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Meta", { it.getDeclaredMethod("register", Context::class.java) }, context)
    internal fun registerPangle(context: Context): Boolean = register("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Pangle", { it.getDeclaredMethod("register", Context::class.java) }, context)
    internal fun registerPrebid(context: Context): Boolean = register("com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid", { it.getDeclaredMethod("register", Context::class.java) }, context)
    internal fun registerVungle(context: Context): Boolean = register("com.melrelix.playwiresdk_coppa.PWAdMediator_Vungle", { it.getDeclaredMethod("register", Context::class.java) }, context)
}
