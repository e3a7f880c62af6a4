/*
 * Takes the load work as a function, so the implementation decides when it runs.
 */
package com.melrelix.playwiresdk.ads.view

/**
 * Runs an ad view's load.
 */
internal interface PWViewAdLoaderInterface {
    fun load(loadingExecutor: () -> Unit)
}
