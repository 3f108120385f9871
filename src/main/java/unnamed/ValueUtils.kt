package unnamed

@JvmInline
value class ValueUtils(val value: Int) {

    companion object {

        /**
         * Obtiene un valor int desde [ValueSource]
         */
        val firstValue: Int
            get() = ValueSource.firstValue

        /**
         * Obtiene otro valor int desde [ValueSource]
         */
        val secondValue: Int get() = ValueSource.secondValue
    }
}
