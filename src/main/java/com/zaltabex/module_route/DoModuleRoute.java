/*
 * Holds route path constants, each formed by appending a name to the shared prefix.
 */
package com.zaltabex.module_route;

/**
 * Description:组件路由
 */
public class DoModuleRoute {
    private static final String PREFIX = "/do/route/";
    public static final String DO_GUEST_LIST = PREFIX + "DoGuestListActivity";
}
