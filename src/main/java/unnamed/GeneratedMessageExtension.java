/*
 * Declares an empty generic class with two type parameters and no members.
 */
package unnamed;

public class GeneratedMessageExtension<ContainingType extends com.google.android.gms.internal.firebase_auth_api.u, Type> {
}
