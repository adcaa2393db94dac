/*
 * Caches tickets in EventStorage. refreshTickets fetches them from ShakeApi on the IO dispatcher,
 * maps them and stores them. getCachedTickets reads them back and maps them to Ticket objects. Any
 * exception during a refresh is swallowed, so a caller cannot tell a failed refresh from a
 * successful one.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.Ticket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TicketRepository(
    private val db: EventStorage,
    private val api: ShakeApi,
    private val mapper: TicketMapper
) {

    /**
     * Unlike the other two methods, this runs on the caller's thread.
     */
    fun clearCache() {
        db.deleteTickets()
    }

    suspend fun getCachedTickets(): List<Ticket> {
        return withContext(Dispatchers.IO) {
            val dbTickets = db.getTickets()
            return@withContext mapper.toTickets(dbTickets)
        }
    }

    suspend fun refreshTickets(key: String) {
        return withContext(Dispatchers.IO) {
            try {
                val tickets = api.fetchTickets(key, true)
                val dbTickets = mapper.toDbTickets(tickets)
                // Screenshots marked as unavailable are stored without a screenshot
                dbTickets.forEach {
                    // Any screenshot string that contains the marker is cleared, not only an exact
                    // match.
                    if (it.screenshot?.contains("screenshot_not_available") == true) {
                        it.screenshot = null
                    }
                }
                db.insertTickets(dbTickets)
            } catch (ignored: Exception) {
                return@withContext
            }
        }
    }

}
