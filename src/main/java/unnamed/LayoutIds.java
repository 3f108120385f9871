package unnamed;

public final class LayoutIds {
    /**
     * Static final int constants are inlined into callers at compile time, so changing one
     * requires rebuilding its users.
     */
    public static final int firstLayoutId = 2131558592;
    public static final int secondLayoutId = 2131558645;
    public static final int thirdLayoutId = 2131558708;
    public static final int fourthLayoutId = 2131559466;
}
