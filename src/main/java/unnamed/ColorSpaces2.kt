package unnamed

@JvmInline
value class ColorSpaces2 internal constructor(private val packedValue: Long) {

    /**
     * This is the upper 32 bits. For example, rgb packs to 3 shl 32 = 0x3_0000_0000, so modelId is
     * 3.
     */
    val modelId: Int
        get() = (packedValue shr 32).toInt()

    /**
     * Only the four companion values are named. cmyk is private but still matched here.
     */
    override fun toString(): String = when (this) {
        rgb -> "Rgb"
        xyz -> "Xyz"
        lab -> "Lab"
        cmyk -> "Cmyk"
        else -> "Unknown"
    }

    companion object {
        val rgb = colorSpaceId(modelId = 3, id = 0)
        val xyz = colorSpaceId(modelId = 3, id = 1)
        val lab = colorSpaceId(modelId = 3, id = 2)

        /**
         * Identifer for the CMYK color space.
         */
        private val cmyk = colorSpaceId(modelId = 4, id = 3)

        // Packs the model id into the upper 32 bits and the id into the lower 32 bits
        private inline fun colorSpaceId(modelId: Int, id: Int) =
            ColorSpaces2((modelId.toLong() shl 32) or (id.toLong() and 0xFFFFFFFFL))
    }
}
