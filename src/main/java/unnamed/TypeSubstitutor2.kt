/*
 * Builds substitutions that look up a projection by type constructor, either from a constructor
 * and its arguments or from a ready map. Instances resolve a KotlinType through its constructor,
 * so all types sharing a constructor get the same projection.
 */
package unnamed

abstract class TypeSubstitutor2 : TypeSubstitution() {
    override fun e(key: KotlinType): TypeProjection? = projectionFor(key.constructor)

    abstract fun projectionFor(key: TypeConstructor): TypeProjection?

    companion object {
        @JvmStatic
        fun create(typeConstructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitution {
            val parameters = typeConstructor.parameters
            val firstParameter = parameters.firstOrNull()
            // With no parameters, firstParameter is null and the indexed path is taken. zip drops
            // the extra items of the longer list, and toMap keeps the last value for a repeated
            // key.
            if (firstParameter?.P() == true) {
                val refinedParameters = typeConstructor.parameters.map { it.k() }
                return mapSubstitutor((refinedParameters.zip(arguments)).toMap(), false)
            } else {
                return IndexedSubstitution(parameters, arguments)
            }
        }

        @JvmStatic
        fun createFromMap(map: Map<TypeConstructor, TypeProjection>): TypeSubstitutor2 {
            return mapSubstitutor(map, false)
        }

        @JvmStatic
        fun fromType(kotlinType: KotlinType): TypeSubstitution {
            return create(kotlinType.constructor, kotlinType.arguments)
        }

        @JvmStatic
        fun mapSubstitutor(
            map: Map<TypeConstructor, TypeProjection>,
            approximateCapturedTypes: Boolean = false
        ): TypeSubstitutor2 {
            return MapSubstitutor(map, approximateCapturedTypes)
        }

        private class MapSubstitutor(
            private val map: Map<TypeConstructor, TypeProjection>,
            private val approximate: Boolean
        ) : TypeSubstitutor2() {
            /**
             * Returns null for constructors missing from the map; f reports whether the map is
             * empty and a returns the flag given at creation.
             */
            override fun projectionFor(key: TypeConstructor): TypeProjection? = map[key]
            override fun a(): Boolean = approximate
            override fun f(): Boolean = map.isEmpty()
        }
    }
}
