/*
 * Records name lookups with their file, position, scope name and kind; NoOp ignores every record
 * call and reports isEnabled as false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface LookupTracker {
    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    fun isEnabled(): Boolean

    object NoOp : LookupTracker {
        override fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {
        }

        override fun isEnabled(): Boolean = false
    }
}
