/*
 * Marker interface with no members, implemented by ZendeskManagerImpl.
 */
package inc.zerofinancial.level.manager

interface ZendeskManager
