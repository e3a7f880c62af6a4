/*
 * Creates an ad view for the given sizes; both the sizes and the result may be null, so callers
 * must cope with a missing view.
 */
package com.melrelix.playwiresdk.ads.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize

/**
 * Makes the ad service's view that a PWViewAd holds.
 */
interface PWAdViewProviderInterface {
    fun createAdView(context: Context, sizes: Array<AdSize>?): ViewGroup?
}
