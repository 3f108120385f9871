/*
 * Builds an indexable copy of a TypeTable's types. When firstNullable is present, each type at or
 * after that index is rebuilt as nullable. For example, with firstNullable 2 and four types,
 * indices 2 and 3 become nullable. getType reads the list directly, so an index outside it throws.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class ProtoTypeList(typeTable: ProtoBuf.TypeTable) {
    // Types from index firstNullable onward are rebuilt as nullable.
    private val types: List<ProtoBuf.Type> = if (!typeTable.hasFirstNullable()) {
        typeTable.typeList
    } else {
        val firstNullable: Int = typeTable.firstNullable
        val types: Iterable<ProtoBuf.Type> = typeTable.typeList
        // The list is presized to the source size when it is a Collection, otherwise to 10.
        val destination: MutableList<ProtoBuf.Type> = ArrayList<ProtoBuf.Type>(if (types is Collection<*>) types.size else 10)
        var index = 0
        val iterator: Iterator<*> = types.iterator()
        while (iterator.hasNext()) {
            val next: Any? = iterator.next()
            val index2: Int = index + 1
            // The index only goes negative if the Int counter wraps past Int.MAX_VALUE.
            if (index < 0) throw ArithmeticException("Index overflow")
            val t: ProtoBuf.Type = next as ProtoBuf.Type
            var tp: ProtoBuf.Type = t
            if (index >= firstNullable) {
                tp = t.toBuilder().setNullable(true).build()
            }
            destination.add(tp)
            index = index2
        }
        destination
    }


    fun getType(index: Int): ProtoBuf.Type {
        return types[index]
    }
}
