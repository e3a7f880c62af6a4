/*
 * Creates a Google Ad Manager banner view set up for the requested ad sizes.
 */
package com.melrelix.playwiresdk.ads.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class PWBannerViewProvider: PWAdViewProviderInterface {
    override fun createAdView(context: Context, sizes: Array<AdSize>?): ViewGroup? {
        return AdManagerAdView(context).also {
            // With null sizes, createAdView returns null, and the new view is dropped.
            it.setAdSizes(*(sizes ?: return@createAdView null))
        }
    }
}
