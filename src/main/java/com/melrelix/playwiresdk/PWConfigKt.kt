/*
 * Builds a PWConfig from a JSON object, working top down. createStoreConfig reads the root and
 * passes each nested object or array element to a private builder for server configs, ad units,
 * unit configs, sizes, refresh settings, custom targets, app settings and OM settings. Keys read
 * with plain getters are required, so if one is missing or has the wrong type, a JSONException
 * leaves createStoreConfig. Optional keys are wrapped in try/catch and fall back to null or a
 * fixed default.
 */
@file:JvmName("PWConfigKt")

package com.melrelix.playwiresdk

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun createStoreConfig(json: JSONObject): PWConfig {
    // A missing or non-array serverConfigs key gives null, not an empty array, while an empty JSON
    // array gives an empty Array.
    val serverConfigs = try {
        json.getJSONArray("serverConfigs")
    } catch (e: JSONException) {
        null
    }.let { jsonArray ->
        jsonArray?.let { Array(it.length()) { index -> createServerConfig(it.getJSONObject(index)) } }
    }
    // adUnits is required, and every element must be an object or getJSONObject throws.
    val adUnits = json.getJSONArray("adUnits").let { jsonArray ->
        Array(jsonArray.length()) { index -> createAdUnit(jsonArray.getJSONObject(index)) }
    }
    val app = createAppConfig(json.getJSONObject("app"))
    // A missing om key passes null, which createOMConfig turns into a null PWOMConfig.
    val om = createOMConfig(try {
        json.getJSONObject("om")
    } catch (e: JSONException) {
        null
    })
    return PWConfig(serverConfigs, adUnits, app, om)
}

/**
 * An unknown serverType name makes valueOf throw IllegalArgumentException, and nothing here
 * catches it. useGeo and isTest default to false when absent.
 */
private fun createServerConfig(json: JSONObject) = PWAdServerConfig(
    name = json.getString("name"),
    serverType = PWAdServerType.valueOf(json.getString("serverType")),
    host = try { json.getString("host") } catch (e: JSONException) { null },
    account = try { json.getString("account") } catch (e: JSONException) { null },
    useGeo = try { json.getBoolean("useGeo") } catch (e: JSONException) { false },
    isTest = try { json.getBoolean("isTest") } catch (e: JSONException) { false },
    timeout = try { json.getInt("timeout") } catch (e: JSONException) { null }
)

/**
 * name, mode and gadUnitId are required. A missing strategy falls back to Priority, but an
 * unrecognised strategy or mode name still throws IllegalArgumentException, because only
 * JSONException is caught.
 */
private fun createAdUnit(json: JSONObject) = PWAdUnit(
    name = json.getString("name"),
    adUnitConfigs = try { json.getJSONArray("adUnitConfigs") } catch (e: JSONException) { null }.let { jsonArray ->
        jsonArray?.let { Array(it.length()) { index -> createUnitConfig(it.getJSONObject(index)) } }
    },
    strategy = try { PWAdBidStrategyType.valueOf(json.getString("strategy")) } catch (e: JSONException) { PWAdBidStrategyType.Priority },
    mode = PWAdMode.valueOf(json.getString("mode")),
    autorefreshTime = try { json.getDouble("autorefreshTime") } catch (e: JSONException) { null },
    refresh = try { json.getJSONObject("refresh") } catch (e: JSONException) { null }?.let { createBannerRefresh(it) },
    gadUnitId = json.getString("gadUnitId"),
    gadSizes = try { json.getJSONArray("gadSizes") } catch (e: JSONException) { null }?.let {
        // Each size entry must be an object with integer width and height.
        Array(it.length()) { index -> createSize(it.getJSONObject(index)) }
    },
    customTargets = try { json.getJSONObject("customTargets") } catch (e: JSONException) { null }?.let { createCustomTargets(it) }
)

/**
 * serverConfig is kept as the raw string from JSON, and nothing here checks it against the parsed
 * server configs.
 */
private fun createUnitConfig(json: JSONObject) = PWAdUnitConfig(
    serverConfig = json.getString("serverConfig"),
    adUnitId = json.getString("adUnitId"),
    adSizes = try { json.getJSONArray("adSizes") } catch (e: JSONException) { null }?.let {
        Array(it.length()) { index -> createSize(it.getJSONObject(index)) }
    }
)

/**
 * Each field is optional on its own, so an empty refresh object yields a PWBannerRefresh with all
 * three values null.
 */
private fun createBannerRefresh(json: JSONObject) = PWBannerRefresh(
    autoTime = try { json.getInt("autoTime") } catch (e: JSONException) { null },
    manualTime = try { json.getInt("manualTime") } catch (e: JSONException) { null },
    manualCount = try { json.getInt("manualCount") } catch (e: JSONException) { null }
)

private fun createSize(json: JSONObject) =
    PWAdSize(width = json.getInt("width"), height = json.getInt("height"))

/**
 * An empty object yields an empty map rather than null.
 */
private fun createCustomTargets(json: JSONObject) = mutableMapOf<String, String>().apply {
    json.keys().asSequence().forEach { key ->
        try {
            this[key] = json.getString(key)
        } catch (e: JSONException) {
            // keys whose value can't be read as a string are skipped
        }
    }
}

/**
 * gamAppId is required, while storeUrl and childProtection become null when absent.
 */
private fun createAppConfig(json: JSONObject) = PWAppConfig(
    gamAppId = json.getString("gamAppId"),
    storeUrl = try { json.getString("storeUrl") } catch (e: JSONException) { null },
    childProtection = try { json.getBoolean("childProtection") } catch (e: JSONException) { null }
)

/**
 * Returns null for a null input; otherwise partnerName and partnerVersion must be present.
 */
private fun createOMConfig(json: JSONObject?): PWOMConfig? = json?.let {
    PWOMConfig(
        partnerName = it.getString("partnerName"),
        partnerVersion = it.getString("partnerVersion"),
        apiCode = try { it.getInt("apiCode") } catch (e: JSONException) { null }
    )
}
