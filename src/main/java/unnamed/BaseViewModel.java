/*
 * Base class for data-binding view models that pass navigation requests, a loading flag, error
 * messages and status updates to the UI through RxJava subjects. Subclasses push values into the
 * protected subjects or call the helper methods. The UI subscribes through the observe methods,
 * which deliver on the scheduler from SchedulerProvider.mainThread(). handleError ties three
 * streams together: it emits an error, turns loading off and resets the state pair, in that order.
 */
package unnamed;

import android.util.Pair;

import androidx.databinding.BaseObservable;

import com.valvavan.base.models.AddFragmentModel;
import com.valvavan.base.models.BaseStatus;
import com.valvavan.base.models.StartActivityModel;
import com.valvavan.rennenia.ui.ValvavanApplication;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends BaseObservable {

    /**
     * Subclasses add their subscriptions here, and clearDisposables disposes them all; the
     * container itself stays usable afterwards.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A PublishSubject gives subscribers only the events emitted after they subscribe, so a
     * request sent before the UI subscribes is lost.
     */
    protected final PublishSubject<StartActivityModel> startActivitySubject = PublishSubject.create();

    protected final PublishSubject<AddFragmentModel> addFragmentSubject = PublishSubject.create();

    @Deprecated
    protected final PublishSubject<androidx.fragment.app.DialogFragment> fragmentSubject = PublishSubject.create();

    /**
     * Created in the constructor as a BehaviorSubject, so each new subscriber at once receives the
     * latest loading value.
     */
    private Subject<Boolean> loadingSubject;

    private PublishSubject<SnackBarMessage> errorSubject;

    private Subject<Pair<Boolean, Integer>> stateSubject;

    protected final PublishSubject<BaseStatus> statusSubject;

    public BaseViewModel() {
        // some subjects are created without being kept
        BehaviorSubject.create();
        PublishSubject.create();
        loadingSubject = BehaviorSubject.createDefault(false);
        PublishSubject.create();
        errorSubject = PublishSubject.create();
        // The initial state is (false, 0), and each new subscriber receives the latest pair.
        stateSubject = BehaviorSubject.createDefault(new Pair<>(false, 0));
        statusSubject = PublishSubject.create();
    }

    /**
     * Converts the throwable into a user message through ErrorMessageResolver and emits it with
     * type "type_error" and duration 0, then emits false on the loading stream and resets the
     * state pair.
     */
    public void handleError(Throwable throwable) {
        emitErrorMessage("type_error", ErrorMessageResolver.getUserErrorMessage(throwable), 0);
        hideLoading();
        resetState();
    }

    protected void emitTypeError(int message) {
        emitError("type_error", message, 0);
    }

    /**
     * message is a resource id, wrapped as MessageByResource; emitErrorMessage wraps plain text as
     * MessageByString instead.
     */
    protected void emitError(String type, int message, int duration) {
        errorSubject.onNext(new SnackBarMessage.MessageByResource(type, message, duration));
    }

    protected void emitErrorMessage(String type, String message, int duration) {
        errorSubject.onNext(new SnackBarMessage.MessageByString(type, message, duration));
    }

    public io.reactivex.Observable<StartActivityModel> observeStartActivity() {
        // Each call returns a new Observable over the same subject, so every subscriber sees the
        // same events.
        return startActivitySubject.observeOn(SchedulerProvider.mainThread());
    }

    public io.reactivex.Observable<AddFragmentModel> observeAddFragment() {
        return addFragmentSubject.observeOn(SchedulerProvider.mainThread());
    }

    public void clearDisposables() {
        disposables.clear();
    }

    protected ValvavanApplication getValvavanApplication() {
        return ValvavanApplication.getInstance();
    }

    /**
     * Builds a new Dagger component on each call, using the application's AppComponent as its
     * dependency.
     */
    protected AppComponent buildComponent() {
        return DaggerViewModelComponent.builder()
                .setDependencies(getValvavanApplication().getAppComponent())
                .build();
    }

    @Deprecated
    public void hideLoading() {
        loadingSubject.onNext(false);
    }

    protected void resetState() {
        // The second element here is null, not the 0 of the initial pair, so subscribers receive
        // both forms.
        stateSubject.onNext(new Pair<>(false, null));
    }

    public io.reactivex.Observable<Boolean> observeLoading() {
        return loadingSubject.observeOn(SchedulerProvider.mainThread());
    }

    public io.reactivex.Observable<SnackBarMessage> observeError() {
        return errorSubject.observeOn(SchedulerProvider.mainThread());
    }

    public io.reactivex.Observable<BaseStatus> observeStatus() {
        return statusSubject.observeOn(SchedulerProvider.mainThread());
    }

    public io.reactivex.Observable<androidx.fragment.app.DialogFragment> observeFragment() {
        return fragmentSubject.observeOn(SchedulerProvider.mainThread());
    }

    /**
     * Being final, subclasses cannot change how loading is shown; it emits true to the same stream
     * that hideLoading sets to false.
     */
    @Deprecated
    public final void showLoading() {
        loadingSubject.onNext(true);
    }
}
