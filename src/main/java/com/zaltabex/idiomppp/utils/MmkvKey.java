package com.zaltabex.idiomppp.utils;

/**
 * MMKV keys of the idiom games, used by name().
 */
public enum MmkvKey {
    /**
     * 成语拼拼 progress: the highest level index that is open.
     */
    IdiomPinPass,
    /**
     * Chain-mode progress, on the raw level index scale (1800 and up).
     */
    IdiomJieLongPass
}
