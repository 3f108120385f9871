/*
 * Maps contacts to sync models. Named numbers become a set of SyncContactInfo, and sync items
 * yield their non-null phones in their original order.
 */
package unnamed

import com.valvavan.rennenia.referrals.network.models.SyncContactInfo
import com.valvavan.rennenia.referrals.network.models.SyncContactItem

class SyncContactMapper {
    fun toSyncContactInfos(
        contacts : ArrayList<NamedNumber>
    ): Set<SyncContactInfo> =
        contacts.map { namedNumber ->
            SyncContactInfo(namedNumber.name, namedNumber.number)
        }.toSet()

    fun extractPhones(contacts: List<SyncContactItem>): List<String> =
        contacts.mapNotNull { it.phone }.toList()
}
