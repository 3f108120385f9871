/*
 * Narrows a document's regimen catalogue down to the codes allowed by its params.
 */
package com.valvavan.rennenia.network.models.profile

import com.valvavan.rennenia.ui.genericModel.ReasonDetail

fun DocumentInformation.getRegimens(): List<ReasonDetail> {
    val regime = mutableListOf<ReasonDetail>()
    // Null regimens or null params give an empty list; kept entries stay in metadata order and are
    // matched by code.toString().
    this.metadata.regimens?.forEach { reasonDetail ->
        if(this.params?.regimeCodes.orEmpty().contains(reasonDetail.code.toString())){
            regime.add(ReasonDetail(reasonDetail.code, reasonDetail.value))
        }
    }
    return regime
}
const val BIKE_IDENTIFICATION = "BIKE_IDENTIFICATION"
const val TAX_IDENTIFICATION = "TAX_IDENTIFICATION"
