package unnamed;

import com.evdator.registry.ui.activities.EditFieldRecordActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for EditFieldRecordActivity; Builder is the factory that creates it.
 */
public interface EditFieldRecordActivitySubcomponent extends AndroidInjector<EditFieldRecordActivity> {
    interface Builder extends AndroidInjector.Factory<EditFieldRecordActivity> { }
}
