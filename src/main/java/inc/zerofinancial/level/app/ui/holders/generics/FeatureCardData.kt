/*
 * Plain data for a feature card, where only viewed can change after construction.
 */
package inc.zerofinancial.level.app.ui.holders.generics

data class FeatureCardData(
    val id: String,
    val order: Int,
    val titleId: Int?,
    val subTitleId: Int?,
    val imageID: Int? = null,
    var viewed: Boolean)
