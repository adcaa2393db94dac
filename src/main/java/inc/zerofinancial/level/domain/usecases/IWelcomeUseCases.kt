/*
 * Declares an empty interface for welcome use cases, with no members.
 */
package inc.zerofinancial.level.domain.usecases

interface IWelcomeUseCases
