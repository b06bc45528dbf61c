/*
 * Returns commonModule from a top-level function so other code can reach that value.
 */
package com.brirero.simranK.koin.modules

fun getCommonModule() = commonModule
