/*
 * Stored event of type OCCUPANCY_SEC covering the span from startTime to endTime.
 */
package unnamed;

import io.split.android.client.telemetry.model.EventTypeEnum;

public class OccupancySecEvent extends StoredEvent {

  public OccupancySecEvent(long startTime, long endTime) {
    super(EventTypeEnum.OCCUPANCY_SEC, startTime, endTime);
  }
}
