package unnamed;

/**
 * Adds no members beyond those of CameraQuirkProvider.
 */
public interface StoreSyncListener extends CameraQuirkProvider {
}
