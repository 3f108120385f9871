package unnamed;

public final class NoEqualityHolder {
    // Equality and hashing are unsupported for this type.
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
