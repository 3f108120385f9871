/*
 * Map point that forwards point info and hours to InfoMapPoint and adds an optional minimum
 * payment.
 */
package com.valvavan.rennenia.network.models.generic

class DebtPointInfo(
    basicPointInfo: BasicPointInfo = BasicPointInfo(),
    businessHours: BusinessHours = BusinessHours(),
    val minimumPayment: Double? = null
) : InfoMapPoint(basicPointInfo, businessHours)
