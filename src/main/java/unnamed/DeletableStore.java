/*
 * Declares removal of one entry, chosen by a String, or of all entries.
 */
package unnamed;

public interface DeletableStore {

    void delete(String action);

    void deleteAll();
}
