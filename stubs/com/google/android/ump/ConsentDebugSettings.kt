// Stand-in for Google's consent SDK (a consent service, not rebuilt): debug settings that force a geography.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor(val debugGeography: Int, val testDeviceHashedIds: List<String>) {
    class Builder(context: Context) {
        private var debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
        private val testDeviceHashedIds = mutableListOf<String>()

        fun setDebugGeography(geography: Int) = apply { debugGeography = geography }
        fun addTestDeviceHashedId(hashedId: String) = apply { testDeviceHashedIds += hashedId }
        fun build() = ConsentDebugSettings(debugGeography, testDeviceHashedIds.toList())
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
        const val DEBUG_GEOGRAPHY_NOT_EEA = 2
    }
}
