package unnamed;

/**
 * Ids of the binding variables. Numbers that the bindings use as literals keep their values; a
 * name that two bindings number differently keeps the number most of them use.
 */
public class BR {
  public static final int _all = 0;
  public static final int additionalVisible = 47;
  public static final int autoAccept = 125;
  public static final int autoTakeEnabled = 39;
  public static final int bundle = 126;
  public static final int bundleList = 96;
  public static final int callback = 25;
  public static final int clientFidelity = 127;
  public static final int course = 128;
  public static final int detailModel = 129;
  public static final int dirty = 130;
  public static final int enabled = 52;
  public static final int exclusive = 35;
  public static final int financeDetail = 131;
  public static final int flag = 50;
  public static final int generalRequestModel = 90;
  public static final int highlighted = 132;
  public static final int incentive = 133;
  public static final int instruction = 24;
  public static final int isEnabled = 65;
  public static final int isExpanded = 46;
  public static final int isLoading = 44;
  public static final int isOpen = 94;
  public static final int item = 102;
  public static final int itemModel = 134;
  public static final int level = 135;
  public static final int listener = 3;
  public static final int liveSupportModel = 136;
  public static final int loading = 74;
  public static final int metric = 137;
  public static final int model = 53;
  public static final int notificationModel = 66;
  public static final int order = 68;
  public static final int orderSummary = 59;
  public static final int presenter = 60;
  public static final int priceDifferenceTutorialData = 111;
  public static final int product = 138;
  public static final int productModel = 81;
  public static final int productRevisionData = 139;
  public static final int productState = 108;
  public static final int productViewModel = 140;
  public static final int reason = 88;
  public static final int referralsEarnings = 141;
  public static final int requestSupport = 142;
  public static final int showDivider = 18;
  public static final int skill = 143;
  public static final int skillCourse = 9;
  public static final int storeLocation = 144;
  public static final int streakEnabled = 145;
  public static final int summary = 146;
  public static final int timerSeconds = 63;
  public static final int viewModel = 118;
  public static final int warning = 147;
  public static final int widget = 124;
}
