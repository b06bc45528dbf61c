/*
 * Empty ViewModel for the model home feed; it holds no state.
 */
package com.brirero.simranK.mvvm.home.model.fragments.modelHome

import androidx.lifecycle.ViewModel

class ModelHomeFeedVM : ViewModel()
