// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): load and show errors.
package com.google.android.gms.ads

/**
 * Has no cause and a fixed toString. The SDK's AdError also has getCause and prints JSON.
 */
open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String, val responseInfo: ResponseInfo?) : AdError(code, message, domain)
