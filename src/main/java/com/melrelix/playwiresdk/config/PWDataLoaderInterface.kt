/*
 * Delivers raw text through the handler; a null String means that no data came.
 */
package com.melrelix.playwiresdk.config

/**
 * Loads raw config data; the handler gets the data, or null and whether a retry may help.
 */
interface PWDataLoaderInterface {
    fun loadConfigData(handler: (String?, Boolean) -> Unit)
}
