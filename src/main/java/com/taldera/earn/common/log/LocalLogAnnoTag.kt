/*
 * Runtime-retained annotation carrying one string tag, readable by reflection on classes,
 * functions, annotations and property accessors.
 */
package com.taldera.earn.common.log

@Target(
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalLogAnnoTag(val value: String)
