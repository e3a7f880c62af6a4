/*
 * Lists four refresh types, each mapping to a lowercase config name.
 */
package com.melrelix.playwiresdk.config

/**
 * Every new constant must override refreshType or the enum won't compile.
 */
internal enum class PWRampConfigAdUnitRefreshType() {
    No {
        override fun refreshType(): String = "no"
    },
    Auto {
        override fun refreshType(): String = "auto"
    },
    Manual {
        override fun refreshType(): String = "manual"
    },
    Hybrid {
        override fun refreshType(): String = "hybrid"
    };

    /**
     * Config name of the refresh type.
     */
    internal abstract fun refreshType(): String
}
