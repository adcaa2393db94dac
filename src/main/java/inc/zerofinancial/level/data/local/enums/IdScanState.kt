/*
 * Maps raw ID scan state strings to enum values by exact match.
 */
package inc.zerofinancial.level.data.local.enums

enum class IdScanState(val raw: String){

    REJECTED("rejected"),
    IN_PROGRESS("in_progress"),
    CLEAR("clear");

    companion object {

        fun createFrom(raw: String?): IdScanState?{
            val sources = IdScanState.values()
            val sourceMap = sources.associateBy( {it.raw}, {it} )
            // A null or unmatched string gives null, so callers must handle a missing state.
            return sourceMap[raw]
        }
    }
}
