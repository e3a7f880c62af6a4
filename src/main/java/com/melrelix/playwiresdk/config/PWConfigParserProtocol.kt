/*
 * Parsing reports through the handler, so the parsed config is never returned directly.
 */
package com.melrelix.playwiresdk.config

import com.melrelix.playwiresdk.PWConfig

/**
 * Turns config text into a PWConfig; the handler gets null when the text can't be parsed.
 */
interface PWConfigParserProtocol {
    fun parseConfig(data: String, handler: (PWConfig?) -> Unit)
}
