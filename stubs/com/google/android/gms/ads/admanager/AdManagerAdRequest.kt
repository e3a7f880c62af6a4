// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an ad request and its builder.
package com.google.android.gms.ads.admanager

import android.os.Bundle

class AdManagerAdRequest private constructor(
    val customTargeting: Bundle,
    private val networkExtras: Map<Class<*>, Bundle>
) {
    fun getNetworkExtrasBundle(adapterClass: Class<*>): Bundle? = networkExtras[adapterClass]

    override fun toString() = "AdManagerAdRequest(customTargeting=$customTargeting, networkExtras=$networkExtras)"

    class Builder {
        private val customTargeting = Bundle()
        private val networkExtras = mutableMapOf<Class<*>, Bundle>()

        fun addCustomTargeting(key: String, value: String) = apply { customTargeting.putString(key, value) }
        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle) = apply { networkExtras[adapterClass] = extras }
        fun build() = AdManagerAdRequest(Bundle(customTargeting), networkExtras.toMap())
    }
}
