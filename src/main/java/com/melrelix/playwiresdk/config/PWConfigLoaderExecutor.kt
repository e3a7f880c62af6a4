/*
 * Fetches a config file over HTTPS on a cached thread pool and reports the result through one
 * handler. It passes status and body on HTTP 200, status alone for other codes, or only the
 * exception on failure.
 */
package com.melrelix.playwiresdk.config

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.net.ssl.HttpsURLConnection

import kotlin.io.readText
import kotlin.io.use

internal class PWConfigLoaderExecutor : PWConfigLoaderExecutorInterface {

    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool(Executors.defaultThreadFactory()) }

    override fun requestConfigFile(url: URL, handler: (status: Int?, data: String?, error: Exception?) -> Unit) {
        executor.execute {
            val connection = url.openConnection() as HttpsURLConnection
            connection.setRequestProperty("Content-Type", "application/json; utf-8")

            try {
                // Reading responseCode sends the request, so a network failure here or while
                // reading the body ends in the catch with null status and data.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    handler(connection.responseCode, null, null)
                } else {
                    val response = connection.inputStream.bufferedReader().use { it.readText() }
                    handler(connection.responseCode, response, null)
                }
            } catch (e: Exception) {
                handler(null, null, e)
            } finally {
                // The handler runs on a pool thread, not the caller's, and the connection is
                // closed only after the handler returns.
                connection.disconnect()
            }
        }
    }
}
