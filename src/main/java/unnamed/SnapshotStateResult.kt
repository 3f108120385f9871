/*
 * Two cases: Empty, or Snapshot, built from a b argument it does not store.
 */
package unnamed

import androidx.compose.runtime.snapshots.b

sealed class SnapshotStateResult {
    object Empty : SnapshotStateResult()
    class Snapshot(snapshot: b) : SnapshotStateResult()
}
