/*
 * Maps raw card-level strings to enum values, with QUARTZ as the fallback.
 */
package inc.zerofinancial.level.data.local.enums

enum class CardLevel(val raw: String){

    QUARTZ("quartz"),
    GRAPHITE("graphite"),
    MAGENESIUM("magnesium"),
    CARBON("carbon");

    companion object {

        fun createFrom(raw: String?): CardLevel{
            val sources = CardLevel.values()
            val sourceMap = sources.associateBy( {it.raw}, {it} )
            // A null or unmatched string returns QUARTZ, not null.
            return sourceMap[raw] ?: CardLevel.QUARTZ
        }
    }
}
