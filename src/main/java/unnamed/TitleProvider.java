/*
 * Supplies a title, as a CharSequence, for display.
 */
package unnamed;

public interface TitleProvider {

    CharSequence getTitle();
}
