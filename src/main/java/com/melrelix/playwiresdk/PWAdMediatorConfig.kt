/*
 * Holds the mediator type chosen for ads.
 */
package com.melrelix.playwiresdk

data class PWAdMediatorConfig(
    val type: PWAdMediatorType
)
