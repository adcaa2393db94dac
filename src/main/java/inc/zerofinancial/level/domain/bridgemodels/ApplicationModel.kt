/*
 * Holds one application's identifiers, lifecycle fields and amounts, with each numeric amount
 * paired with a display string.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

import java.util.Date

/**
 * Only uuid and customerUuid are non-null, and they default to empty strings; all other fields
 * start as null.
 */
data class ApplicationModel(
    var uuid: String = "",
    var customerUuid: String = "",
    var status: String ?= null,
    var stage: String ?= null,
    var productType: String ?= null,
    var createdAt: Date ?= null,
    var closedAt: Date ?= null,
    var creditLimit: Double ?= null,
    var creditLimitDisplay: String ?= null,
    var installmentAmount: Double ?= null,
    var installmentAmountDisplay: String ?= null
) : IBridgeModel
