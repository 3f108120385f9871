package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Detects rotation gestures made with two pointers.
 */
public class RotationGestureDetector3 extends GestureDetectorBase<RotationGestureDetector3.RotationListener> {

  /**
   * Interface for listening to {@link RotationGestureDetector3} events.
   */
  public interface RotationListener {

    /**
     * Called when the detector is about to start a rotation.
     *
     * @param detector the detector that reported the event
     * @return {@code true} if the rotation should start
     */
    boolean onRotationBegin(RotationGestureDetector3 detector);

    /**
     * Called when a rotation update is detected.
     *
     * @param detector The detector reporting the rotation.
     * @param rotationDegreesSinceLast The angle in degrees changed since the last event.
     * @param totalRotationDegrees The angle in degrees accumulated during the gesture.
     * @return the value reported for the movement.
     */
    boolean onRotationUpdate(RotationGestureDetector3 detector, float rotationDegreesSinceLast,
        float totalRotationDegrees);

    /**
     * Called when the detector ends a rotation gesture.
     *
     * @param detector The detector reporting the event.
     * @param velocityX The velocity along the x axis.
     * @param velocityY The velocity along the y axis.
     * @param angularVelocity The angular velocity of the last rotation movement.
     */
    public void onRotationEnd(RotationGestureDetector3 detector,
        float velocityX,
        float velocityY,
        float angularVelocity);
  }

  public static class NoOpRotationListener
      implements RotationListener {

    @Override
    public boolean onRotationBegin(RotationGestureDetector3 detector) {
      return true;
    }

    @Override
    public boolean onRotationUpdate(RotationGestureDetector3 detector, float rotationDegreesSinceLast,
        float totalRotationDegrees) {
      return true;
    }

    @Override
    public void onRotationEnd(RotationGestureDetector3 detector, float velocityX, float velocityY,
        float angularVelocity) {
    }
  }

  /**
   * Filled once in the static block and shared by every instance; getHandledTypes returns this
   * same set, so changing it affects all detectors.
   */
  private static final Set<Integer> supportedPointerTypes = new HashSet<>();
  static {
    supportedPointerTypes.add( 2 );
  }

  float angleDelta;
  float rotation;
  /**
   * Starts at 0, so until setThreshold runs, any accumulated rotation, even none, passes the
   * threshold check.
   */
  private float threshold;

  /**
   * Construct an {@link RotationGestureDetector3} instance.
   *
   * @param context an Android {@link Context}
   * @param handler the {@link MapGestureDetector} that is notifying this detector of events
   */
  public RotationGestureDetector3(final Context context, final MapGestureDetector handler) {
    super( context, handler );
  }

  @Override
  protected Set<Integer> getHandledTypes() {
    return supportedPointerTypes;
  }

  /**
   * Returns the angular velocity of the last rotation movement. It needs the x and y pivot
   * velocities components.
   *
   * @param xPivotVelocity Horizontal velocity of the pivot.
   * @param yPivotVelocity Vertical velocity of the pivot.
   */
  float computeAngularVelocity(float xPivotVelocity, float yPivotVelocity) {
    // Magnitude is |x*vy + y*vx| / (x² + y²) over the focal point, and the sign follows
    // angleDelta. Focal point (3, 4) with vx 10, vy 0 and a negative delta gives -40 / 25 = -1.6.
    // A focal point at the origin divides by zero.
    return ((float) Math.abs((getFocalPoint().x * yPivotVelocity + getFocalPoint().y * xPivotVelocity)
        / (Math.pow(getFocalPoint().x, 2) + Math.pow(getFocalPoint().y, 2)))) * ((angleDelta < 0.0f) ? -1.0f : 1.0f);
  }

  /**
   * Returns the angle change between the last and current event.
   */
  public float getAngleDelta() {
    return angleDelta;
  }

  /**
   * Returns the angle accumulated during the gesture.
   */
  public float getRotation() {
    return rotation;
  }

  /**
   * Calculate the angle difference rotated in the ongoing gesture.
   */
  float computeAngleDelta() {
    // Compute the rotation values
    final FingerDistances affine = this.pointerDistances.get( new PointerIdPair(
        this.pointerIds.get( 0 ),
        this.pointerIds.get( 1 ) ) );

    // Needs two tracked pointer ids and a pointerDistances entry for that pair, or the lookup
    // fails. The result is previous minus current angle with no wrapping: diffs (1,0) then (0,1)
    // give -90, and 179° then -179° give 358.
    final double previousRotation = Math.atan2( affine.getPreviousDiffY(), affine.getPreviousDiffX() );
    final double currentRotation = Math.atan2( affine.getCurrentDiffY(), affine.getCurrentDiffX() );

    // Convert the angle difference to degrees
    return (float) Math.toDegrees( previousRotation - currentRotation );
  }

  /**
   * Set a new rotation degree threshold to activate the rotation listener.
   */
  public void setThreshold(final float threshold) {
    this.threshold = threshold;
  }

  @Override
  protected boolean canExecute(int pointerCount) {
    // Rotation accumulated since reset must reach the threshold in either direction before the
    // base check is asked.
    return Math.abs( rotation ) >= threshold && super.canExecute( pointerCount );
  }

  @Override
  protected boolean analyzeMovement() {
    super.analyzeMovement();

    // The delta is added on every movement, including before the gesture starts, so the threshold
    // sees all turning since reset.
    this.angleDelta = computeAngleDelta();
    // Sum values to add to the rotation
    this.rotation += angleDelta;

    // Once started, only nonzero deltas reach onRotationUpdate, and its result is returned
    // directly.
    if( isInProgress()
        && this.angleDelta != 0 ) {

      return listener.onRotationUpdate(
          this,
          this.angleDelta,
          rotation );
    }

    else if( canExecute( 2 )
        && listener.onRotationBegin( this ) ) {

      // Starts only when the listener agrees; a false begin leaves the gesture idle, and the check
      // repeats on the next movement.
      gestureStarted();

      return true;
    }

    return false;
  }

  @Override
  protected void reset() {
    // Only rotation is cleared here; angleDelta keeps its last value.
    super.reset();

    // Reset the rotation angle
    rotation = 0;
  }

  @Override
  protected void gestureStopped() {
    super.gestureStopped();

    // With both velocities zero the angular velocity is also zero, except when the focal point is
    // at the origin.
    if( angleDelta == 0 ) {
      // No rotation happened, so zero the pivot velocities.
      velocityX = 0;
      velocityY = 0;
    }

    final float edgeSpinVelocity = computeAngularVelocity( velocityX, velocityY );

    listener.onRotationEnd( this, velocityX, velocityY, edgeSpinVelocity );
  }
}
