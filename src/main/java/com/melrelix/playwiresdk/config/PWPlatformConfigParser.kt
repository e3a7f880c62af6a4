package com.melrelix.playwiresdk.config

import com.melrelix.playwiresdk.PWConfig
import com.melrelix.playwiresdk.PWNotifier
import com.melrelix.playwiresdk.createStoreConfig
import org.json.JSONObject

/// Implementation of the `PWConfigParserProtocol` for Android
class PWPlatformConfigParser : PWConfigParserProtocol {
    /// Creates a `PWConfig` object from a JSON `Data`
    override fun parseConfig(data: String, handler: (PWConfig?) -> Unit) {
        // Any JSON syntax error or exception from createStoreConfig ends in handler(null).
        try {
            // Parse the string and call the helper to make the SDK's config,
            // and hand that off back to the caller in the success case...
            val jsonObject = JSONObject(data)
            val config = createStoreConfig(jsonObject)
            // The config is re-serialized with 4-space indentation for the success event. This
            // runs only after createStoreConfig succeeds.
            val text = jsonObject.toString(4)
            PWNotifier.notifyEvent("configParserSuccess", error = false, params = hashMapOf("text" to text))
            handler(config)
        } catch (e: Exception) {
            // An empty input gets a placeholder so the error event is not blank. Otherwise the raw
            // input is sent.
            val text = if (data.isEmpty()) {
                "config file is empty"
            } else {
                data
            }

            val messageMap: HashMap<String, Any> = hashMapOf("text" to text)
            PWNotifier.notifyEvent("configParserError", error = true, params = messageMap)
            handler(null)
        }
    }
}
