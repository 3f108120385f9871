/*
 * Type argument that can be substituted and that exposes its type, its reification flag and its
 * variance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameter2 extends TypeArgument {
    TypeParameter2 substitute(Substitution substitution);
    KotlinType getType();
    boolean isReified();
    Variance getVariance();
}
