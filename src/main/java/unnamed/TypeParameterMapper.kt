package unnamed

/**
 * Maps a [JavaTypeParameter] to a [TypeParameter], or to null when there is none.
 */
interface TypeParameterMapper {
    fun mapTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameter?

    object NullMapper : TypeParameterMapper {
        // Maps every parameter to null, whatever its input.
        override fun mapTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameter? = null
    }
}
