package unnamed

/**
 * Implemented by the application: hands ReferralsInjector the graph the referrals screens take
 * their ViewModelFactory and resources from.
 */
interface ReferralsParentComponentProvider {
    fun referralsComponent(): MainComponent
}
