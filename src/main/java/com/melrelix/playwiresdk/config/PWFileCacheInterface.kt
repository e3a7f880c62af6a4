/*
 * Exposes the cache as one nullable string property, which implementations read and write.
 */
package com.melrelix.playwiresdk.config

/**
 * A cached value that outlives the process.
 */
internal interface PWFileCacheInterface {
    var cache: String?
}
