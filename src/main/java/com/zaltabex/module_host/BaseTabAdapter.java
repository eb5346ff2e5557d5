package com.zaltabex.module_host;

/**
 * The tab bar's adapter of the main screen; the tab bar keeps its own titles and icons.
 */
public class BaseTabAdapter {
}
