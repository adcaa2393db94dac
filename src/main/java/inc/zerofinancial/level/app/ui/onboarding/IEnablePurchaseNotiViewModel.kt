/*
 * Declares no members, so implementing it adds no required behaviour.
 */
package inc.zerofinancial.level.app.ui.onboarding

interface IEnablePurchaseNotiViewModel {

}
