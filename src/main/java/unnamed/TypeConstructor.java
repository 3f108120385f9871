/*
 * Describes a classifier's type constructor: its supertypes, type parameters, member scope and
 * built-ins, plus substitution into a new constructor and a denotability flag.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeConstructor extends ClassifierDescriptor2 {
    TypeConstructor substitute(Substitution subjectSubstitution);

    Collection<KotlinType> getSupertypes();

    List<TypeParameter> getParameters();

    MemberScope2 getMemberScope();

    kotlin.reflect.jvm.internal.impl.builtins.b getBuiltIns();

    boolean isDenotable();
}
