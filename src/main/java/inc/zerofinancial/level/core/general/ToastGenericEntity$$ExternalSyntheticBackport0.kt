/*
 * Declares an empty class in this package, with no members or behavior.
 */
package inc.zerofinancial.level.core.general

class `ToastGenericEntity$$ExternalSyntheticBackport0` {
}
