/*
 * Orders sizes by pixel area, smallest first by default, or largest first when reverseOrder is
 * true.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator<Size> {
  private boolean reverseOrder = false;

  public SizeAreaComparator() {
    this(false);
  }

  public SizeAreaComparator(boolean reverseOrder) {
    this.reverseOrder = reverseOrder;
  }

  @Override
  public int compare(Size o1, Size o2) {
    // Areas are computed as long so large sizes cannot overflow int. signum reduces the difference
    // to -1, 0 or 1, for example 4x3 against 2x5 gives 12 − 10, which yields 1.
    long result = Long.signum(
        (long) o1.getWidth() * o1.getHeight() - (long) o2.getWidth() * o2.getHeight());
    if (reverseOrder) {
      return (int) (result * -1);
    }
    return (int) result;
  }
}
