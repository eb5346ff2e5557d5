package com.zaltabex.module_home.model;

import androidx.lifecycle.ViewModel;

/**
 * The demo home page's view model; the page keeps no state of its own.
 */
public class HomePageModel extends ViewModel {
}
