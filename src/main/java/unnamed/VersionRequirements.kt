/*
 * Indexed list of protobuf version requirements. getRequirement returns null for an out-of-range
 * id, and an empty table reuses the shared EMPTY instance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirements private constructor(
    private val requirements: List<ProtoBuf.VersionRequirement>
) {
    fun getRequirement(id: Int) = requirements.getOrNull(id)

    companion object {
        val EMPTY = VersionRequirements(emptyList())

        fun fromTable(table: ProtoBuf.VersionRequirementTable) =
            if (table.requirementCount == 0) VersionRequirements.EMPTY
            else VersionRequirements(table.requirementList)
    }
}
