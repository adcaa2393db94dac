/*
 * Null-safe checks on Int, Boolean and CharSequence. The block forms run the block only when the
 * check passes and a block is given, and otherwise return null.
 */
package inc.zerofinancial.level.core.extensions

fun Int?.xOrZero() = if (this != null) this else 0
fun Int?.xIsGreaterThanZero() = xOrZero() > 0
fun <R> Int?.xIsGreaterThanZero(block: ((Int) -> R)? = null): R? = if (xIsGreaterThanZero() && block != null) block(this!!) else null
fun <R> Boolean?.xIsTruthy(block: ((Boolean) -> R)? = null): R? = if (this == true && block != null) block(this) else null
fun Boolean?.xIsTruthy() = this == true
/**
 * This runs the block for both null and false, while the no-argument xIsFalse returns true only
 * for false, so null gives different answers.
 */
fun <R> Boolean?.xIsFalse(block: ((Boolean?) -> R)? = null): R? = if (this != true && block != null) block(this) else null
fun Boolean?.xIsFalse() = this == false
fun <R> CharSequence?.xIsNotNullOrBlank(block: ((CharSequence) -> R)? = null): R? = if (!this.isNullOrBlank() && block != null) block(this) else null
