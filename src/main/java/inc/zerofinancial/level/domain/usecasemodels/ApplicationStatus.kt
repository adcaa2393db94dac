/*
 * Maps a raw application-status string to OPEN, CLOSED or UNKNOWN.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class ApplicationStatus(val raw: String) {
    OPEN("open"),
    CLOSED("closed"),
    UNKNOWN("unknown"),
    ;

    companion object {
        fun createFrom(raw: String?): ApplicationStatus {
            // The input is lowercased before lookup, so "Open" maps to OPEN. Null or unmatched
            // values yield UNKNOWN.
            return values().associateBy { it.raw }[raw?.xToLowerCase()]
                ?: UNKNOWN
        }
    }
}
