package com.melrelix.playwiresdk.config

import com.melrelix.playwiresdk.PWNotifier
import java.net.URL

/// Loads config data over HTTP.
class PWHttpDataLoader internal constructor(
    private val requestBuilder: PWHttpDataUrlRequestBuilderInterface,
    /// The executor that loads config file data.
    private val executor: PWConfigLoaderExecutorInterface = PWConfigLoaderExecutor())
    : PWDataLoaderInterface {

    /// Implementation of the `PWDataLoaderInterface.loadConfigData` function. Will call back with the data from the HTTP request.
    override fun loadConfigData(
        handler: (config: String?, shouldRetry: Boolean) -> Unit) {
        val url : URL;

        // A URL that cannot be built would fail the same way on every retry, so shouldRetry is
        // false.
        try {
            url = requestBuilder.makeConfigFileURL()
        } catch (e: Exception) {
            handler(null,false)
            return;
        }

        // Execute the HTTP request for the url
        executor.requestConfigFile(url) { statusCode, data, error ->
            if (error != null) {
                PWNotifier.notifyEvent(
                    "configHttpError",
                    error = false, params = mapOf("error" to error)
                )
                // Transport errors are reported as retryable.
                handler(null,true)
            } else {
                // A missing status code is treated as a retryable failure.
                val code = statusCode ?: Int.MAX_VALUE
                if (code in 200..299) {
                    // Any 2xx counts as success even with no body. A null result with shouldRetry
                    // false ends PWDataLoaderRetrier with null.
                    val messageMap = if (data == null) null else mapOf("config" to data)
                    PWNotifier.notifyEvent("configHttpSuccess", error = false, params = messageMap)
                    handler(data,false)
                } else {
                    // 4xx errors mean it's a 'fatal' error & should not be retried.
                    val isFatalError = code in 400..499
                    // Only 4xx failures are errors and stop retries. 3xx, 5xx and a missing status
                    // (treated as Int.MAX_VALUE) are retried.
                    PWNotifier.notifyEvent("configHttpFailure", error = isFatalError, params = mapOf("status" to code))
                    handler(null,!isFatalError)
                }
            }
        }
    }
}
