/*
 * Registers the Chartboost adapter: register keeps the Context in an internal companion field,
 * shared by all instances, and then maps PWAdMediatorType.Chartboost to this class in PlaywireSDK.
 */
package com.melrelix.playwiresdk_coppa

import android.content.Context
import com.melrelix.playwiresdk.PWAdMediatorType
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.mediation.PWAdMediator

public open class PWAdMediator_Chartboost : PWAdMediator() {
    companion object {
        internal var context: Context? = null

        /**
         * Java callers must handle these declared checked exceptions.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            this.context = context

            PlaywireSDK.setMediatorClassForMediatorType(PWAdMediator_Chartboost::class, PWAdMediatorType.Chartboost)
        }
    }
}
