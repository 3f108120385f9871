package unnamed

/**
 * Passes values on only while [ri6.h] returns true; otherwise they are dropped.
 */
class GatedLiveData<T> : ri6<T>() {
    /**
     * Dropped values are not queued, so nothing is delivered later when h() turns true.
     */
    override fun m(value: T) {
        if (h()) {
            super.m(value)
        }
    }

    override fun p(value: T) {
        if (h()) {
            super.p(value)
        }
    }
}
