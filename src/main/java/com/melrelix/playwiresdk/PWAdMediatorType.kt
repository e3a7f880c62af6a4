/*
 * Names the networks that a mediator class can be registered against, one entry each.
 */
package com.melrelix.playwiresdk

/**
 * Mediated ad networks that can register a mediator.
 */
enum class PWAdMediatorType {
    AdColony,
    Chartboost,
    IronSource,
    Vungle
}
