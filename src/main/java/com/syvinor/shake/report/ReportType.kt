package com.syvinor.shake.report

/**
 * FATAL comes from the uncaught handler, NON_FATAL from reportNonFatalCrash and AUTOMATIC from a
 * silent report. A report the user writes has no type.
 */
enum class ReportType { FATAL, NON_FATAL, AUTOMATIC }
