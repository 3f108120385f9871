/*
 * Static injection helpers, each of which writes one supplied dependency directly into a field of
 * a BaseActivity. They do not depend on one another, so they may be called in any order, and each
 * field holds whatever instance the caller passed.
 */
package unnamed;

import com.valvavan.rennenia.services.GpsStateReceiver;
import com.valvavan.rennenia.ui.BaseActivity;

public final class CourierBaseActivityMembersInjector implements GenericHolder<BaseActivity> {
    public static void injectAnalyticsManager(BaseActivity baseActivity, ValvavanAnalyticsManager analyticsTracker3) {
        baseActivity.analyticsManager = analyticsTracker3;
    }

    public static void injectFirebaseHandler(BaseActivity baseActivity, FirebaseChannelManager firebaseChannelManager) {
        baseActivity.firebaseHandler = firebaseChannelManager;
    }

    public static void injectGpsStateReceiver(BaseActivity baseActivity, GpsStateReceiver gpsStateReceiver) {
        baseActivity.gpsStateReceiver = gpsStateReceiver;
    }

    public static void injectRxBus(BaseActivity baseActivity, RxBus eventBus2) {
        baseActivity.rxBus = eventBus2;
    }

    /**
     * The split field receives the ExperimentProvider.
     */
    public static void injectSplit(BaseActivity baseActivity, ExperimentProvider experimentProvider) {
        baseActivity.split = experimentProvider;
    }
}
