/*
 * Iterator over bytes that adds nextByte, which returns a primitive byte rather than a boxed Byte.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
