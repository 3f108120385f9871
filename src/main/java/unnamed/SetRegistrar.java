/*
 * Singleton transform that gathers every EntryCollection.Entry registered in the container and
 * wraps that set in a new EntryCollection.
 */
package unnamed;

import java.util.Set;

public final class SetRegistrar implements ValueProvider4 {

    public static final SetRegistrar INSTANCE = new SetRegistrar();

    private SetRegistrar() {
    }

    @Override
    public final Object transform(Container container) {
        Set set = container.getAll(EntryCollection.Entry.class);
        return new EntryCollection(set);
    }
}
