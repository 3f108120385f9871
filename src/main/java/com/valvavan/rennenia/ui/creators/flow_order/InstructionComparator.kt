/*
 * Sorts OrderRequestInstructions by ascending index through compareValues, so
 * createInstructionItems lists instructions in index order.
 */
package com.valvavan.rennenia.ui.creators.flow_order

import com.rennenia.courierorders.models.OrderRequestInstructions

class InstructionComparator: Comparator<OrderRequestInstructions> {
    override fun compare(o1: OrderRequestInstructions, o2: OrderRequestInstructions): Int {
       return compareValues(o1.index, o2.index)
    }
}
