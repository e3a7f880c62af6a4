package com.melrelix.playwiresdk

/**
 * Settings related to banner ad refresh
 */
data class PWBannerRefresh(val autoTime : Int?, val manualTime : Int?, val manualCount : Int?)
