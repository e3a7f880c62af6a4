/*
 * Serves config text from a file cache when one exists and refreshes it in the background;
 * otherwise it loads the text and stores it. A cache hit calls the handler at once with retry
 * false, and the renewed data only replaces the cache without reaching the handler.
 */
package com.melrelix.playwiresdk.config

import android.content.Context

import com.melrelix.playwiresdk.PWNotifier

import java.lang.ref.WeakReference

internal class PWCachedDataLoader(
    private val context: Context,
    private val fileCache: PWFileCacheInterface = PWFileCache("PWConfig.json", context),
    private val dataLoader: PWDataLoaderInterface,
    private val renewDataLoader: PWDataLoaderInterface?
) : PWDataLoaderInterface {

    override fun loadConfigData(handler: (String?, Boolean) -> Unit) {
        val weakSelf = WeakReference(this)

        if (fileCache.cache != null) {
            PWNotifier.notifyEvent("configCacheSuccess")
            handler(fileCache.cache, false)

            renewDataLoader?.loadConfigData { data, _ ->
                weakSelf.get()?.fileCache?.cache = data
                PWNotifier.notifyEvent("configCacheUpdated")
            }
        } else {
            PWNotifier.notifyEvent("configCacheEmpty")
            dataLoader.loadConfigData { data, shouldRetry ->
                weakSelf.get()?.fileCache?.cache = data
                PWNotifier.notifyEvent("configCacheUpdated")
                handler(data, shouldRetry)
            }
        }
    }
}
