package com.melrelix.playwiresdk.config

import android.content.Context

/// Caches various types of `Data` into a file.
internal class PWFileCache internal constructor(
    /// File name in storage where the cached data is stored.
    private val filename: String,
    private val context: Context,
    private val cacheStorage: PWCacheStorageInterface = PWFileCacheStorage()
) : PWFileCacheInterface {
    /// The cache data; setting it also saves it to disk.
    override var cache: String? = null
        set(newValue) {
            // The field is set before saving, so the in-memory value still changes when the disk
            // write fails.
            field = newValue
            save(newValue)
        }

    /// Loads the current cache from disk.
    private fun load(): String? {
        return try {
            cacheStorage.readFile(context, filename)
        } catch (_: Exception) {
            null
        }
    }

    /// Saves `data` to disk
    private fun save(cacheData: String?) {
        // Storage errors are ignored. A null value removes the file instead of writing it.
        try {
            if (cacheData == null) {
                cacheStorage.removeFile(context, filename)
            } else {
                cacheStorage.writeFile(context, filename, cacheData)
            }
        } catch (_: Exception) { }
    }

    /// Initializes the Cache and loads any previously saved config from disk.
    init {
        // This assignment goes through the setter, so the loaded value is written straight back. A
        // missing or unreadable file gives null, which removes the file.
        cache = load()
    }
}
