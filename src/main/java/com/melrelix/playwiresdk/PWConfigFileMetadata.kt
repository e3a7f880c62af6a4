/*
 * Carries the identifiers, version and flags for one configuration file. Its nested enums pick a
 * backend and the ramp and prebid environments, and the two Git fields may be null.
 */
package com.melrelix.playwiresdk

data class PWConfigFileMetadata(
    val publisherId: String,
    val appId: String,
    val version: String,
    val backend: Backend,
    val gitBranch: String?,
    val gitToken: String?,
    val skipCache: Boolean,
    val oldFormat: Boolean,
    val rampEnvironment: RampEnvironment,
    val prebidEnvironment: PrebidEnvironment
) {
    enum class RampEnvironment {
        Staging,
        Production
    }
    enum class Backend {
        Ramp,
        S3,
        Git
    }
    enum class PrebidEnvironment {
        Dev,
        Production
    }
}
