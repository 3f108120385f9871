/*
 * Gson data holder for timing counters. Each field is written and read under the short key in its
 * SerializedName annotation, and the class provides only setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TimingSnapshot {

    /**
     * Renaming a field keeps its JSON key, but changing an annotation changes the stored format.
     */
    @SerializedName("ts")
    private long startTime;

    @SerializedName("t")
    private long totalTime;

    @SerializedName("tc")
    private long count;

    @SerializedName("tcs")
    private long countSeconds;

    @SerializedName("tr")
    private long resumeTime;


    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setCountSeconds(long countSeconds) {
        this.countSeconds = countSeconds;
    }

}
