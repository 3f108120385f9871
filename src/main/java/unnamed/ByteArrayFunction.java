/*
 * Identity function that casts its argument to byte[] and returns that same object.
 */
package unnamed;

public final class ByteArrayFunction implements Function6 {
  public static final ByteArrayFunction INSTANCE = new ByteArrayFunction();

  private ByteArrayFunction() {}

  @Override
  public final Object apply(Object bytes) {
    return (byte[]) bytes;
  }
}
