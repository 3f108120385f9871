package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Periodic wave whose period varies along the position range.
 */
public class PeriodicCurve {

  double[] cumulative;
  int curveType;
  gg6 curveFunction;
  String spec;
  float[] values = new float[0];
  double[] times = new double[0];
  double  twoPi = 6.283185307179586;

  /**
   * adds the times and values
   */
  public void addPoint(double time, float value){
    int len = values.length + 1;
    int idx = Arrays.binarySearch(times, time);
    if (idx < 0) {
      // A missing key gives -(insertion point) - 1, which is turned back into the insertion point.
      // A duplicate time is inserted before the existing one, and both stay.
      idx = -idx - 1;
    }
    this.times = Arrays.copyOf(this.times, len);
    values = Arrays.copyOf(values, len);
    // cumulative is reset to zeros and stays stale until normalize() runs; getCumulative reads it.
    cumulative= new double[len];
    // Shifts the tail right one slot to open idx, keeping times sorted.
    System.arraycopy(this.times, idx, this.times, idx + 1, len - idx - 1);
    this.times[idx] = time;
    values[idx] = value;
  }

  /**
   * calculate the area up to a point
   * @param x the point to considered the last.
   * @return the calculated area.
   */
  double getCumulative(double x){
    // Clamps x to 0..1.
    if (x < 0) {
      x = 0;
    } else if (x > 1) {
      x = 1;
    }
    int idx = Arrays.binarySearch(times, x);
    if (idx > 0) {
      return 1;
    } else if (idx == 0) {
      return 0;
    } else {

      // Adds the area of the linear segment up to x. With values 1 at times 0 and 1, veloc is 0
      // and the result is x.
      idx = -idx - 1;
      double veloc = (values[idx] - values[idx - 1]) / (times[idx] - times[idx - 1]);
      return cumulative[idx - 1]
          +(values[idx - 1] - veloc * times[idx - 1]) * (x - times[idx - 1])
          +veloc * (x * x - times[idx - 1] * times[idx - 1]) / 2;
    }
  }

  /**
   * Given position in a period finds the value
   * @param position the place to find the value at normally 0 to 1
   * @param  phase the phase offset added to the position
   * @return the value
   */
  public double getValue(double position,double phase){
    double x = getCumulative(position) + phase;
    switch (curveType) {
      case 1: // square wave
        // Square wave: 1 while the fractional part is below 0.5, for example x = 0.25 gives 1, and
        // -1 above it.
        return Math.signum(0.5 - x % 1);
      case 2:
        return 1 - Math.abs(((x * 4) + 1) % 4 - 2);
      case 3:
        return ((2 * x) + 1) % 2 - 1;
      case 4: // saw wave
        return 1 - ((2 * x) + 1) % 2;
      case 5:
        return Math.cos(twoPi * (phase + x));
      case 6:
        double a = 1 - Math.abs(((x * 4) % 4) - 2);
        return 1-a*a;
      case 7:
        return curveFunction.c((x % 1), 0);
      default: // sin
        return Math.sin(twoPi * x);
    }
  }

  /** Scales the values and rebuilds the cumulative table.
   */
  public void normalize() {
    // Needs at least one point first. With one point, sum is 0 and the scale becomes infinite or
    // NaN.
    double total = 0;
    for (int i = 0; i < values.length; i++) {
      total+=values[i];
    }
    double sum = 0;
    for (int i = 1; i < values.length; i++) {
      float h = (values[i - 1] + values[i]) / 2;
      sum+= (times[i] - times[i - 1]) * h;
    }

    for (int i = 0; i < values.length; i++) {
      // Scales so the area equals the sum of values. For points (0,1) and (1,1), total is 2 and
      // area is 1, so values become 2 and cumulative ends at 2.
      values[i] *= (total / sum);
    }
    cumulative[0] = 0;
    for (int i = 1; i < values.length; i++) {
      float h = (values[i - 1] + values[i]) / 2;
      cumulative[i] = cumulative[i - 1] + (times[i] - times[i - 1]) * h;
    }

  }

  public void setCurve(int curve,String w){
    curveType = curve;
    spec = w;
    if (w!= null) {
      // The function is parsed only when a spec is given; curve type 7 needs it.
      curveFunction = gg6.h(w);
    }
  }

  @NonNull
  @Override
  public String toString() {
    return "pos ="+Arrays.toString(times)+" period="+Arrays.toString(values);
  }

}
