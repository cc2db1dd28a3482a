/*
 * Source-only int constants for gender; GenderSelectorDialog also uses them as wheel positions.
 */
package com.yz.common.view.selector

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION
)
@MustBeDocumented
annotation class Gender {
    companion object {
        const val PRIVACY = 0
        const val MALE = 1
        const val FEMALE = 2
    }
}
