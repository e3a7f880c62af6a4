// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the status MobileAds.initialize reports.
package com.google.android.gms.ads.initialization

/**
 * Each adapter maps to a plain string here, while the SDK's adapter status map holds AdapterStatus
 * objects.
 */
class InitializationStatus(val adapterStatusMap: Map<String, String>) {
    override fun toString() = "InitializationStatus(adapters=$adapterStatusMap)"
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
