package com.melrelix.playwiresdk.headerbidding

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * A bidder's answer: the request builder, carrying the bid, that the ad request starts from.
 */
class PWAdBid(val value: AdManagerAdRequest.Builder)
