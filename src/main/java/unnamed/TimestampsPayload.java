/*
 * Gson payload carrying five lists of Long values, written through setters and with no getters.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class TimestampsPayload {

    @SerializedName("ts")
    private List<Long> timestamps;

    @SerializedName("tc")
    private List<Long> timeCounts;

    @SerializedName("t")
    private List<Long> timeRatios;

    @SerializedName("tr")
    private List<Long> times;

    @SerializedName("tcs")
    private List<Long> timeCountSeries;

    public void setTimes(List<Long> times) {
        this.times = times;
    }

    public void setTimeRatios(List<Long> timeRatios) {
        this.timeRatios = timeRatios;
    }

    public void setTimeCounts(List<Long> timeCounts) {
        this.timeCounts = timeCounts;
    }

    public void setTimestamps(List<Long> timestamps) {
        this.timestamps = timestamps;
    }

    public void setTimeCountSeries(List<Long> timeCountSeries) {
        this.timeCountSeries = timeCountSeries;
    }
}
