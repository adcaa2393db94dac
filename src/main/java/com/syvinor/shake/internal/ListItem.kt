/*
 * List entries whose equality ignores the id. A video or other-file item equals one of its own
 * class with an equal attachment, all AddAttachmentItem instances are equal, and hashCode follows
 * the same rule.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.Attachment

/*
 * The entries of the attachments row (FilesAdapter). View types: 1 image, 2 video, 3 other file,
 * 4 the add button.
 */

open class ListItem(val id: String = "", val viewType: Int = -1)

class FilesVideoItem(id: String, val attachment: Attachment) : ListItem(id, 2) {
    override fun equals(other: Any?): Boolean = other is FilesVideoItem && other.attachment == attachment

    override fun hashCode(): Int = attachment.hashCode()
}

class FilesOtherItem(id: String, val attachment: Attachment) : ListItem(id, 3) {
    override fun equals(other: Any?): Boolean = other is FilesOtherItem && other.attachment == attachment

    override fun hashCode(): Int = attachment.hashCode()
}

class AddAttachmentItem : ListItem("add", 4) {
    override fun equals(other: Any?): Boolean = other is AddAttachmentItem

    /**
     * A constant, since every AddAttachmentItem is equal to every other.
     */
    override fun hashCode(): Int = 4
}
