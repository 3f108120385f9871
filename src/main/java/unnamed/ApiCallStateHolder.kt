package unnamed

/**
 * The state of a screen's API calls. ReservationScheduleViewModel keeps one but reads no member
 * of it, so it holds nothing yet.
 */
class ApiCallStateHolder
