// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an Ad Manager banner view.
package com.google.android.gms.ads.admanager

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView

class AdManagerAdView(context: Context) : BaseAdView(context) {
    fun setAdSizes(vararg sizes: AdSize) {
        this.sizes = sizes
    }
}
