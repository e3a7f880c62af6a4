/*
 * Performs the fetch for one config URL; all three handler values are nullable, so a handler must
 * check which of them are set.
 */
package com.melrelix.playwiresdk.config

import java.net.URL

/**
 * Fetches a config file; the handler gets the HTTP status and body, or the error that stopped it.
 */
internal interface PWConfigLoaderExecutorInterface {
    fun requestConfigFile(url: URL, handler: (status: Int?, data: String?, error: Exception?) -> Unit)
}
