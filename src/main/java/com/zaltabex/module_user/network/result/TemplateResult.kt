package com.zaltabex.module_user.network.result

import com.zaltabex.module_user.network.model.template.Template

/**
 * The theme template as fetched: the template, or the reason it could not be had.
 */
sealed class TemplateResult {
    class Success(val data: Template) : TemplateResult()

    class Error(val msg: String) : TemplateResult()
}
