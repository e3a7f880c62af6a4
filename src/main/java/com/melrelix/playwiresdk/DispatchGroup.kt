/*
 * Tracks pending work with enter and leave. The callback set by notify runs, under the instance
 * lock, whenever the count is at zero or below.
 */
package com.melrelix.playwiresdk

class DispatchGroup {
    private var count = 0
    private var runnable: (() -> Unit)? = null

    private fun notifyGroup() {
        if (runnable == null) return
        if (count <= 0) {
            runnable!!()
        }
    }

    @Synchronized
    fun enter() {
        ++count
    }

    @Synchronized
    fun leave() {
        --count
        // The callback stays set, so every later leave at zero or below runs it again.
        notifyGroup()
    }

    /**
     * Fires at once if count is already zero.
     */
    @Synchronized
    fun notify(r: () -> Unit) {
        runnable = r
        notifyGroup()
    }
}
