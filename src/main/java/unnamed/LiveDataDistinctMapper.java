package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.m;

/**
 * Maps a LiveData<In> to a LiveData<Out> on the given executor, posting only results
 * that differ from the last one posted.
 */
public class LiveDataDistinctMapper {
    public static <In, Out> LiveData<Out> mapDistinct(LiveData<In> inputLiveData, ValueMapper<In, Out> mapper, TaskExecutor backgroundExecutor) {
        // One lock per output is shared by every mapping task, so comparing with the last value
        // and posting never interleave.
        Object lock = new Object();
        m<Out> outputLiveData = new m<>();
        outputLiveData.q(
                inputLiveData,
                new DistinctObserver(backgroundExecutor, lock, mapper, outputLiveData)
        );
        return outputLiveData;
    }
}
