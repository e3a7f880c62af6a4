package com.melrelix.playwiresdk.ads.view

import android.os.Handler
import android.os.Looper

internal class PWViewAdLoader: PWViewAdLoaderInterface {
    // Handler which ensures that ad loading will be executed on main thread
    private val mainLooperHandler = Handler(Looper.getMainLooper())

    override fun load(loadingExecutor: () -> Unit) {
        // Posting defers loading to the main thread, even when called from it.
        mainLooperHandler.post(loadingExecutor)
    }
}
