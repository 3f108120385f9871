/*
 * Shared stateless predicate, exposed as instance, that accepts only the states 0, 1 and 2 and
 * rejects every other int, including negatives.
 */
package unnamed;

final class StatusCodeFilter implements StatePredicate {

    static final StatePredicate instance = new StatusCodeFilter();

    private StatusCodeFilter() {
    }

    @Override
    public final boolean isValidState(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }

}
