package inc.zerofinancial.level.app.ui.settings.notifsettings

/**
 * Senders and receivers must use this exact key string.
 */
const val UPDATE_STATUS_KEY = "UPDATE_STATUS"

const val REQUEST_TOAST_DISMISSED_KEY = "toast_dismissed"
