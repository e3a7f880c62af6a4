/*
 * Has the same asynchronous shape as PWConfigParserProtocol but yields a PWRampConfig.
 */
package com.melrelix.playwiresdk.config

/**
 * Turns Ramp config text into a PWRampConfig; the handler gets null when the text can't be parsed.
 */
internal interface PWRampConfigParserProtocol {
    fun parseConfig(data: String, handler: (PWRampConfig?) -> Unit)
}
