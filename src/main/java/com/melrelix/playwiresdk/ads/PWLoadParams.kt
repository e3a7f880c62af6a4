package com.melrelix.playwiresdk.ads

/**
 *
 * Parameters that are needed by the Ad Server.
 */
class PWLoadParams {
    /**
     * Each setter returns this same instance, so calls can be chained.
     */
    internal var deviceOrientation: Int? = null
    internal var width: Int? = null
    internal var targeting: Map<String, String>? = null

    /**
     * Sets a device orientation.
     *
     * @param deviceOrientation The device orientation to be applied (i.e. Configuration.ORIENTATION_PORTRAIT).
     *
     * @return this PWLoadParams object
     */
    fun withDeviceOrientation(deviceOrientation: Int): PWLoadParams {
        this.deviceOrientation = deviceOrientation
        return this
    }

    /**
     * Sets an adunit width needed by the Ad Server.
     *
     * @param  width The required width
     *
     * @return this PWLoadParams object
     */
    fun withWidth(width: Int): PWLoadParams {
        this.width = width
        return this
    }

    /**
     * Sets advertising targeting settings.
     *
     * @param  targeting Map of targeting keys/values
     *
     * @return this PWLoadParams object
     */
    fun withTargeting(targeting: Map<String, String>): PWLoadParams {
        // Keeps a reference to the caller's map, so later changes to a mutable map passed here are
        // still seen.
        this.targeting = targeting
        return this
    }
}
