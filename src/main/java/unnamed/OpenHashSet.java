/*
 * Set of non-null elements that uses open addressing with linear probing in a power-of-two table.
 * add and remove hash with mix, mask the result to a slot, and walk forward until they find the
 * element or an empty slot. add doubles the table once size reaches maxSize. remove closes the gap
 * by backward shifting, so later probe chains stay reachable.
 */
package unnamed;

public final class OpenHashSet<T> {

   T[] keys;
   int size;
   int mask;
   int maxSize;
   final float loadFactor;

   public OpenHashSet() {
      this(16, 0.75F);
   }

   public OpenHashSet(int capacity) {
      this(capacity, 0.75F);
   }

   public OpenHashSet(int capacity, float loadFactor) {
      this.loadFactor = loadFactor;
      int tableSize = Pow2.roundToPowerOfTwo(capacity);
      this.mask = tableSize - 1;
      // Example: capacity 16 with load factor 0.75 gives mask 15 and maxSize 12, so the 12th add
      // triggers a resize to 32 slots.
      this.maxSize = (int) ((float) tableSize * loadFactor);
      this.keys = (T[]) new Object[tableSize];
   }

   // Spreads the hash bits with the golden-ratio multiplier.
   static int mix(int hash) {
      hash *= -1640531527;
      // The xor folds the high bits down, because & mask keeps only the low ones.
      return hash ^ hash >>> 16;
   }

   public boolean add(T value) {
      T[] table = this.keys;
      int mask = this.mask;
      // A null value throws NullPointerException at hashCode.
      int slot = mix(value.hashCode()) & mask;
      Object current = table[slot];
      if (current != null) {
         if (current.equals(value)) {
            return false;
         }

         while (true) {
            slot = slot + 1 & mask;
            current = table[slot];
            if (current == null) {
               break;
            }

            if (current.equals(value)) {
               return false;
            }
         }
      }

      table[slot] = value;
      if (++this.size >= this.maxSize) {
         this.resize();
      }

      return true;
   }

   public Object[] toArray() {
      // Returns the backing table itself, with null slots and a length equal to capacity, not a
      // copy sized to size().
      return this.keys;
   }

   void resize() {
      T[] oldTable = this.keys;
      int index = oldTable.length;
      int newLength = index << 1;
      int newMask = newLength - 1;
      Object[] newTable = new Object[newLength];

      // Walks the old table from the end, skipping nulls, until size entries are moved. No equals
      // checks are needed, because the entries are already distinct.
      for (int remaining = this.size; remaining-- != 0; ) {
         do {
            --index;
         } while (oldTable[index] == null);

         int slot = mix(oldTable[index].hashCode()) & newMask;
         if (newTable[slot] != null) {
            do {
               slot = slot + 1 & newMask;
            } while (newTable[slot] != null);
         }

         newTable[slot] = oldTable[index];
      }

      this.mask = newMask;
      this.maxSize = (int) ((float) newLength * this.loadFactor);
      this.keys = (T[]) newTable;
   }

   public boolean remove(T value) {
      T[] table = this.keys;
      int mask = this.mask;
      int slot = mix(value.hashCode()) & mask;
      Object current = table[slot];
      if (current == null) {
         return false;
      }

      if (current.equals(value)) {
         return this.shiftKeys(slot, table, mask);
      }

      do {
         slot = slot + 1 & mask;
         current = table[slot];
         if (current == null) {
            return false;
         }
      } while (!current.equals(value));

      return this.shiftKeys(slot, table, mask);
   }

   // Backward-shift deletion keeps the probe chains of later entries intact.
   boolean shiftKeys(int pos, T[] table, int mask) {
      --this.size;

      while (true) {
         int next = pos + 1;
         while (true) {
            next &= mask;
            T current = table[next];
            if (current == null) {
               table[pos] = null;
               return true;
            }

            int home = mix(current.hashCode()) & mask;
            // The entry at next stays put when its home slot lies cyclically in (pos, next].
            // Example with mask 7: for pos 2 and next 3, an entry with home 3 stays, and one with
            // home 2 or 1 moves into slot 2.
            if (pos <= next ? pos >= home || home > next : pos >= home && home > next) {
               table[pos] = current;
               pos = next;
               break;
            }

            next++;
         }
      }
   }

   public int size() {
      return this.size;
   }
}
