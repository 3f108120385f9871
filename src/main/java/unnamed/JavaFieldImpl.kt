/*
 * Adapts a reflected field: its type comes from the generic type, only enum constants count as
 * selectable, and it never reports an initializer.
 */
package unnamed

import java.lang.reflect.Field

internal class JavaFieldImpl(override val member: Field) : JavaMemberImpl(), TypedItem {

    override fun getType(): JavaTypeImpl = JavaTypeImpl.create(member.genericType)

    override fun isSelectable(): Boolean {
        return member.isEnumConstant
    }

    override fun hasInitializer(): Boolean {
        return false
    }
}
