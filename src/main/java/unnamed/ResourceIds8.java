package unnamed;

/**
 * Each index constant selects an entry of the array declared after it: first to third index the
 * first array, fourth and fifth the second. Keep indices and entries in step.
 */
public final class ResourceIds8 {

    public static final int first = 0;
    public static final int second = 1;
    public static final int third = 2;
    public static final int[] firstStyleableArray = {2130969611, 2130969612, 2130969613};

    public static final int fourth = 0;
    public static final int fifth = 1;
    public static final int[] secondStyleableArray = {2130969624, 2130969625};

}
