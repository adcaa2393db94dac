package inc.zerofinancial.level.domain.bridgemodels

/**
 * Description and both colors are plain Ints; equality compares all three.
 */
data class LabelStatusModel(
    val description: Int,
    val bgColor: Int,
    val textColor: Int,
)
