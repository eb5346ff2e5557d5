package com.zaltabex.module_user.network.model.template

/**
 * The backend's theme template for the account screens.
 */
class Template(val theme_color: ThemeColor)

/**
 * The template's colours, each "#RRGGBB": the main buttons' and the secondary buttons'.
 */
class ThemeColor(val theme_colors: String, val auxiliary_color: String)
