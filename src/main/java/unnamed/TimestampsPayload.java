package unnamed;

import java.util.List;

public class TimestampsPayload {

    @zp9("ts")
    private List<Long> timestamps;

    @zp9("tc")
    private List<Long> timeCounts;

    @zp9("t")
    private List<Long> timeRatios;

    @zp9("tr")
    private List<Long> times;

    @zp9("tcs")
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
