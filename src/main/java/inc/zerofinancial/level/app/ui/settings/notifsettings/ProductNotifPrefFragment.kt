/*
 * Shows and edits one product's notification preference for the category given in the navigation
 * args, and reacts to the view model's LiveData events. Loading events toggle a blocking GIF
 * overlay. Config changes and errors navigate to a global toast. An amount event opens a bottom
 * dialog whose result is written back into the view model. Most events, and each resume, call
 * updateUI with the args' product id, product type and category, but only when the category string
 * maps to a NotificationCategoryType. Toolbar and system back both go through
 * handleBackNavigation.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInvisible
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xPopBackStack
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.core.general.AmountSelectionBottomDialogFragment
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

/**
 * Boolean read from the toast-dismissed result bundle; a missing key counts as false, so the
 * screen stays open.
 */
const val UPDATE_STATUS_KEY = "UPDATE_STATUS"

/**
 * Request key this fragment listens for on parentFragmentManager to learn that a toast was
 * dismissed.
 */
const val REQUEST_TOAST_DISMISSED_KEY = "toast_dismissed"

@AndroidEntryPoint
class ProductNotifPrefFragment : Hilt_ProductNotifPrefFragment<ProductNotifPrefViewModelImpl>() {

  private val args: ProductNotifPrefFragmentArgs by navArgs()

  @Inject
  lateinit var mPrefsManager: ZeroPrefsManager
  override val viewModel: ProductNotifPrefViewModelImpl by viewModels()

  override fun configureHeader() {
    // The toolbar arrow uses the same handler as system back, so the discard-changes confirmation
    // covers both.
    binding.toolbarNav.toolbar.setNavigationOnClickListener { handleBackNavigation() }
    binding.toolbarNav.toolbarTitle.xSetText(R.string.notifications_text)
    binding.toolbarNav.toolbarTitle.xInvisible(false)
    binding.toolbarNav.toolbarSubTitle.xSetText(text = args.subtitle)
    binding.toolbarNav.toolbarSubTitle.xInvisible(false)
  }

