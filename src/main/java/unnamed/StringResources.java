package unnamed;

public final class StringResources {

    /**
     * These are compile-time constants, so they can be used as switch case labels.
     */
    public static final int firstStringId = 2131954013;
    public static final int secondStringId = 2131954014;
    public static final int thirdStringId = 2131954016;
    public static final int fourthStringId = 2131954017;
}
