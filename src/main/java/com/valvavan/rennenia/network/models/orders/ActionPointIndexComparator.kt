/*
 * Sorts action points by ascending index with compareValues, so lower indexes come first.
 */
package com.valvavan.rennenia.network.models.orders

import com.rennenia.baseorders.models.ActionPoint

class ActionPointIndexComparator : Comparator<ActionPoint> {
    override fun compare(o1: ActionPoint, o2: ActionPoint) = compareValues(o1.index, o2.index)
}
