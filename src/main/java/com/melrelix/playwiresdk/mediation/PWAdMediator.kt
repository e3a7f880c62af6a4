/*
 * No-op base for mediation adapters: subclasses override initialize, configureRequestBuilder and
 * configureGDPR, and the companion register does nothing here.
 */
package com.melrelix.playwiresdk.mediation

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest

public open class PWAdMediator {
    companion object {
        public fun register(context: Context) {}
    }

    public open fun initialize() {}
    public open fun configureRequestBuilder(requestBuilder: AdManagerAdRequest.Builder) {}
    public open fun configureGDPR() {}

}
