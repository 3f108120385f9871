/*
 * Sorts FifoInstruction values by ascending index with compareValues, so a sort with this
 * comparator puts lower indexes first.
 */
package com.valvavan.rennenia.network.models.orders

import com.rennenia.courierorders.models.FifoInstruction

class FifoInstructionIndexComparator : Comparator<FifoInstruction> {
    override fun compare(o1: FifoInstruction, o2: FifoInstruction) = compareValues(o1.index, o2.index)
}
