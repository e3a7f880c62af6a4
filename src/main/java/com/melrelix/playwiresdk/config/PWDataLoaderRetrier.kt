package com.melrelix.playwiresdk.config

import com.melrelix.playwiresdk.PWNotifier
import java.lang.ref.WeakReference

/// Tries to load data from a resource multiple times.
/// This class will try to load data from a resource, stopping when it has loaded the data,
/// when the loader reports that retrying won't help, or after `count` attempts.
class PWDataLoaderRetrier internal constructor(
    /// The `PWDataLoaderInterface` that will be used to load data from the resource.
    private val dataLoader: PWDataLoaderInterface,
    /// Total number of load attempts before giving up.
    private val count: Int,
    /// The time interval between retries, in milliseconds.
    private val timeInterval: Long
): PWDataLoaderInterface {
    private var loadCount: Int = 0

    /// The `PWTaskSchedulerInterface` that will be used to retry.
    internal var taskScheduler: PWTaskSchedulerInterface = PWTaskScheduler()

    /// Called when the internal `loadConfigData` function returns.
    private fun handleResults(result: String?, shouldRetry: Boolean, handler: (String?, Boolean) -> Unit) {
        if (result != null) {
            handler(result, false)
            return
        }

        // With count 3 the first attempt runs with loadCount 1, and retries raise it to 2 and then
        // 3. The third failure then stops here. A count of 0 or 1 allows only one attempt.
        if (!shouldRetry || loadCount >= count) {
            handler(null, false)
            return
        }

        // "total" reports loadCount before it is incremented, so it is the number of attempts
        // already made.
        val messageMap = mapOf("count" to count, "total" to loadCount)
        PWNotifier.notifyEvent("configRetry", error = false, params = messageMap)
        ++loadCount

        // A weak reference keeps a pending retry from holding the retrier alive. If the retrier is
        // collected first, the handler is never called.
        val weakThis = WeakReference(this@PWDataLoaderRetrier)
        taskScheduler.scheduleTask(
            timeInterval
        ) {
            weakThis.get()?.let {
                it.innerLoad(handler)
            }
        }
    }

    /// Internal implementation of load config data.
    private fun innerLoad(handler: (String?, Boolean) -> Unit) {
        val weakThis = WeakReference(this@PWDataLoaderRetrier)
        dataLoader.loadConfigData { result, shouldRetry ->
            weakThis.get()?.let {
                it.handleResults(result, shouldRetry, handler)
            }
        }
    }

    /// Implementation of the protocol `PWDataLoaderInterface.loadConfigData`
    override fun loadConfigData(handler: (String?, Boolean) -> Unit) {
        // Each call restarts the count at 1, which counts the attempt about to be made.
        loadCount = 1
        innerLoad(handler)
    }
}
