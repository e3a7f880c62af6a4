/*
 * Abstracts the file storage behind the cache; readFile may return null, and each call is passed a
 * Context.
 */
package com.melrelix.playwiresdk.config

import android.content.Context

/**
 * Where PWFileCache keeps its file.
 */
interface PWCacheStorageInterface {
    fun readFile(context: Context, filename: String): String?
    fun removeFile(context: Context, filename: String)
    fun writeFile(context: Context, filename: String, contents: String)
}
