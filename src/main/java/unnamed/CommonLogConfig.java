/*
 * Abstract log configuration with a name, a level and an enabled flag; createCommonConfig returns
 * an rmd builder after calling d("common"), a(true) and b(1) on it.
 */
package unnamed;

public abstract class CommonLogConfig {

    public static Builder createCommonConfig(String shoppingCar) {
        rmd builder = new rmd();
        builder.d("common");
        builder.a(true);
        builder.b(1);
        return builder;
    }

    public abstract String getName();

    public abstract int getLevel();

    public abstract boolean isEnabled();

}
