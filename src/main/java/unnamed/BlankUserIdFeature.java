/*
 * Reports whether the measurement client should reject a blank user id by reading, on each
 * isEnabled call, a boolean flag whose default is true.
 */
package unnamed;

public final class BlankUserIdFeature implements BooleanFeature {

   public static final FlagValue<Boolean> REJECT_BLANK_USER_ID;

   @Override
   public final boolean isEnabled() {
      return REJECT_BLANK_USER_ID.get().booleanValue();
   }

   static {
      REJECT_BLANK_USER_ID = (new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))).booleanFlag("measurement.client.reject_blank_user_id", true);
   }
}
