/*
 * Builds a PWRampConfig tree from a parsed JSON object. createRampConfig reads settings and the
 * adUnits array, then hands each nested piece to a private builder. Most optional fields are read
 * inside try blocks, so a missing or mistyped value becomes an empty string, false, or null.
 * Required keys are read without a catch, so their JSONException escapes to the caller. Entries
 * whose enum string matches no known value are dropped.
 */
package com.melrelix.playwiresdk.config

import org.json.JSONException
import org.json.JSONObject

internal fun createRampConfig(json: JSONObject): PWRampConfig {
    // A missing or non-object settings key throws here and aborts the whole parse; there is no
    // default settings object.
    val settingsJSON = json.getJSONObject("settings")
    val settings = createSettings(settingsJSON)
    val adUnitsJSON = try {
        json.getJSONArray("adUnits")
    } catch (e: JSONException) {
        null
    }
    val adUnits = if (adUnitsJSON == null) {
        emptyList()
    } else {
        (0 until adUnitsJSON.length()).mapNotNull {
            val adUnitJSON = adUnitsJSON.getJSONObject(it)
            createAdUnit(adUnitJSON)
        }
    }

    return PWRampConfig(settings, adUnits)
}

private fun createSettings(json: JSONObject): PWRampConfig_Settings {
    // publisherId is the only settings field read without a fallback.
    val publisherId = json.getInt("publisherId")
    val gamAppId = try {
        json.getString("gamAppId")
    } catch (e: JSONException) {
        ""
    }
    val storeUrl = try {
        json.getString("storeUrl")
    } catch (e: JSONException) {
        ""
    }
    val coppa = try {
        json.getBoolean("coppa")
    } catch (e: JSONException) {
        null
    }
    val geo = try {
        json.getBoolean("geo")
    } catch (e: JSONException) {
        null
    }
    val timeout = try {
        json.getInt("timeout")
    } catch (e: JSONException) {
        null
    }
    val amazonJSON = try {
        json.getJSONObject("amazon")
    } catch (e: JSONException) {
        null
    }
    // A missing amazon or prebid block gives a null bidder, not a disabled one.
    val amazon = createConfigBidder(amazonJSON)

    val prebidJSON = try {
        json.getJSONObject("prebid")
    } catch (e: JSONException) {
        null
    }
    val prebid = createConfigBidder(prebidJSON)

    return PWRampConfig_Settings(publisherId, gamAppId, storeUrl, coppa, geo, timeout, amazon, prebid)
}

private fun createConfigBidder(json: JSONObject?): PWRampConfig_Bidder? {
    if (json == null) {
        return null
    }

    // enabled falls back to false when absent, while id falls back to null.
    val enabled = try {
        json.getBoolean("enabled")
    } catch (e: JSONException) {
        false
    }
    val id = try {
        json.getString("id")
    } catch (e: JSONException) {
        null
    }

    return PWRampConfig_Bidder(enabled, id)
}

private fun createAdUnit(json: JSONObject): PWRampConfig_AdUnit? {
    val alias = try {
        json.getString("alias")
    } catch (e: JSONException) {
        ""
    }
    val unitString = json.getString("unit")
    // An unknown unit string returns null so the caller skips this ad unit, but a missing unit key
    // throws instead.
    val unit = PWRampConfigAdUnitUnit.values().find { it.adMode() == unitString } ?: return null
    val code = try {
        json.getString("code")
    } catch (e: JSONException) {
        ""
    }
    val refreshJSON = try {
        json.getJSONObject("refresh")
    } catch (e: JSONException) {
        null
    }
    val refresh = createAdUnitRefresh(refreshJSON)

    val sizesJSON = try {
        json.getJSONArray("sizes")
    } catch (e: JSONException) {
        null
    }
    val sizes = if (sizesJSON == null) {
        emptyList()
    } else {
        // Each size must itself be an int array; a bad entry becomes null and is filtered out, so
        // [[300,250],"x"] yields [[300,250]].
        val array = (0 until sizesJSON.length()).map {
            try {
                val sizeJSON = sizesJSON.getJSONArray(it)
                (0 until sizeJSON.length()).map {
                    sizeJSON.getInt(it)
                }
            } catch (e: JSONException) {
                null
            }
        }
        array.filterNotNull()
    }

    val bidsJSON = try {
        json.getJSONArray("bids")
    } catch (e: JSONException) {
        null
    }
    val bids = if (bidsJSON == null) {
        emptyList()
    } else {
        val array = (0 until bidsJSON.length()).map {
            val bidJSON = bidsJSON.getJSONObject(it)
            createAdUnitBid(bidJSON)
        }
        array.filterNotNull()
    }

    return PWRampConfig_AdUnit(alias, unit, code, sizes, refresh, bids)
}

private fun createAdUnitRefresh(json: JSONObject?): PWRampConfigAdUnitRefresh? {
    if (json == null) {
        return null
    }
    val typeString = json.getString("type")
    // An unknown type gives a null refresh but the ad unit is still kept; a missing type key
    // throws.
    val type = PWRampConfigAdUnitRefreshType.values().find { it.refreshType() == typeString } ?: return null
    val rate = try {
        json.getInt("rate")
    } catch (e: JSONException) {
        null
    }

    return PWRampConfigAdUnitRefresh(type, rate)
}

private fun createAdUnitBid(json: JSONObject): PWRampConfig_AdUnit_Bid? {
    val bidderString = json.getString("bidder")
    // Bids with an unknown bidder return null and are filtered out by createAdUnit.
    val bidder = PWRampConfig_AdUnit_Bid_Type.values().find { it.bidType() == bidderString } ?: return null
    val paramsJSON = try {
        json.getJSONObject("params")
    } catch (e: JSONException) {
        null
    }
    val params = createBidParams(paramsJSON)

    val sizesJSON = try {
        json.getJSONArray("sizes")
    } catch (e: JSONException) {
        null
    }
    // Unlike ad unit sizes, absent bid sizes stay null, which keeps "absent" apart from an empty
    // list.
    val sizes = if (sizesJSON == null) {
        null
    } else {
        val array = (0 until sizesJSON.length()).map {
            try {
                val sizeJSON = sizesJSON.getJSONArray(it)
                (0 until sizeJSON.length()).map {
                    sizeJSON.getInt(it)
                }
            } catch (e: JSONException) {
                null
            }
        }
        array.filterNotNull()
    }

    return PWRampConfig_AdUnit_Bid(bidder, params, sizes)
}

private fun createBidParams(json: JSONObject?): PWRampConfig_AdUnit_Bid_Params? {
    if (json == null) {
        return null
    }
    val adUnitId = try {
        // A params object without adUnitId still produces params, with an empty id.
        json.getString("adUnitId")
    } catch (e: JSONException) {
        ""
    }
    return PWRampConfig_AdUnit_Bid_Params(adUnitId)
}
