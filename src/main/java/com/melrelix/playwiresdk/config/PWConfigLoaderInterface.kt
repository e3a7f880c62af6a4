/*
 * Declares the whole config load as one asynchronous call whose handler may receive null.
 */
package com.melrelix.playwiresdk.config

import com.melrelix.playwiresdk.PWConfig

/**
 * Loads the app's config; the handler gets null when no config could be loaded.
 */
internal interface PWConfigLoaderInterface {
    fun loadConfig(handler: (config: PWConfig?) -> Unit)
}
