package com.melrelix.playwiresdk.config

import android.net.Uri
import java.net.URL

/// Builds a URL for loading config data from the GitHub config repository.
class PWGitRequestBuilder internal constructor(
    /// Publisher ID.
    private val publisherId: String,
    /// Application/Package ID.
    private val appId: String,
    /// Sub-API version.
    private val versionId: String,
    /// Branch of the git-hub repo
    private val gitBranch: String,
    /// The token used by git hub.
    private val gitToken: String
) : PWHttpDataUrlRequestBuilderInterface {
    /// Computes the HTTP URL from the information used to initialize the class.
    override fun makeConfigFileURL(): URL {
        // Format is "https://raw.githubusercontent.com/example-org/mobile-config-file/{branch}/config/{publisher_id}/{package_id}/android/{version}.json?token={token}
        val urlString = Uri.parse("https://raw.githubusercontent.com")
            .buildUpon()
            .appendEncodedPath("example-org/mobile-config-file")
            .appendEncodedPath(gitBranch)
            .appendEncodedPath("config")
            .appendEncodedPath(publisherId)
            .appendEncodedPath(appId)
            .appendEncodedPath("android")
            .appendEncodedPath("$versionId.json")
            .appendQueryParameter("token",gitToken)
            .build()
            .toString()
        // appendEncodedPath inserts the branch, IDs and version unescaped, so they must already be
        // URL-safe. Only the token is percent-encoded. URL() throws on a malformed result.
        return URL(urlString)
    }
}
