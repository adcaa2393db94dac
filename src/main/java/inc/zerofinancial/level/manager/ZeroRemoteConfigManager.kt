/*
 * Declares read access to remotely configured values: menu label texts, URLs, reward and cashback
 * strings, a critical version code, a beta OS API level and a card-number visibility flag, plus
 * init to load them.
 */
package inc.zerofinancial.level.manager

interface ZeroRemoteConfigManager {
    fun init()
    fun getPerksMainMenuLabelText(): String
    fun getPerksBreakdownWebContentURL(): String
    fun getCashAdvanceMainMenuLabelText(): String
    fun getCashAdvanceMainMenuCooldownText(): String
    fun getCashAdvanceMainMenuLockoutText(): String
    fun getPremiumSelectorURL(): String?
    fun getLevelUpCashback(): String
    fun getPlusRewards(): String
    fun getPremiumCashback(): String
    fun getLevelCriticalVersionCode(): Long
    fun getAndroidBetaOSVersion(): Int
    fun getShouldShowCardNumber(): Boolean
}
