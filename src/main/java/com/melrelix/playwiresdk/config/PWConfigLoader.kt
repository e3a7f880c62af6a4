/*
 * Builds the config-loading chain: the factory picks an HTTP request builder for the backend,
 * wraps it in a retrying loader and, unless skipCache is set, a file cache, then pairs it with a
 * parser for the old or new format. loadConfig hands loaded text to the parser, which calls the
 * handler, and passes null straight through when no data arrives.
 */
package com.melrelix.playwiresdk.config

import android.content.Context

import com.melrelix.playwiresdk.PWConfig
import com.melrelix.playwiresdk.PWConfigFileMetadata
import com.melrelix.playwiresdk.PWNotifier

import java.lang.ref.WeakReference

internal class PWConfigLoader(private val dataLoader: PWDataLoaderInterface, private val configParser: PWConfigParserProtocol) : PWConfigLoaderInterface {
    override fun loadConfig(handler: (config: PWConfig?) -> Unit) {
        val weakSelf = WeakReference(this)

        // The retry flag from the data loader is ignored here; only whether data arrived matters.
        dataLoader.loadConfigData { data, _ ->
            if (data != null) {
                // If this loader has been released, nothing is parsed and the handler is never
                // called.
                weakSelf.get()?.configParser?.parseConfig(data, handler)
            } else {
                handler(null)
            }
        }
    }

    companion object {
        fun create(context: Context, metadata: PWConfigFileMetadata): PWConfigLoaderInterface {
            // These values are used only for the configMetadata event below; format is Platform
            // for oldFormat and Ramp otherwise.
            val parameters = mutableMapOf<String, Any>(
                "publisher" to metadata.publisherId,
                "app" to metadata.appId,
                "version" to metadata.version,
                "backend" to metadata.backend,
                "skipCache" to metadata.skipCache,
                "format" to if (metadata.oldFormat) "Platform" else "Ramp",
            )

            val requestBuilder = when (metadata.backend) {
                PWConfigFileMetadata.Backend.Ramp -> {
                    metadata.rampEnvironment?.let {
                        parameters["rampEnvironment"] = it
                    }
                    PWRampRequestBuilder(metadata.publisherId, metadata.appId, metadata.rampEnvironment)
                }
                PWConfigFileMetadata.Backend.S3 -> PWS3RequestBuilder(metadata.publisherId, metadata.appId, metadata.version)
                PWConfigFileMetadata.Backend.Git -> {
                    metadata.gitBranch?.let {
                        parameters["gitBranch"] = it
                    }
                    metadata.gitToken?.let {
                        parameters["gitToken"] = it
                    }
                    // A missing branch or token becomes an empty string for the builder but is
                    // left out of the reported parameters.
                    PWGitRequestBuilder(metadata.publisherId, metadata.appId, metadata.version, metadata.gitBranch ?: "", metadata.gitToken ?: "")
                }
            }

            val renewerLoader = PWHttpDataLoader(requestBuilder)
            // The plain HTTP loader without retries is also the cache's renewal source, while
            // first loads go through the retrier.
            val dataLoader: PWDataLoaderInterface = PWDataLoaderRetrier(renewerLoader, -1, 20)

            val cachedLoader = PWCachedDataLoader(context, dataLoader = dataLoader, renewDataLoader = renewerLoader)
            // With skipCache, loads skip the file cache and go straight to the retrying loader.
            val loader: PWDataLoaderInterface = if (metadata.skipCache) dataLoader else cachedLoader

            val configParser: PWConfigParserProtocol =
                if (metadata.oldFormat) PWPlatformConfigParser() else PWRampToPlatformAdapterConfigParser(PWRampConfigParser(), metadata)

            PWNotifier.notifyEvent("configMetadata", params = parameters)

            return PWConfigLoader(loader, configParser)
        }
    }
}
