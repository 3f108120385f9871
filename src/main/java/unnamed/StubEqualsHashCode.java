package unnamed;

/**
 * equals and hashCode both throw a NullPointerException on every call, via throw null.
 */
public final class StubEqualsHashCode {
	
	@Override
	public final boolean equals(final Object candidate) {
		throw null;
	}
	
	@Override
	public final int hashCode() {
		throw null;
	}
	
}
