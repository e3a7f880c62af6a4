/*
 * Registers the IronSource adapter by mapping PWAdMediatorType.IronSource to this class in
 * PlaywireSDK and keeps no state of its own.
 */
package com.melrelix.playwiresdk_coppa

import android.content.Context
import com.melrelix.playwiresdk.PWAdMediatorType
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.mediation.PWAdMediator

public open class PWAdMediator_IronSource : PWAdMediator() {
    companion object {
        /**
         * Java callers must handle these declared checked exceptions.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            PlaywireSDK.setMediatorClassForMediatorType(PWAdMediator_IronSource::class, PWAdMediatorType.IronSource)
        }
    }
}
