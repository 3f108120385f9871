package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class SlotStrings {
    public static final int rt_wavesup_title_slot = R.string.rt_wavesup_title_slot;

    private SlotStrings() {
    }
}
