/*
 * Keeps an ordered list of Element children and bases equality and hashing only on that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementList extends Element implements Iterable<Element> {
   /**
    * The raw list is in insertion order. Two ElementLists are equal only when they hold equal
    * items in the same order.
    */
   private final List items = new ArrayList();

   public final void addItem(Element item) {
      this.items.add(item);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (!(other instanceof ElementList)) {
         result = false;
      } else if (!((ElementList)other).items.equals(this.items)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final Iterator iterator() {
      return this.items.iterator();
   }
}
