/*
 * Known bidder kinds; bidType gives the string matched against each bid's bidder field, and
 * unmatched bids are skipped.
 */
package com.melrelix.playwiresdk.config

internal enum class PWRampConfig_AdUnit_Bid_Type {
    Amazon {
        override fun bidType(): String {
            return "amazon"
        }

    },
    Prebid {
        override fun bidType(): String {
            return "prebid"
        }
    };

    internal abstract fun bidType(): String
}
