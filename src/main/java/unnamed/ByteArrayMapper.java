/*
 * A stateless singleton Function6 whose apply casts its argument to byte[] and returns it.
 */
package unnamed;

public final class ByteArrayMapper implements Function6 {
  public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();
  
  private ByteArrayMapper() {}
  
  @Override
  public final Object apply(Object paramObject) {
    return (byte[])paramObject;
  }
}
