/*
 * Maps reward program codes to tiers that each carry a points-per-dollar value.
 */
package inc.zerofinancial.level.domain.usecasemodels

enum class RewardProgramTypeEnum(val pointsPerDollar: Int){
    ONE_POINT(1),
    TWO_POINTS(2),
    THREE_POINTS(3);
    
    companion object {
        fun fromCode(code: String?): RewardProgramTypeEnum? {

            // Matching ignores case, so "2p" gives TWO_POINTS, while null or any other code gives
            // null.
            return when (code?.uppercase()) {
                "1P" -> ONE_POINT
                "2P" -> TWO_POINTS
                "3P" -> THREE_POINTS
                else -> null
            }
        }
    }
}
