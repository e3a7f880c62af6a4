/*
 * Routes named events to registered listeners. addListener stores a filter and an action for each
 * weakly held listener in the shared channels map. notifyEvent walks a copy of that map, runs each
 * action whose filter accepts the event, and prunes channels whose listener has been collected.
 * The console logger helpers register an action that writes each passing event to Log.d.
 */
package com.melrelix.playwiresdk

import android.util.Log
import java.lang.ref.WeakReference

object PWNotifier {
    /**
     * Keys are the WeakReference objects themselves, compared by identity, so each addListener
     * call gets its own entry even for the same listener.
     */
    internal val channels = HashMap<WeakReference<Any>, PWChannel>()

    data class PWChannel(
        val listenerRef: WeakReference<Any>,
        val filter: (event: String, critical: Boolean, context: Map<String, Any>) -> Boolean,
        val action: (
            listener: Any,
            event: String,
            critical: Boolean,
            context: MutableMap<String, Any>,
            data: Map<String, Any>
        ) -> Unit
    )

    fun addListener(
        listener: Any,
        filter: (event: String, critical: Boolean, context: Map<String, Any>) -> Boolean,
        action: (
            listener: Any,
            event: String,
            critical: Boolean,
            context: MutableMap<String, Any>,
            data: Map<String, Any>
        ) -> Unit
    ): PWListenerToken {
        val weakListener = WeakReference(listener)
        // The token's lambda removes exactly this registration's key and leaves other
        // registrations of the same listener in place.
        val token : PWListenerToken = PWListenerToken({
            channels.remove(weakListener)
        })
        channels[weakListener] = PWChannel(
            listenerRef = weakListener,
            filter = filter,
            action = action)
        return token
    }

    fun notifyEvent(
        name: String,
        error: Boolean = false,
        logContext: Map<String, Any?>? = null,
        params: Map<String, Any?>? = null
    ) {
        // Notify a listener of the event only if it matches the listener's filter;
        // channels whose listener has been collected are dropped.
        val snapshot = HashMap(channels).values
        // Iterating a copy lets entries be removed during the loop, both by the pruning below and
        // by actions that release tokens.
        for (channel in snapshot) {
            val target = channel.listenerRef.get()
            if (target == null) {
                channels.remove(channel.listenerRef)
                continue
            }
            // A null map becomes a fresh empty map for each channel, so one action's additions to
            // it are not seen by the next channel.
            @Suppress("UNCHECKED_CAST")
            val eventContext = (logContext ?: mutableMapOf()) as MutableMap<String, Any>
            @Suppress("UNCHECKED_CAST")
            val eventData = (params ?: mapOf()) as Map<String, Any>
            if (!channel.filter(name, error, eventContext)) {
                continue
            }
            channel.action(target, name, error, eventContext, eventData)
        }
    }

    fun timestamp() : Long { return System.currentTimeMillis() }

    fun startConsoleLogger() {
        startConsoleLoggerWithFilter { event: String, critical: Boolean, context: Map<String, Any> -> true }
    }

    fun startConsoleLoggerWithFilter(filter: (String, Boolean, Map<String, Any>) -> Boolean) {
        // The notifier object itself is the listener, so its weak reference is never cleared, and
        // the returned token is not kept.
        addListener(this, filter) { listener: Any, event: String, critical: Boolean, context: Map<String, Any>, data: Map<String, Any> ->
            Log.d("PWSDK", "Logger \nEvent ${if(critical){"<CRITICAL>"}else{""}}: $event  \nContext: $context \nData: $data")
        }
    }
}
