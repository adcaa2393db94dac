package inc.zerofinancial.level.domain.usecasemodels

/**
 * Document data for displaying in UI
 */
data class DocumentData(var displayName: String = "", var url: String = "", var group: String = "")
