package com.yz.common.permission

/**
 * Outcome of a [LivePermissions] request.
 */
sealed class PermissionResult {
    /** Every requested permission is granted. */
    object Grant : PermissionResult()

    /** Refused; the system may still ask again. */
    class Rationale(val permissions: Array<String>) : PermissionResult()

    /** Refused with "don't ask again". */
    class Deny(val permissions: Array<String>) : PermissionResult()
}
