// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): what served a loaded ad.
package com.google.android.gms.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

class ResponseInfo internal constructor(val adUnitId: String, val request: AdManagerAdRequest) {
    override fun toString() = "ResponseInfo(adUnitId=$adUnitId, request=$request)"
}
