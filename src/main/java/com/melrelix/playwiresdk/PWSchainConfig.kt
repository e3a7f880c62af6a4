/*
 * Serializes ver and complete to a JSONObject and adds a nodes array, built from each node's
 * getJson, only when the array is non-empty.
 */
package com.melrelix.playwiresdk

import org.json.JSONArray
import org.json.JSONObject

data class PWSchainConfig(
    val ver: kotlin.String,
    val complete: kotlin.Int,
    val nodes: Array<PWSchainNodeConfig>
) {
    fun getJson(): JSONObject {
        val json = JSONObject(mapOf(
            "ver" to ver,
            "complete" to complete,
        ))
        if (nodes.isNotEmpty()) {
            json.put("nodes", JSONArray(nodes.map { it.getJson() }))
        }
        return json
    }
}
