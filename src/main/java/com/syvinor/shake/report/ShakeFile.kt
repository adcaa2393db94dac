package com.syvinor.shake.report

/**
 * A file attached to a report: its display name and its local path.
 */
data class ShakeFile(val name: String, val path: String)
