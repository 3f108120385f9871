/*
 * Read-only Compose snapshot whose lifetime is a reference count. nestCount starts at 1 for the
 * snapshot itself, each l call adds one and each m call removes one. b() is called when the count
 * reaches zero. d() releases the snapshot's own count through m(this).
 */
package unnamed

import androidx.compose.runtime.snapshots.NestedReadonlySnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt

/**
     * Read-only snapshot that counts its active nested snapshots and closes once the last one
     * is released.
     */
    class TrackedSnapshot(
        id: Int,
        invalid: SnapshotIdSet,
        private val readObserver: ((Any) -> Unit)?
    ) : Snapshot(id, invalid) {
        private var nestCount = 1
        override fun i(): Boolean = true
        override fun h(): ((Any) -> Unit)? = readObserver
        override fun j(): ((Any) -> Unit)? = null

        override fun takeNestedSnapshot(
            readObserver: ((Any) -> Unit)?
        ): Snapshot {
            // SnapshotKt.u is called with this snapshot before the nested snapshot is built from
            // the same f() and g() values, with this as its parent.
            SnapshotKt.u(this)
            return NestedReadonlySnapshot(
                f(),
                g(),
                readObserver,
                this
            )
        }
        override fun n() {}
        override fun d() {
            if (!e()) {
                m(this)
                super.d()
            }
        }
        // State cannot be modified in this snapshot; this call never returns.
        override fun o(state: SnapshotStateObject) {
            SnapshotKt.p()
        }
        override fun l(snapshot: Snapshot) {
            nestCount++
        }
        override fun m(snapshot: Snapshot) {
            nestCount--
            if (nestCount == 0) {
                b()
            }
        }
    }
