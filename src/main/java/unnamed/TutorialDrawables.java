package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class TutorialDrawables {
    public static final int instructionsPlaceholder = R.drawable.instructions_placeholder;
    public static final int leftInstructionsFirstScreen = R.drawable.left_instructions_first_screen;
    public static final int leftInstructionsSecondScreen = R.drawable.left_instructions_second_screen;
    public static final int rightInstructionsFirstScreen = R.drawable.right_instructions_first_screen;
    public static final int rightInstructionsSecondScreen = R.drawable.right_instructions_second_screen;

    private TutorialDrawables() {
    }
}
