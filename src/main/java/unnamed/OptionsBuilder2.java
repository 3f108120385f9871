/*
 * Abstract fluent builder: each setter returns the builder so calls can chain, and build yields a
 * FeatureFlags4.
 */
package unnamed;

public abstract class OptionsBuilder2 {
   public abstract OptionsBuilder2 setEnabled(boolean enabled);

   public abstract OptionsBuilder2 setLimit(int limit);

   public abstract FeatureFlags4 build();
}
