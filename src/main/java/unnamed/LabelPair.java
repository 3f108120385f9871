/*
 * Holds two strings set at construction and exposes them through getters; the class defines no
 * setters.
 */
package unnamed;

public class LabelPair {
   private String first;
   private String second;

   public LabelPair(String first, String second) {
      this.first = first;
      this.second = second;
   }

   public String getSecond() {
      return this.second;
   }

   public String getFirst() {
      return this.first;
   }
}
