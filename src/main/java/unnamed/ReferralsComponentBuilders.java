/*
 * Dagger-style referrals graph built from a parent MainComponent. Factory.create checks the
 * parent, Builder.build wraps it, and ReferralsComponent.inject gives the activity a
 * DispatchingAndroidInjector and the parent's ViewModelFactory. The dispatching injector maps
 * eight fragment classes to one shared FragmentInjector. That injector fills each fragment from
 * the parent at injection time and adds further dependencies for three fragment types. Beyond the
 * parent and that one injector, nothing is cached.
 */
package unnamed;

import android.app.Activity;

import com.valvavan.rennenia.referrals.ui.activities.ReferralsActivity;
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsContactsLoadFragment;
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsContactsSyncedFragment;
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsContactsTabFragment;
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsPlanHomeFragment;
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsPlanSelectorFragment;
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsProgressFragment;
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsProgressMyFriendsFragment;
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsSMSHandlerFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The referrals graph, a child of the application graph (MainComponent): ReferralsActivity gets the
 * application's ViewModelFactory and an Android injector for its fragments.
 */
public final class ReferralsComponentBuilders {
  private ReferralsComponentBuilders() {
  }

  public static Factory factory() {
    return new Factory();
  }

  public static final class Factory {
    private Factory() {
    }

    public Builder create(MainComponent parent) {
      // checkNotNull makes a null parent fail here, not later during injection.
      return new Builder(Preconditions.checkNotNull(parent));
    }
  }

  public static final class Builder {
    private final MainComponent parent;

    private Builder(MainComponent parent) {
      this.parent = parent;
    }

    public ReferralsComponent build() {
      return new ReferralsComponent(parent);
    }
  }

  public static final class ReferralsComponent {
    private final MainComponent parent;

    private final Provider<AndroidInjector.Factory<?>> fragmentInjectorProvider;

    private ReferralsComponent(MainComponent parent) {
      this.parent = parent;
      // Each component creates one FragmentInjector, and the provider returns that same instance
      // every time, so all eight fragment classes share it.
      final FragmentInjector injector = new FragmentInjector(this);
      this.fragmentInjectorProvider = () -> injector;
    }

    /** Throws ClassCastException unless the activity is a ReferralsActivity. */
    public void inject(Activity activity) {
      ReferralsActivity instance = (ReferralsActivity) activity;
      // The activity's dispatching injector is the one its fragments are injected through.
      ReferralsActivityMembersInjector.injectAndroidInjector(instance, androidInjector());
      ReferralsActivityMembersInjector.injectViewModelFactory(instance, parent.getViewModelFactory());
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      // Each call builds a new DispatchingAndroidInjector keyed by fragment class. The
      // string-keyed map is empty, so only class keys resolve.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfFragmentInjectors(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfFragmentInjectors() {
      // Capacity 8 matches the eight put calls. A fragment class missing from this map has no
      // injector factory in the dispatcher.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
          .put(ReferralsPlanHomeFragment.class, fragmentInjectorProvider)
          .put(ReferralsPlanSelectorFragment.class, fragmentInjectorProvider)
          .put(ReferralsProgressFragment.class, fragmentInjectorProvider)
          .put(ReferralsProgressMyFriendsFragment.class, fragmentInjectorProvider)
          .put(ReferralsContactsTabFragment.class, fragmentInjectorProvider)
          .put(ReferralsContactsLoadFragment.class, fragmentInjectorProvider)
          .put(ReferralsContactsSyncedFragment.class, fragmentInjectorProvider)
          .put(ReferralsSMSHandlerFragment.class, fragmentInjectorProvider)
          .build();
    }
  }

  /**
   * One injector serves every referrals fragment: each takes the ViewModelFactory, and the synced
   * contacts, plan selector and plan home screens also their copies (the selector its preferences too).
   */
  private static final class FragmentInjector implements AndroidInjector.Factory<InjectableTarget>, AndroidInjector<InjectableTarget> {
    /**
     * Used to read the parent graph and to build child dispatching injectors.
     */
    private final ReferralsComponent component;

    private FragmentInjector(ReferralsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector<InjectableTarget> create(InjectableTarget instance) {
      // The same injector is returned for every non-null instance; a null instance fails here.
      Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public void inject(InjectableTarget instance) {
      // Direct field assignment, so InjectableTarget must expose viewModelFactory to this class.
      instance.viewModelFactory = component.parent.getViewModelFactory();
      // The contacts tabs sit inside the synced contacts screen and are injected through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      // These checks are separate ifs, not else-if, so an instance matching several types gets
      // every matching assignment.
      if (instance instanceof ReferralsContactsSyncedFragment) {
        // A new CopiesProvider over the parent's dispatcher provider is created on each injection,
        // so fragments do not share one.
        ReferralsContactsSyncedFragmentMembersInjector.injectFactory((ReferralsContactsSyncedFragment) instance, new CopiesProvider(component.parent.getDispatcherProvider()));
      }
      if (instance instanceof ReferralsPlanSelectorFragment) {
        ((ReferralsPlanSelectorFragment) instance).copiesProvider = new CopiesProvider(component.parent.getDispatcherProvider());
        ((ReferralsPlanSelectorFragment) instance).prefsManager = component.parent.getPrefsManager();
      }
      // The plan home screen gets its own new CopiesProvider as well.
      if (instance instanceof ReferralsPlanHomeFragment) {
        ((ReferralsPlanHomeFragment) instance).copiesProvider = new CopiesProvider(component.parent.getDispatcherProvider());
      }
    }
  }
}
