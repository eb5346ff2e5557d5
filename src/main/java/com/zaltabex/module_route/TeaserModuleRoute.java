/*
 * Holds teaser route path constants, each formed by appending a name to one private prefix; for
 * example, TEASER becomes /teaser/route/TEASER_ACTIVITY.
 */
package com.zaltabex.module_route;

/**
 * Description:组件路由
 */
public class TeaserModuleRoute {
    private static final String PREFIX = "/teaser/route/";
    public static final String TEASER = PREFIX + "TEASER_ACTIVITY";
    public static final String TEASER_DETAIL = PREFIX + "TEASER_DETAIL_ACTIVITY";
    public static final String TEASER_STAR = PREFIX + "TEASER_STAR_ACTIVITY";
}
