/*
 * Wraps one attachment as a list item; equality and hashing look only at the attachment, ignoring
 * id and view type.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.Attachment

class FilesImageItem(
    id: String,
    val attachment: Attachment,
    viewType: Int = 1,
) : ListItem(id, viewType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals a plain FilesImageItem.
        if (javaClass != other?.javaClass) return false

        other as FilesImageItem

        if (attachment != other.attachment) return false

        return true
    }

    override fun hashCode(): Int {
        return attachment.hashCode()
    }
}
