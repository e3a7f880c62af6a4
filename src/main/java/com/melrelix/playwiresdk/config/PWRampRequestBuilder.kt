/*
 * Builds the URL of a ramp config file from a publisher id, an app id and an environment that
 * picks the host.
 */
package com.melrelix.playwiresdk.config

import android.net.Uri
import com.melrelix.playwiresdk.PWConfigFileMetadata
import java.net.URL

class PWRampRequestBuilder(
    private val publisherId: String,
    private val appId: String,
    private val environment: PWConfigFileMetadata.RampEnvironment) : PWHttpDataUrlRequestBuilderInterface {

    override fun makeConfigFileURL(): URL {
        // The when covers both environments with no else branch, so a new environment value needs
        // its own host here.
        val baseString = when (environment) {
            PWConfigFileMetadata.RampEnvironment.Staging -> {
                "https://configs-staging.example"
            }
            PWConfigFileMetadata.RampEnvironment.Production -> {
                "https://configs.example"
            }
        }
        // appendEncodedPath adds segments without escaping, giving
        // <host>/<publisherId>/apps/<appId>/config.json, so a slash inside an id becomes an extra
        // path level.
        val urlString = Uri.parse(baseString)
            .buildUpon()
            .appendEncodedPath(publisherId)
            .appendEncodedPath("apps")
            .appendEncodedPath(appId)
            .appendEncodedPath("config.json")
            .build()
            .toString()
        return URL(urlString)
    }

}
