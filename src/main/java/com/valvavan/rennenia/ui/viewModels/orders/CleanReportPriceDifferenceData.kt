/*
 * Function object that removes every entry whose key contains keyPart from a price-difference map
 * and returns the remaining entries.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData

class CleanReportPriceDifferenceData(private val keyPart: String) : (HashMap<String, ReportPriceDifferenceData>) -> HashMap<String, ReportPriceDifferenceData> {
    override fun invoke(dataMap: HashMap<String, ReportPriceDifferenceData>): HashMap<String, ReportPriceDifferenceData> {
        // The match is a case-sensitive substring test: with keyPart "A1", keys "A1-x" and "zA1"
        // are dropped and "B2" is kept. filter builds a new LinkedHashMap, a HashMap subclass, so
        // the cast holds and the input is left unchanged.
        return dataMap.filter { entry ->
            !entry.key.contains(keyPart)
        } as HashMap
    }
}
