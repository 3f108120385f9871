package com.rennenia.scanner

/**
 * This is the list of supported scanners
 */
enum class ValvavanScanner {
    /**
     * Enum to identify Scandit Scanner
     */
    SCANDIT,

    /**
     * Enum to identify Google ML Kit Scanner
     */
    GOOGLE
}
