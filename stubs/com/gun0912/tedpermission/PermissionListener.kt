// Stand-in for com.gun0912.tedpermission (PermissionListener), which no registry here serves: the answer to a TedPermission check.
package com.gun0912.tedpermission

interface PermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied(deniedPermissions: ArrayList<String>)
}
