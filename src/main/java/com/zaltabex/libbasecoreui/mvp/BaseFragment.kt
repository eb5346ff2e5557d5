package com.zaltabex.libbasecoreui.mvp

import androidx.fragment.app.Fragment

/**
 * Base of the app's plain pages; each builds its own view.
 */
open class BaseFragment : Fragment()
