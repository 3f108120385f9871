package unnamed;

public final class ByteArrayMapper implements Function6 {
    public static final ByteArrayMapper instance = new ByteArrayMapper();

    private ByteArrayMapper() {}

    @Override
    public final Object apply(Object obj) {
        // Only a cast: a non-byte[] input throws ClassCastException, and null passes through.
        return (byte[]) obj;
    }
}
