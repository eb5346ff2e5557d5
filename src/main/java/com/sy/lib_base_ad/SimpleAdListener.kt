package com.sy.lib_base_ad

/**
 * An [IAdListener] to override only the callbacks one needs.
 */
open class SimpleAdListener : IAdListener
