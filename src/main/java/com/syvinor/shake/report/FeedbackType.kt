package com.syvinor.shake.report

/**
 * A choice of the feedback picker. The title text wins over titleRes; 0 means no resource. The tag
 * is what the report carries.
 */
class FeedbackType(val icon: Int, val title: String?, val titleRes: Int, val tag: String)
