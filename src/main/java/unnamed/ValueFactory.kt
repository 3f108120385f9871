package unnamed

object ValueFactory {
    init {
        // Created eagerly; the instances are not kept.
        IntValueType(1000)
        IntValueType(1007)
        IntValueType(1008)
        IntValueType(1002)
    }

    /**
     * Returns a new IntValueType on every call; nothing is cached.
     */
    fun create(type: Int): ValueType {
        return IntValueType(type)
    }
}
