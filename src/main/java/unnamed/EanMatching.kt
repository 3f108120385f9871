package unnamed

/**
 * Loose EAN match: the codes are equal once leading zeros are dropped (a reader may add or lose
 * them), so "0075012345678" matches "75012345678". An empty code never matches.
 */
fun eanMatches(scannedEan: String, ean: String): Boolean {
    val scanned = scannedEan.trim().trimStart('0')
    return scanned.isNotEmpty() && scanned == ean.trim().trimStart('0')
}
