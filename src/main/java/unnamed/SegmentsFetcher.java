/*
 * Fetches the MySegment list for one matching key.
 */
package unnamed;

import io.split.android.client.dtos.MySegment;

import java.util.List;

public interface SegmentsFetcher {
    io.split.android.client.service.http.a<List<MySegment>> fetchSegments(String matchingKey);
}
