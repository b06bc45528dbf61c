package com.brirero.simranK.mvvm.home.model.fragments.soutout

/**
 * File-private, so the same names in RejectedShoutOutFragment.kt do not clash in this package.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
