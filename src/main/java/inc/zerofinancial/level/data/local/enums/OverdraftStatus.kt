/*
 * Maps raw overdraft status strings, such as "od_closure", to their enum values by exact match.
 */
package inc.zerofinancial.level.data.local.enums

enum class OverdraftStatus(val raw: String){

    INELIGIBLE("ineligible"),
    ELIGIBLE("eligible"),
    ACTIVE("active"),
    OVERDRAWN("overdrawn"),
    DELINQUENT("delinquent"),
    PERMANENT_INELIGIBLE("permanent_ineligible"),
    OD_CLOSURE("od_closure");

    companion object {

        fun createFrom(raw: String?): OverdraftStatus?{
            val sources = OverdraftStatus.values()
            val sourceMap = sources.associateBy( {it.raw}, {it} )
            // Unlike CardLevel, this returns null for null or unknown input instead of a default.
            // For example, "Active" matches nothing because every key is lower case.
            return sourceMap[raw]
        }
    }
}
