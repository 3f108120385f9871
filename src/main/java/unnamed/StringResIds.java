/*
 * Gathers string resource ids under names used by this code, so callers can refer to them through
 * one class. Most entries copy an id from R, while three are plain numbers.
 */
package unnamed;

/**
 * String resource ids, read through R; the three fixed numbers are ones no code reads.
 */
public final class StringResIds {
    /**
     * These values stay the same whatever R holds, so regenerating resources does not change them.
     */
    public static final int errorTitle = 2131952060;
    public static final int errorMessage = 2131953657;
    public static final int errorAction = 2131953828;

    /**
     * Each of these copies its value from R, so it follows whatever id the resource build assigns.
     */
    public static final int earningsLabel = R.string.earnings_label;
    public static final int referralDate = R.string.referral_date;
    public static final int referralProgress = R.string.referral_progress;
    public static final int rumio_copy_accept = R.string.rumio_copy_accept;
    public static final int rumio_errors_network_problem = R.string.rumio_errors_network_problem;
    public static final int rumio_workflow_canceled = R.string.rumio_workflow_canceled;
    public static final int summaryFull = R.string.summary_full;
    public static final int summaryShort = R.string.summary_short;
    public static final int valvavan_id_package_uri = R.string.valvavan_id_package_uri;
    public static final int valvavan_id_permission_camera = R.string.valvavan_id_permission_camera;
    public static final int valvavan_id_permission_denied = R.string.valvavan_id_permission_denied;
    public static final int valvavan_id_permission_settings = R.string.valvavan_id_permission_settings;
    public static final int valvavan_id_permission_title = R.string.valvavan_id_permission_title;
}
