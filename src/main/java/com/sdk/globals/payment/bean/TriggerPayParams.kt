/*
 * Immutable holder for one payment request's pay way, product id and price.
 */
package com.sdk.globals.payment.bean

data class TriggerPayParams(val payWay: Int, val productId: String, val price: String)
