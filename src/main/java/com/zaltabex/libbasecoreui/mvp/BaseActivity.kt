package com.zaltabex.libbasecoreui.mvp

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's plain screens; each sets its own content view.
 */
open class BaseActivity : AppCompatActivity()
