/*
 * Returns the owner's default creation extras if it has a default factory, otherwise
 * KeyedStore.Empty.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory

fun defaultViewModelExtras(owner: ViewModelOwner): KeyedStore {
    return when (owner) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> KeyedStore.Empty
    }
}
