/*
 * Stateless singleton Function6 that casts its argument to com.google.firebase.perf.v1.g and
 * returns its t() result.
 */
package unnamed;

final class MessageExtractor implements Function6 {

   private static final MessageExtractor INSTANCE = new MessageExtractor();

   private MessageExtractor() {}

   public static Function6 getInstance() {
      return INSTANCE;
   }

   @Override
   public Object apply(Object value) {
      return ((com.google.firebase.perf.v1.g) value).t();
   }
}
