/*
 * Map point that passes its point info and hours straight to InfoMapPoint and adds nothing else.
 */
package com.valvavan.rennenia.network.models.generic

class CardCollectionPoints(
    basicPointInfo: BasicPointInfo = BasicPointInfo(),
    businessHours: BusinessHours = BusinessHours(),
) : InfoMapPoint(basicPointInfo, businessHours)