  override fun observeViewModel() {
    super.observeViewModel()

    viewModel.notificationClick.observe(viewLifecycleOwner) { handleNotificationsClick() }

    // The GIF is only loaded when loading turns on. All three views get the same flag, so the
    // overlay and the blocking view appear and disappear together.
    viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        binding.progressBar.xLoadGifImage(R.drawable.avant_logo_animation)
      }
      binding.progressBarContainer.xHide(!isLoading)
      binding.progressBar.xHide(!isLoading)
      binding.blockingView.xHide(!isLoading)
    }

    // The pair holds the new enabled flag first and a label second; for example, (false,
    // "Deposits") gives the message "Deposits disabled".
    viewModel.notificationConfigChange.observe(viewLifecycleOwner) { isEnabled ->
      val message =
        "${isEnabled.second} ${if (isEnabled.first) "enabled" else "disabled"}"

      val action =
        NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
          ToastGenericEntity(
            mMessageText = message,
            autoDismiss = true,
            mSuccess = true,
          )
        )
      xNavigateTo(directions = action)

      // An unknown category string maps to null, so no refresh happens.
      NotificationCategoryType.from(args.categoryType)?.let {
        viewModel.updateUI(context = requireContext(), productId = args.productId, productType = args.productType, categoryType = it)
      }
    }

    // Here the error is a string resource id, not text, so it goes into mMessageTextID.
    viewModel.notificationError.observe(viewLifecycleOwner) { error ->
      val action =
        NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
          ToastGenericEntity(
            mMessageTextID = error,
            autoDismiss = true,
            mSuccess = false,
          )
        )
      xNavigateTo(directions = action)
    }

    // ComponentActivity.onBackPressed runs the dispatcher, so the callback registered in
    // onViewCreated handles this close through handleBackNavigation.
    viewModel.notificationSave.observe(viewLifecycleOwner) { activity?.onBackPressed() }

    viewModel.notificationSelectAmount.observe(viewLifecycleOwner) {
      // Save is the primary button and Cancel the secondary one. Only CREDIT_BALANCE_EXCEEDS gets the
      // "set amount" title.
      val dconf = DialogDataEntity(
        mMaxAmount = viewModel.maxAmount,
        mMinAmount = viewModel.minAmount,
        mSecondaryButtonVisible = true,
        mPrimaryButtonTextID = R.string.save,
        mSecondaryButtonTextID = R.string.cancel,
        mTitleTextID = if (NotificationCategoryType.from(args.categoryType) == NotificationCategoryType.CREDIT_BALANCE_EXCEEDS) R.string.set_amount_title else R.string.select_amount
      )

      // Both dialog actions are empty. The chosen amount comes back only through
      // amountSelectionListener below. Preset values are offered only for PURCHASE_NOTIFICATION.
      val dialog = AmountSelectionBottomDialogFragment.newInstance(
          data = dconf,
          selectedAmount = viewModel.initialAmount,
          hasPredefinedValues = NotificationCategoryType.from(args.categoryType) == NotificationCategoryType.PURCHASE_NOTIFICATION,
          secondaryAction = { },
          primaryAction = {}
      )
      dialog.amountSelectionListener = object : AmountSelectionBottomDialogFragment.AmountSelectionListener {
        override fun onAmountSelected(amount: String) {
          // Setting notiPrefUpdated arms the exit confirmation in handleBackNavigation until the
          // view model reports saved.
          viewModel.selectedAmount = amount
          viewModel.notiPrefUpdated = true
          NotificationCategoryType.from(args.categoryType)?.let {
            viewModel.updateUI(context = requireContext(), productId = args.productId, productType = args.productType, categoryType = it)
          }
        }
      }
      dialog.xShow(fragment = this)
    }

    viewModel.notificationStatusChange.observe(viewLifecycleOwner) {
      NotificationCategoryType.from(args.categoryType)?.let {
        viewModel.updateUI(context = requireContext(), productId = args.productId, productType = args.productType, categoryType = it)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a stale
    // view cannot take over back presses.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          handleBackNavigation()
        }
      },
    )
    parentFragmentManager.setFragmentResultListener(REQUEST_TOAST_DISMISSED_KEY, viewLifecycleOwner) { _, bundle ->
      val updateStatus = bundle.getBoolean(UPDATE_STATUS_KEY, false)
      // During onboarding, an UPDATE_STATUS of true on toast dismissal closes the screen. Outside
      // onboarding, the result is ignored.
      if (updateStatus && args.isOnboarding) {
        activity?.onBackPressed()
      }
    }
  }

  /**
   * The confirmation appears only when all three hold: the category is PURCHASE_NOTIFICATION, an
   * amount was picked, and the view model has not saved. Choosing discard then leaves by the same
   * route as a normal back, minus the onboarding case.
   */
  private fun handleBackNavigation() {
    // Show exit confirmation dialog only for purchase notifications when editing is in progress
    if (NotificationCategoryType.from(args.categoryType) == NotificationCategoryType.PURCHASE_NOTIFICATION &&
      viewModel.notiPrefUpdated &&
      !viewModel.saved
    ) {
      val dialogConfig =
        DialogDataEntity(
          mTitleTextID = inc.zerofinancial.level.R.string.exit_confirmation,
          mBodyTextID = inc.zerofinancial.level.R.string.exit_confirmation_body,
          mPrimaryButtonTextID = inc.zerofinancial.level.R.string.keep_editing,
          mSecondaryButtonVisible = true,
          mSecondaryButtonTextID = inc.zerofinancial.level.R.string.discard_changes
        )

      val dialog =
        ZeroBasicBottomDialogFragment.newInstance(
          data = dialogConfig,
          secondaryAction = {
            if (args.backToMain) {
              // Passing false keeps fragment_view_pager on the stack and pops everything above it.
              xPopBackStack(R.id.fragment_view_pager, false)
            } else {
              findNavController().popBackStack()
            }
          }
        )

      dialog.xShow(fragment = this)
    } else {
      // Normal back navigation
      if (args.backToMain) {
        // backToMain is checked before isOnboarding, so when both are true the user returns to the
        // view pager.
        xPopBackStack(R.id.fragment_view_pager, false)
      } else if (args.isOnboarding) {
        xPopBackStack(R.id.fragment_onboarding, false)
      } else {
        findNavController().popBackStack()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Refresh notification status when fragment is resumed
    NotificationCategoryType.from(args.categoryType)?.let {
      viewModel.updateUI(context = requireContext(), productId = args.productId, productType = args.productType, categoryType = it)
    }
    viewModel.checkPendingCategoryRequest(requireContext())
  }

  private fun handleNotificationsClick() {
    // With permission already granted, the system's app notification page is opened so the user
    // can change it there.
    if (ZeroPermissionUtil.hasNotificationPermission(requireContext())) {
      ZeroPermissionUtil.launchAppNotificationPage(requireActivity())
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On Android 13 and later the permission is requested at runtime. A true result is taken
        // as the rationale having been shown, and that is stored so later calls pass it in.
        if (ZeroPermissionUtil.askForNotificationPermissionAndroid33Version2(
            requireActivity(),
            mPrefsManager.getHasRationaleDisplayed(),
          )
        ) {
          mPrefsManager.setHasRationaleDisplayed(true)
        }
      } else {
        // Below Android 13 there is no runtime notification permission, so the settings page is
        // the only option.
        ZeroPermissionUtil.launchAppNotificationPage(requireActivity())
      }
    }
  }
}
