/*
 * Declares an empty generic class whose first type argument must extend c5.
 */
package unnamed;

public class ProtoExtension<ContainingType extends com.google.android.gms.internal.measurement.c5, Type> {}
