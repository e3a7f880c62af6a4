/*
 * Builds the URL of a versioned config file as
 * <host>/config/<publisherId>/<appId>/android/<versionId>.json.
 */
package com.melrelix.playwiresdk.config

import android.net.Uri
import java.net.URL

class PWS3RequestBuilder(
    private val publisherId: String,
    private val appId: String,
    private val versionId: String) : PWHttpDataUrlRequestBuilderInterface {

    override fun makeConfigFileURL(): URL {
        // Segments are appended without escaping, so a slash in an id adds a path level.
        val urlString = Uri.parse("https://app-configs.example")
            .buildUpon()
            .appendEncodedPath("config")
            .appendEncodedPath(publisherId)
            .appendEncodedPath(appId)
            .appendEncodedPath("android")
            .appendEncodedPath("$versionId.json")
            .build()
            .toString()
        return URL(urlString)
    }

}
