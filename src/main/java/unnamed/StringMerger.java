/*
 * Combines two strings into one; DEFAULT passes itself and both strings to
 * StringMergerDefaults.merge.
 */
package unnamed;

public interface StringMerger {
    String merge(String str, String str2);

    StringMerger DEFAULT = new StringMerger() {
        @Override
        public String merge(String str, String str2) {
            return StringMergerDefaults.merge(this, str, str2);
        }
    };
}
