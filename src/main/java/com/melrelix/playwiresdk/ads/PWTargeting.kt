package com.melrelix.playwiresdk.ads

/**
 * A class which contains ad targeting information.
 *
 * Instances of this class are used to add customized messages for ad server.
 */

class PWTargeting() {
    internal val targeting = HashMap<String, String>()

    /**
     * Adds a targeting object for ad server. This method copies targeting
     * parameters from the given argument.
     *
     * @param targeting A PWTargeting object to add parameters from.
     *
     * @return this PWTargeting object.
     */
    fun add(targeting: PWTargeting): PWTargeting {
        return add(targeting.targeting)
    }

    /**
     * Removes all targeting parameters.
     *
     * @return this PWTargeting object.
     */
    fun clear(): PWTargeting {
        targeting.clear()
        return this
    }

    fun remove(keys: Array<String>): PWTargeting {
        for (key in keys) {
            targeting.remove(key)
        }
        return this
    }

    fun removeClientTag(index: Int): PWTargeting {
        targeting.remove(clientTagBase + index)
        return this
    }

    fun setClientTag(tag: String, index: Int): PWTargeting {
        // Index 2 gives the key "cust_cli_tag_2". An existing value for that key is replaced.
        targeting[clientTagBase + index] = tag
        return this
    }

    // Client tag indices are 1-based; a null entry removes the tag at that index.
    fun setClientTags(tags: Array<String?>): PWTargeting {
        // Tag indices past the array's end are left untouched.
        for ((i, tag) in tags.withIndex()) {
            if (tag != null) {
                setClientTag(tag, i + 1)
            } else {
                removeClientTag(i + 1)
            }
        }
        return this
    }

    fun add(targeting: Map<String, String>?): PWTargeting {
        // A null map is ignored. Keys already present take the incoming values.
        if (targeting != null) this.targeting.putAll(targeting)
        return this
    }

    companion object {
        /**
         * This is shared by every instance and can be changed. Later set and remove calls then use
         * the new prefix, and tags stored under the old prefix stay in place.
         */
        var clientTagBase = "cust_cli_tag_"
    }
}
