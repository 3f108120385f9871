/*
 * Read-only view of a Java class declaration. It exposes the outer class, nested class names,
 * fields, methods, constructors, supertypes and qualified name, plus interface, annotation, enum
 * and record checks. The outer class, light-class origin kind and qualified name may be null, but
 * the collections may not.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

public interface JavaClass : JavaClassifier, JavaModifierListOwner, JavaTypeParameterListOwner {
    public fun getOuterClass(): JavaClass?

    public fun getInnerClassNames(): Collection<Name>

    public fun getFields(): Collection<JavaField>

    public fun getMethods(): Collection<JavaMethod>

    public fun getConstructors(): Collection<JavaConstructor>

    public fun getLightClassOriginKind(): LightClassOriginKind?

    public fun getFqName(): FqName?

    public fun getSupertypes(): Collection<JavaClassifierType>

    public fun isInterface(): Boolean

    public fun isAnnotationType(): Boolean

    public fun isEnum(): Boolean

    public fun isRecord(): Boolean
}
