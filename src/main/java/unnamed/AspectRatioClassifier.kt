package unnamed

object AspectRatioClassifier {
    // 0 when the ratio of the longer to the shorter side is closer to 4:3, 1 when it is closer to 16:9
    @JvmStatic
    fun classifyAspectRatio(first: Int, second: Int): Int {
        val ratio = (if (first > second) {
            first
        } else {
            second
        }).toDouble() / if (first >= second) {
            second
        } else {
            first
        }
        // Example: 1920 and 1080 give about 1.78, which is nearer 16:9, so the result is 1. A tie
        // returns 0.
        return if (Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777)) 0 else 1
    }
}
