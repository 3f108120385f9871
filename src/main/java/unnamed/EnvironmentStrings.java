/*
 * Maps resource ids to the field names the code reads them by, one constant per string resource.
 * Each setting comes as a development and a production id, marked by the suffix Dev or Pro (Prod
 * for appId and the Braze values). The holder keeps both ids of each pair and picks neither one.
 * The private constructor leaves only the static constants in use.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class EnvironmentStrings {
    /**
     * Pairs follow one pattern: the same setting, with a Dev id and a Pro id side by side.
     */
    public static final int algorithmDev = R.string.algorithm_dev;
    public static final int algorithmPro = R.string.algorithm_pro;
    public static final int appIdDev = R.string.app_id_dev;
    public static final int appIdProd = R.string.app_id_prod;
    /**
     * The Braze ids come as a key, an endpoint and a Firebase sender id for each environment.
     */
    public static final int devBrazeApiKey = R.string.dev_braze_api_key;
    public static final int devBrazeEndpoint = R.string.dev_braze_endpoint;
    /**
     * The field name ends in SenderId while the resource is named dev_braze_firebase_sender; the
     * prod pair below uses the same mapping.
     */
    public static final int devBrazeFirebaseSenderId = R.string.dev_braze_firebase_sender;
    public static final int paymentsDev = R.string.payments_dev;
    public static final int paymentsPro = R.string.payments_pro;
    /**
     * Field ids run primary, secondary, tertiary, quaternary, quinary and senary, six pairs in
     * all, listed here alphabetically.
     */
    public static final int primaryFieldIdDev = R.string.primary_field_id_dev;
    public static final int primaryFieldIdPro = R.string.primary_field_id_pro;
    public static final int prodBrazeApiKey = R.string.prod_braze_api_key;
    public static final int prodBrazeEndpoint = R.string.prod_braze_endpoint;
    public static final int prodBrazeFirebaseSenderId = R.string.prod_braze_firebase_sender;
    public static final int quaternaryFieldIdDev = R.string.quaternary_field_id_dev;
    public static final int quaternaryFieldIdPro = R.string.quaternary_field_id_pro;
    public static final int quinaryFieldIdDev = R.string.quinary_field_id_dev;
    public static final int quinaryFieldIdPro = R.string.quinary_field_id_pro;
    public static final int secondaryFieldIdDev = R.string.secondary_field_id_dev;
    public static final int secondaryFieldIdPro = R.string.secondary_field_id_pro;
    public static final int senaryFieldIdDev = R.string.senary_field_id_dev;
    public static final int senaryFieldIdPro = R.string.senary_field_id_pro;
    public static final int tertiaryFieldIdDev = R.string.tertiary_field_id_dev;
    public static final int tertiaryFieldIdPro = R.string.tertiary_field_id_pro;
    public static final int urlBaseDev = R.string.url_base_dev;
    public static final int urlBasePro = R.string.url_base_pro;

    /**
     * No instances; only the static ids are used.
     */
    private EnvironmentStrings() {
    }
}
