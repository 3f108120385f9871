/*
 * Exposes R.id values as constants under the names the login and registry code reads. Several
 * names share one id: containerId and fragmentContainer, submitButton and button, nameScreen and
 * firstDestinationId, birthDateScreen and secondDestinationId, and summaryScreen,
 * firstNoProgressDestination and thirdDestinationId. Changing the R id behind one of these names
 * therefore changes all of its aliases, and code using either alias finds the same view or
 * destination.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ResourceIdsLogin {
    public static final int actionPrimary = R.id.action_primary;
    public static final int actionSecondary = R.id.action_secondary;
    public static final int birthDateScreen = R.id.birth_date_screen;
    public static final int button = R.id.button;
    public static final int constraint_layout = R.id.constraint_layout;
    /**
     * containerId and fragmentContainer are the same id, so code using either one finds the same
     * container.
     */
    public static final int containerId = R.id.fragmentContainer;
    public static final int contentLayout = R.id.contentLayout;
    public static final int email = R.id.email;
    public static final int emailLayout = R.id.email_layout;
    /**
     * The gender choices are the text views textViewFemale and textViewMale, not buttons by id.
     */
    public static final int femaleButton = R.id.textViewFemale;
    /**
     * The first, second and third destinations resolve to name_screen, birth_date_screen and
     * summary_screen, the same ids that nameScreen, birthDateScreen and summaryScreen hold.
     */
    public static final int firstDestinationId = R.id.name_screen;
    public static final int firstNoProgressDestination = R.id.summary_screen;
    public static final int footerText = R.id.footerText;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int genderScreen = R.id.gender_screen;
    public static final int helpText = R.id.help_text;
    public static final int image_view = R.id.image_view;
    public static final int linear_layout = R.id.linear_layout;
    public static final int loginAction = R.id.login_action;
    public static final int maleButton = R.id.textViewMale;
    public static final int nameScreen = R.id.name_screen;
    public static final int navHostFragment = R.id.nav_host_fragment;
    public static final int nextButton = R.id.buttonNext;
    /**
     * noButton points at subtitle_view and yesButton at title_view, so the two answers are found
     * through those view ids.
     */
    public static final int noButton = R.id.subtitle_view;
    public static final int password = R.id.password;
    public static final int passwordLayout = R.id.password_layout;
    public static final int progressBar = R.id.progressBar;
    public static final int referredScreen = R.id.referred_screen;
    public static final int registryStartScreen = R.id.registry_start_screen;
    public static final int secondDestinationId = R.id.birth_date_screen;
    public static final int secondNoProgressDestination = R.id.notReceiveCodeFragment;
    public static final int smsOptionId = R.id.smsButton;
    public static final int submit = R.id.submit;
    /**
     * submitButton is the same id as button, while submit is a separate id.
     */
    public static final int submitButton = R.id.button;
    public static final int summaryScreen = R.id.summary_screen;
    public static final int text_input_edit_text = R.id.text_input_edit_text;
    public static final int text_input_layout = R.id.text_input_layout;
    public static final int text_view = R.id.text_view;
    public static final int text_view_2 = R.id.text_view_2;
    public static final int text_view_3 = R.id.text_view_3;
    public static final int thirdDestinationId = R.id.summary_screen;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarFrame = R.id.toolbar_frame;
    public static final int transportScreen = R.id.transport_screen;
    public static final int whatsAppOptionId = R.id.whatsAppButton;
    public static final int yesButton = R.id.title_view;

    /**
     * The private constructor means the class cannot be instantiated from outside; it only holds
     * constants.
     */
    private ResourceIdsLogin() {
    }
}
