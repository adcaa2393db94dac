/*
 * Declares card activation from an email plus card and SSN suffixes, and an input-kind enum.
 */
package inc.zerofinancial.level.app.ui.loggedout

interface IActivateCreditCardViewModelViewModel {
	enum class InputType {
		EMAIL, CREDIT_CARD, SSN
	}

	fun activateCard(email: String, cardLast4: String, ssnLast4: String)

}
