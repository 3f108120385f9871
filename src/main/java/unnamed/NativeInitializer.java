/*
 * Loading this class calls InitRegistry.getInstance().initialize() once, from its static block.
 */
package unnamed;

public class NativeInitializer implements Initializable {

    static {
        InitRegistry.getInstance().initialize();
    }
}
