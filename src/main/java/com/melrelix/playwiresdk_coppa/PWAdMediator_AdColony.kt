/*
 * Registers the AdColony adapter: register keeps the Application in the companion, shared by all
 * instances, and then maps PWAdMediatorType.AdColony to this class in PlaywireSDK.
 */
package com.melrelix.playwiresdk_coppa

import android.app.Application
import com.melrelix.playwiresdk.PWAdMediatorType
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.mediation.PWAdMediator

public open class PWAdMediator_AdColony : PWAdMediator() {
    companion object {
        var application: Application? = null

        /**
         * Java callers must handle these declared checked exceptions.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(application: Application) {
            this.application = application

            PlaywireSDK.setMediatorClassForMediatorType(PWAdMediator_AdColony::class, PWAdMediatorType.AdColony)
        }
    }
}
