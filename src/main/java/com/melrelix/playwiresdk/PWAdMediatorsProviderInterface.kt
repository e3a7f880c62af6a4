/*
 * Declares the mediator hooks that an ad calls: setting up consent, adjusting a request builder
 * before it is built, and registering a mediator class under a network type.
 */
package com.melrelix.playwiresdk

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlin.reflect.KClass

/**
 * Gives ads the registered mediators without tying them to PlaywireSDK.
 */
interface PWAdMediatorsProviderInterface {
    fun configureGDPR()
    fun configureRequestBuilder(requestBuilder: AdManagerAdRequest.Builder)
    fun setMediatorClassForMediatorType(mediatorClass: KClass<*>, mediatorType: PWAdMediatorType)
}
