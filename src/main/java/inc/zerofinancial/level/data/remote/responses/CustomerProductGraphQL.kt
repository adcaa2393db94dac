/*
 * Declares no members, serving only as a shared type for products.
 */
package inc.zerofinancial.level.data.remote.responses

interface CustomerProductGraphQL
