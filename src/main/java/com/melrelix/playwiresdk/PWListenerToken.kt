package com.melrelix.playwiresdk

/**
 * Holds the closure that is run when the token is cancelled
 */
data class PWListenerToken (val cancelationClosure : () -> Unit) {
    /**
     * Runs the closure on every call, so cancelling twice runs it twice.
     */
    fun cancel() : Unit {
        cancelationClosure()
    }
}
