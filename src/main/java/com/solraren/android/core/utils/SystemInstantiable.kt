package com.solraren.android.core.utils

/** The system calls the SDK makes, behind one instance so tests can give their own clock. */
internal open class SystemInstantiable {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
