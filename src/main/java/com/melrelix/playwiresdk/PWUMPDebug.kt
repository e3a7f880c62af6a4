/*
 * Wraps UMP consent debug settings together with a reset choice. The nested builder forwards test
 * device IDs and a forced EEA or non-EEA geography to ConsentDebugSettings.Builder and records
 * reset separately. build packs both into a PWUMPDebug. Each builder step returns the builder
 * itself, so calls can be chained before build.
 */
package com.melrelix.playwiresdk

import android.content.Context
import com.google.android.ump.ConsentDebugSettings

class PWUMPDebug
internal constructor(
    internal val debugSettings: ConsentDebugSettings,
    internal val reset: Boolean
) {
    class PWUMPDebugBuilder(context: Context) {
        private val debugSettingsBuilder = ConsentDebugSettings.Builder(context)
        private var reset: Boolean = false
        fun build(): PWUMPDebug {
            val debugSettings = debugSettingsBuilder.build()
            return PWUMPDebug(debugSettings, reset)
        }
        fun addTestDeviceHashedId(deviceId: String): PWUMPDebugBuilder {
            debugSettingsBuilder.addTestDeviceHashedId(deviceId)
            return this
        }
        /**
         * Both geography methods call the same setter, so whichever runs last before build wins.
         */
        fun forcingEEALocation(): PWUMPDebugBuilder {
            debugSettingsBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            return this
        }
        fun forcingNotEEALocation(): PWUMPDebugBuilder {
            debugSettingsBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA)
            return this
        }
        fun resettingInfo(): PWUMPDebugBuilder {
            reset = true
            return this
        }
    }
}
