/*
 * Holds an AnalyticsManager but adds no members beyond the interface.
 */
package inc.zerofinancial.level.manager

class ZendeskManagerImpl(private val analyticsManager: AnalyticsManager) : ZendeskManager
