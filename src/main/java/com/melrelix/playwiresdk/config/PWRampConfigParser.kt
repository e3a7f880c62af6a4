package com.melrelix.playwiresdk.config

import com.melrelix.playwiresdk.PWNotifier
import org.json.JSONObject

internal class PWRampConfigParser  : PWRampConfigParserProtocol {

    /**
    * Parse the provided JSON encoded String into a PWRampConfig object.
    *
    * @param data The string representing the JSON of the config.
    * @param handler Handler is called when parsing is complete, with either success if the string
    *     was properly transformed into an object OR failure if something went wrong during the
    *     conversion.
    */
    override fun parseConfig(data: String, handler: (PWRampConfig?) -> Unit) {
        // Any exception, including a missing required key, ends in configParserError and a null
        // result.
        try {
            val json = JSONObject(data)
            val config = createRampConfig(json)

            // The parsed JSON is pretty-printed with a four-space indent for the success event.
            val text = json.toString(4)
            PWNotifier.notifyEvent("configParserSuccess", false, null, hashMapOf("text" to text))

            handler(config)
        } catch (e: Exception) {

            // Empty input gets a placeholder, so the event text is never blank.
            val text = data.ifEmpty { "config file is empty" }
            PWNotifier.notifyEvent("configParserError", true, null, hashMapOf("text" to text))
            handler(null)
        }
    }
}
