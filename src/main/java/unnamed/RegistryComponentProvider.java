package unnamed;

/**
 * Implemented by the application: gives the registry screens their dependency graph.
 */
public interface RegistryComponentProvider {
    RegistryGraph getState();
}
