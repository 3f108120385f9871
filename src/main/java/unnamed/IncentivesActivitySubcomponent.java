/*
 * Dagger Android injector for IncentivesActivity, with a nested Builder serving as its factory.
 */
package unnamed;

import com.rennenia.earnings.ui.incentive.IncentivesActivity;

import dagger.android.AndroidInjector;

public interface IncentivesActivitySubcomponent extends AndroidInjector<IncentivesActivity> {
    interface Builder extends AndroidInjector.Factory<IncentivesActivity> {}
}
