package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.Ticket

class TicketMapper {
    fun toTickets(dbTickets: List<DbTicket>): List<Ticket> = dbTickets.map {
        Ticket(it.id, it.title ?: "", it.type ?: "", it.time, it.screenshot)
    }

    /** Tickets without an id are dropped, since the id is the table's key. */
    fun toDbTickets(tickets: List<Ticket2>): List<DbTicket> = tickets.filter { it.id != null }.map {
        DbTicket(it.id!!, it.screenshot, it.time, it.title, it.type)
    }
}
