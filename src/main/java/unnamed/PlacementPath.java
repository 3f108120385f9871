package unnamed;

/**
 * Immutable chain walked back through getParent(); appending returns a new element, so several
 * chains can share one prefix ending at ROOT.
 */
abstract class PlacementPath {

    // Empty start of every chain
    static final PlacementPath ROOT = new LeftwardPlacement(null, 0, 0);

    private final PlacementPath parent;

    PlacementPath(PlacementPath parent) {
        this.parent = parent;
    }

    abstract void applyPattern(com.google.zxing.common.a matrix, byte[] pattern);

    // Chains a LeftwardPlacement after this element
    final PlacementPath appendPattern(int count, int last) {
        return new LeftwardPlacement(this, count, last);
    }

    // Chains a RightwardPlacement after this element
    final PlacementPath appendAlternatePattern(int count, int last) {
        return new RightwardPlacement(this, count, last);
    }

    final PlacementPath getParent() {
        return parent;
    }
}
