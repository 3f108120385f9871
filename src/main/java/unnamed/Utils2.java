/*
 * The private constructor prevents instances, and the class has no other members.
 */
package unnamed;

public class Utils2 {
  private Utils2() {
  }
}
