/*
 * Abstract holder that creates and returns one shared DefaultSingletonHolder.
 */
package unnamed;

public abstract class SingletonHolder2 {
    private static SingletonHolder2 instance;

    public static SingletonHolder2 getInstance() {
        // The instance is created on the first call and reused on later calls.
        if (instance == null) {
            instance = new DefaultSingletonHolder();
        }
        return instance;
    }
}
