/*
 * Returns the URL synchronously, with no handler involved.
 */
package com.melrelix.playwiresdk.config

import java.net.URL

/**
 * Builds the URL of a config file for one backend.
 */
interface PWHttpDataUrlRequestBuilderInterface {
    fun makeConfigFileURL(): URL
}
