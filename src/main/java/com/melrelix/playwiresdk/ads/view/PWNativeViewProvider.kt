/*
 * Supplies an empty NativeAdView as the native ad container; sizes is ignored and the result is
 * never null.
 */
package com.melrelix.playwiresdk.ads.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdView

internal class PWNativeViewProvider: PWAdViewProviderInterface {
    override fun createAdView(context: Context, sizes: Array<AdSize>?): ViewGroup {
        return NativeAdView(context)
    }
}
