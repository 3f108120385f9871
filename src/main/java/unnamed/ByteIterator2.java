package unnamed;

import java.util.Iterator;

/**
 * An iterator over a collection of byte.
 */
public interface ByteIterator2 extends Iterator<Byte> {

  /**
   * Returns the next {@code byte} in the iteration.
   *
   * @return the next {@code byte} in the iteration
   */
  byte nextByte();
}
