package unnamed

/**
 * Searchable entry with a value and keywords. Each read of match creates a new wrapper around the
 * entry.
 */
public interface SearchResult {

    public class ResultMatch(public val match: SearchResult)

    public val value: String

    public val keywords: List<String>

    public val match: ResultMatch
        get() = ResultMatch(this)
}
