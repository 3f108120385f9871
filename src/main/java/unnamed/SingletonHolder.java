/*
 * Lazily creates one shared instance; since getInstance is synchronized, every call takes the
 * class lock.
 */
package unnamed;

public final class SingletonHolder {

    private static SingletonHolder instance;

    private SingletonHolder() {
        super();
    }

    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }

}
