/*
 * Holds three string resource ids as compile-time int constants.
 */
package unnamed;

public final class StringResourceIds2 {

    public static final int firstStringId = 2131956514;
    public static final int secondStringId = 2131956515;
    public static final int thirdStringId = 2131956516;

}
