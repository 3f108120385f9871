/*
 * Backs a List<String> with a list of raw objects that may each be a String, a d or a byte[],
 * converting on access. get converts to String and writes the result back in place only when d.H
 * or h.a returns true. getByteString converts to d and writes it back whenever conversion produced
 * a new object. Bulk adds from another ByteStringList copy its raw elements, so no conversion
 * happens on copy. add, addAll, remove, clear and addByteString bump modCount so AbstractList
 * iterators can detect concurrent changes, but set does not.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

// Stores each element as a String, a byte string or a raw byte array and converts on access.
public class ByteStringArrayList extends AbstractList<String> implements RandomAccess, ByteStringList {
   /**
    * Built once from an empty list through unmodifiableView, and shared by every caller that uses
    * EMPTY.
    */
   public static final ByteStringList EMPTY = (new ByteStringArrayList()).unmodifiableView();
   /**
    * Each entry must be a String, a d or a byte[]: asString and asByteString cast anything else to
    * byte[], which throws ClassCastException.
    */
   private final List<Object> values;

   public ByteStringArrayList() {
      this.values = new ArrayList<>();
   }

   /**
    * Sizing the list to source.size() avoids regrowth, and addAll copies the source's raw stored
    * forms rather than converted Strings.
    */
   public ByteStringArrayList(ByteStringList source) {
      this.values = new ArrayList<>(source.size());
      this.addAll(source);
   }

   private static kotlin.reflect.jvm.internal.impl.protobuf.d asByteString(Object value) {
      kotlin.reflect.jvm.internal.impl.protobuf.d result;
      if (value instanceof kotlin.reflect.jvm.internal.impl.protobuf.d) {
         result = (kotlin.reflect.jvm.internal.impl.protobuf.d)value;
      } else if (value instanceof String) {
         result = kotlin.reflect.jvm.internal.impl.protobuf.d.z((String)value);
      } else {
         result = kotlin.reflect.jvm.internal.impl.protobuf.d.q((byte[])value);
      }

      return result;
   }

   private static String asString(Object value) {
      String result;
      if (value instanceof String) {
         result = (String)value;
      } else if (value instanceof kotlin.reflect.jvm.internal.impl.protobuf.d) {
         result = ((kotlin.reflect.jvm.internal.impl.protobuf.d)value).Y();
      } else {
         result = kotlin.reflect.jvm.internal.impl.protobuf.h.b((byte[])value);
      }

      return result;
   }

   @Override
   public boolean addAll(int index, Collection<? extends String> collection) {
      Collection<?> source = collection;
      // Unwrapping to getElements keeps stored d and byte[] entries as they are, instead of
      // converting each one to String through the iterator.
      if (collection instanceof ByteStringList) {
         source = ((ByteStringList)collection).getElements();
      }

      boolean changed = this.values.addAll(index, source);
      // modCount is bumped even when the collection is empty and nothing was added.
      ++this.modCount;
      return changed;
   }

   @Override
   public boolean addAll(Collection<? extends String> collection) {
      return this.addAll(this.size(), collection);
   }

   @Override
   public void add(int index, String value) {
      this.values.add(index, value);
      ++this.modCount;
   }

   @Override
   public void clear() {
      this.values.clear();
      ++this.modCount;
   }

   @Override
   public List<?> getElements() {
      return Collections.unmodifiableList(this.values);
   }

   @Override
   public ByteStringList unmodifiableView() {
      return new kotlin.reflect.jvm.internal.impl.protobuf.o(this);
   }

   @Override
   public String get(int index) {
      Object stored = this.values.get(index);
      String result;
      if (stored instanceof String) {
         result = (String)stored;
      } else {
         // A byte[] entry is replaced by its String only when h.a(bytes) is true; otherwise it is
         // converted again on every get.
         if (!(stored instanceof kotlin.reflect.jvm.internal.impl.protobuf.d)) {
            byte[] bytes = (byte[])stored;
            result = kotlin.reflect.jvm.internal.impl.protobuf.h.b(bytes);
            if (kotlin.reflect.jvm.internal.impl.protobuf.h.a(bytes)) {
               this.values.set(index, result);
            }
            return result;
         }

         kotlin.reflect.jvm.internal.impl.protobuf.d byteString = (kotlin.reflect.jvm.internal.impl.protobuf.d)stored;
         result = byteString.Y();
         if (byteString.H()) {
            this.values.set(index, result);
         }
      }

      return result;
   }

   @Override
   public String remove(int index) {
      Object removed = this.values.remove(index);
      ++this.modCount;
      // The removed entry is converted to String only for the return value.
      return asString(removed);
   }

   @Override
   public String set(int index, String value) {
      // Returns the previous entry in String form, and leaves modCount unchanged because set does
      // not change the size.
      return asString(this.values.set(index, value));
   }

   @Override
   public int size() {
      return this.values.size();
   }

   @Override
   public kotlin.reflect.jvm.internal.impl.protobuf.d getByteString(int index) {
      Object stored = this.values.get(index);
      kotlin.reflect.jvm.internal.impl.protobuf.d result = asByteString(stored);
      // The identity check is true only when the entry was already a d. Otherwise the converted
      // value replaces the String or byte[] entry, so a later get on that index goes through Y.
      if (result != stored) {
         this.values.set(index, result);
      }

      return result;
   }

   @Override
   public void addByteString(kotlin.reflect.jvm.internal.impl.protobuf.d value) {
      // Stored as given, without conversion to String.
      this.values.add(value);
      ++this.modCount;
   }
}
