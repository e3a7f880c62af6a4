package com.melrelix.playwiresdk.config

import android.content.Context
import java.io.File

/// `PWCacheStorageInterface` for storing cached files to disk.
class PWFileCacheStorage () : PWCacheStorageInterface {
    /// Reads file into `cache` data.
    override fun readFile(context: Context, filename: String): String? {
        // A missing file yields null rather than an exception.
        val file = File(context.cacheDir, filename).takeIf { it.exists() }

        return file?.inputStream()?.bufferedReader()?.use { it.readText() }
    }

    /// Removes file from disk.
    override fun removeFile(context: Context, filename: String) {
        File(context.cacheDir, filename).delete()
    }

    /// Writes `contents` to disk
    override fun writeFile(context: Context, filename: String, contents: String) {
        // outputStream truncates any existing file. Both the write and readText use UTF-8, so text
        // round-trips.
        File(context.cacheDir, filename).outputStream().use {
            it.write(contents.toByteArray())
        }
    }
}
