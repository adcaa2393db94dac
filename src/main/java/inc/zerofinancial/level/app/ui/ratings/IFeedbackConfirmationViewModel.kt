/*
 * Marker type for the feedback confirmation screen's view model.
 */
package inc.zerofinancial.level.app.ui.ratings

interface IFeedbackConfirmationViewModel
