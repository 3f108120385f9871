/*
 * Single shared verifier that passes a value when CodeLookup.find maps it to non-zero.
 */
package unnamed;

final class NonZeroPredicate implements IntVerifier {

  static final IntVerifier instance = new NonZeroPredicate();

  private NonZeroPredicate() {
  }

  @Override
  public final boolean isNonZero(int v) {
    return CodeLookup.find(v) != 0;
  }
}
