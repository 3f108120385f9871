package unnamed

import java.util.Date

class NamedNumber(val name: String, val number: String, index: Int, timestamp: Long) {

    init {
        // The timestamp is read as milliseconds, as Date(Long) expects.
        val lastModified: String = parseDateToStringWithFormat(Date(timestamp), "yyyy-MM-dd HH:mm:ss")
    }
}
