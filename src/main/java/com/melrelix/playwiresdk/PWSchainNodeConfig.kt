/*
 * Holds asi, sid and hp and turns them into a flat JSONObject, used as one entry of the nodes
 * array.
 */
package com.melrelix.playwiresdk

import org.json.JSONObject

data class PWSchainNodeConfig(
    val asi: kotlin.String,
    val sid: kotlin.String,
    val hp: kotlin.Int
) {
    fun getJson(): JSONObject {
        return JSONObject(mapOf(
            "asi" to asi,
            "sid" to sid,
            "hp" to hp,
        ))
    }
}
