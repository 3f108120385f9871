package unnamed

/**
 * The geo queue point the courier is waiting at: whether they are in the queue and the point id
 * (0 when none). Kept in one process-wide place, so the controller that sets it and every reader
 * see the same values.
 */
private object GeoQueueStateStore {
    @Volatile var active = false
    @Volatile var pointId = 0
}

class GeoQueueState {
    fun isOnGeoQueue(): Boolean = GeoQueueStateStore.active

    fun getPointId(): Int = GeoQueueStateStore.pointId
}

class GeoQueueStateController {
    fun setPointId(id: Int) {
        GeoQueueStateStore.pointId = id
    }

    fun setActive(active: Boolean) {
        GeoQueueStateStore.active = active
    }
}
