package unnamed;

/** An interface to observe pipeline results. */
public interface PipelineListener {
  /** Receives a result from the pipeline.
   *
   *  @param status The result.
   */
  public void onPipelineResult(com.google.android.libraries.vision.visionkit.pipeline.i status);
}
