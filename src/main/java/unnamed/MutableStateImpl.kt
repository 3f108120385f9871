/*
 * Keeps a value in StateRecord objects headed by next and routes reads and writes through
 * SnapshotKt. A set does nothing when the policy finds the new value equivalent to the current
 * one. Otherwise the write happens in a block synchronized on SnapshotKt.D(), followed by
 * SnapshotKt.K. combine reconciles three versions of a record.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotKt

open class MutableStateImpl<T>(value: T, private val policy: ValueInterpolator2<T>) : VectorOps, TypedEventSource<T> {
   private var next: StateRecord<T> = StateRecord (value)

   override var value: T
      get() = SnapshotKt.P(next, this).value
      set(value) {
         val current = SnapshotKt.A(next)
         if (!source.isEquivalent(current.value, value)) {
            val record = next
            SnapshotKt.E()
            val snapshot = synchronized(SnapshotKt.D()) {
               val snapshot = androidx.compose.runtime.snapshots.b.e.b()
               SnapshotKt.M(record, this, snapshot, current).value = value
               snapshot
            }
            SnapshotKt.K(snapshot, this)
         }
      }

   override val source: ValueInterpolator2<T>
      get() = policy
   @Suppress("UNCHECKED_CAST")
   override fun setFrom(value: StateRecordBase) {
      next = value as StateRecord<T>
   }
   override fun newZero(): StateRecordBase {
      return next
   }

   // Keeps the current record when both values are equivalent, otherwise merges them through the policy;
   // null means the changes conflict.
   @Suppress("UNCHECKED_CAST")
   override fun combine(previous: StateRecordBase, current: StateRecordBase, applied: StateRecordBase):StateRecordBase? {
      val previousRecord = previous as StateRecord<T>
      val currentRecord = current as StateRecord<T>
      val appliedRecord = applied as StateRecord<T>
      return when {
         // Example: if current and applied both hold 5, current is returned as it is. If they hold
         // 5 and 7, interpolate receives previous, 5 and 7, and a non-null result is stored in a
         // new record created from applied.
         source.isEquivalent(currentRecord.value, appliedRecord.value) -> current
         else -> (source.interpolate (previousRecord.value, currentRecord.value, appliedRecord.value))?.let { merged ->
            (appliedRecord.create() as StateRecord<T>).also { it.value = merged }
         }
      }
   }

   override fun toString(): String = "MutableState(value=${SnapshotKt.A(next).value})@${this.hashCode()}"

   /**
    * Each record holds one version of the value. assign copies another record's value into this
    * one, and create makes a new record holding the same value.
    */
   private class StateRecord<T>(value: T) : StateRecordBase() {
      var value: T = value

      @Suppress("UNCHECKED_CAST")
      override fun assign(value: StateRecordBase) {
         this.value = (value as StateRecord<T>).value
      }

      override fun create(): StateRecordBase {
         return StateRecord(this.value)
      }
   }
}
