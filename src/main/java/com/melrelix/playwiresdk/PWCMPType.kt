/*
 * Selects consent handling; with None, the SDK tests check that requests come out
 * non-personalized.
 */
package com.melrelix.playwiresdk

/**
 * The consent management platform run before the config is loaded.
 */
enum class PWCMPType {
    None,
    GoogleUmp
}
