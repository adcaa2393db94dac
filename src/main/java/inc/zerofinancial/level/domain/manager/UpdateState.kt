/*
 * Flags for one update-check outcome; every flag defaults to false.
 */
package inc.zerofinancial.level.domain.manager

data class UpdateState(
    val cancel: Boolean = false,
    val update: Boolean = false,
    val failed: Boolean = false,
    val force: Boolean = false,
    val shouldRetry: Boolean = false
)
