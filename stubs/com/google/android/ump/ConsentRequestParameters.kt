// Stand-in for Google's consent SDK (a consent service, not rebuilt): the parameters of a consent info update.
package com.google.android.ump

class ConsentRequestParameters private constructor(
    val consentDebugSettings: ConsentDebugSettings?,
    val tagForUnderAgeOfConsent: Boolean
) {
    class Builder {
        private var debugSettings: ConsentDebugSettings? = null
        private var underAge = false

        fun setConsentDebugSettings(settings: ConsentDebugSettings) = apply { debugSettings = settings }
        fun setTagForUnderAgeOfConsent(tag: Boolean) = apply { underAge = tag }
        fun build() = ConsentRequestParameters(debugSettings, underAge)
    }
}
