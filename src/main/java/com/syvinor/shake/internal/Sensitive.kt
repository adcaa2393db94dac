package com.syvinor.shake.internal

/**
 * Marks a request field that carries personal data.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Sensitive
