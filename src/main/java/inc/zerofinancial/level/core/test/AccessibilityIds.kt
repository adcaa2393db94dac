/*
 * Holds string constants, grouped into nested objects by screen, modal and payment workflow step,
 * that name views through their content descriptions. Several values are exactly what
 * WorkflowContentDescriptionUtils assigns at runtime: either a workflow prefix such as
 * "credit_make_payment" joined to a suffix, or an action button's name passed through
 * xToLowerCase. Because button descriptions come from names alone, values such as "next", "back"
 * and "finish" recur across objects and only tell views apart within the step currently on screen.
 * Values are plain strings, so a renamed view or a changed prefix leaves a constant without a
 * matching view.
 */
package inc.zerofinancial.level.core.test

/**
 * Root namespace. Callers reach a value through two or three levels, for example
 * AccessibilityIds.CreditMakePaymentScreen.StepFinish.credit_make_payment_finish_button.
 */
object AccessibilityIds {

    /**
     * Account menu entries. Every value shares the "account_menu_" prefix, which keeps them apart
     * from the loan and credit action entries.
     */
    object AccountMenuScreen{
        const val whats_new_button = "account_menu_whats_new_button"
        const val review_us_button = "account_menu_review_us_button"
        const val notifications_button = "account_menu_notifications_button"
        const val app_settings_button = "account_menu_app_settings_button"
        const val agreements_button = "account_menu_agreements_button"
        const val personal_information_button = "account_menu_personal_information_button"
        const val sign_out_button = "account_menu_sign_out_button"
        const val close_menu_button = "account_menu_close_menu_button"
    }

    /**
     * The bottom navigation container and its four buttons.
     */
    object BottomNavBar {
        const val bottom_navbar_container = "bottom_navbar_container"
        const val bottom_navbar_accounts_button = "bottom_navbar_accounts_button"
        const val bottom_navbar_offers_button = "bottom_navbar_offers_button"
        const val bottom_navbar_profile_button = "bottom_navbar_profile_button"
        const val bottom_navbar_build_button = "bottom_navbar_build_button"
    }

    /**
     * Home screen views. The account button value starts with "home_page_" while the others start
     * with "home_screen_", so these strings cannot be built from one shared prefix.
     */
    object HomeScreen {
        const val credit_card_product = "home_screen_credit_card"
        const val account_menu_button = "home_page_account_button"
        const val home_screen_loan_view_button = "home_screen_loan_view_button"
        const val home_screen_loan_product = "home_screen_loan_product"
    }

    /**
     * Buttons and the bottom sheet on the credit card product screen, each value prefixed
     * "credit_card_".
     */
    object CreditCardProductScreen {

        const val credit_card_activate_card_button = "credit_card_activate_card_button"

        const val credit_card_make_payment_button = "credit_card_make_payment_button"

        const val credit_card_statements_button = "credit_card_statements_button"

        const val credit_card_more_actions_button = "credit_card_more_actions_button"

        const val credit_card_payment_button = "credit_card_payment_button"

        const val credit_card_lock_card_button = "credit_card_lock_card_button"

        const val credit_card_bottom_sheet = "credit_card_bottom_sheet"
    }

    /**
     * Views in the card lock workflow. The message value is the "lock_card" prefix chosen for
     * MANAGE_CARD_LOCK plus "_message". The three buttons are action buttons, whose descriptions
     * come from their names.
     */
    object LockCardScreen{

        const val lock_card_message = "lock_card_message"

        const val lock_card_confirm_button = "yes"

        const val lock_card_finish_button = "finish"

        const val lock_card_exit_button = "exit"

    }

    /**
     * Entries of the credit more actions list. Unlike most other objects these constant names are
     * camelCase, and a few values drop the "_button" ending or the "actions_" part, so each string
     * must be copied exactly rather than inferred from its constant name.
     */
    object CreditMoreActionsScreen {

        const val creditSupportButton = "credit_actions_support_button"
        const val creditViewStatementsButton = "credit_actions_view_statements_button"
        const val creditMakePaymentButton = "credit_actions_make_payment_button"
        const val creditPaymentHistoryButton = "credit_actions_payment_history_button"
        const val creditLockCardButton = "credit_actions_lock_card_button"
        const val creditManageDebitCardButton = "credit_actions_manage_debit_card_button"
        const val creditManageExternalAccountsButton = "credit_actions_manage_external_accounts"
        const val creditActivateSkipPayNowButton = "credit_actions_activate_skip_pay_now"
        const val creditPaperlessStatementsButton = "credit_actions_paperless_statements_button"
        const val creditTravelNotificationsButton = "credit_actions_travel_notifications_button"
        const val creditAllTransactionsButton = "credit_actions_all_transactions_button"
        const val creditUpdateYourFinancialInformationButton =
            "credit_actions_update_your_financial_information"
        const val creditManageAutopayButton = "credit_actions_manage_autopay_button"
        const val creditChangePaymentMethodsButton = "credit_actions_change_payment_methods_button"
        const val creditPaymentProtectionButton = "credit_payment_protection_button"
        const val creditIncreaseCreditLineButton = "credit_actions_increase_credit_line_button"
        const val creditFinancialSituationReviewButton = "credit_financial_situation_review_button"
    }

    /**
     * Views in the MAKE_CARD_PAYMENT workflow, with one nested object per step. The message value
     * is the script view's description: the prefix "credit_make_payment" plus "_message".
     */
    object CreditMakePaymentScreen{

        const val credit_make_payment_message = "credit_make_payment_message"

        /**
         * The step named "start_mobile" in WorkflowContentDescriptionUtils.
         */
        object StepChoosePaymentMethod{
            const val credit_make_payment_next_button = "next"

            /**
             * Set on the WorkflowRadioInput itself, which holds the payment method options.
             */
            const val credit_make_payment_radio_container = "credit_make_payment_payment_method_info_radio"

            /**
             * Common stem of the option descriptions. The runtime value appends the item's index,
             * so the first option reads "credit_make_payment_payment_method_info_radio_option_0".
             */
            const val credit_make_payment_card_button = "credit_make_payment_payment_method_info_radio_option"
        }

        /**
         * The step named "select_payment_strategy_mobile".
         */
        object StepChoosePaymentAmount{
            const val credit_make_payment_amount_radio_container = "credit_make_payment_strategy_radio"

            /**
             * Stem of the per-option descriptions. At runtime the third option ends in
             * "_option_2".
             */
            const val credit_make_payment_ammount_button = "credit_make_payment_strategy_radio_option"

            /**
             * Set on the edit text inside a radio item that offers free entry. There is one value
             * for all such items, not one per index.
             */
            const val credit_make_payment_amount_input = "credit_make_payment_strategy_radio_other_text_input"

            /**
             * Same value as the previous step's next button, since both come from the button name
             * "next".
             */
            const val credit_make_payment_next_button = "next"

            const val credit_make_payment_back_button = "back"
        }

        object StepChooseDateOfPayment{

            /**
             * The prefix "credit_make_payment" plus "_datepicker_grid", assigned to every
             * WorkflowDateInput in the step.
             */
            const val credit_make_payment_date_calendar = "credit_make_payment_datepicker_grid"

            const val credit_make_payment_next_button = "next"

            const val credit_make_payment_back_button = "back"

        }

        /**
         * Confirmation step. Continue and cancel are action button names, not screen-specific
         * strings.
         */
        object StepConfirmPayment{
            const val credit_make_payment_continue_button = "continue"
            const val credit_make_payment_cancel_button = "cancel"
        }

        object StepFinish{
            const val credit_make_payment_finish_button = "finish"
        }

    }

    /**
     * Views for viewing and cancelling a scheduled credit payment. Only the cancel button has a
     * screen-specific value; continue and close are generic.
     */
    object CreditOneTimePaymentScreen{

        const val credit_payment_badge_container = "credit_payment_badge_container"

        const val credit_cancel_payment_continue_button = "continue"

        const val credit_cancel_payment_button = "credit_payment_cancel_payment_button"

        const val credit_cancel_payment_finished_close_button ="close"

    }

    /**
     * Container and the three filter tabs of the credit payment history list.
     */
    object CreditPaymentHistoryScreen{

        const val credit_payment_container = "credit_payment_container"

        const val credit_payment_past_tab = "credit_payment_past_tab"

        const val credit_payment_future_tab = "credit_payment_future_tab"

        const val credit_payment_all_tab = "credit_payment_all_tab"

    }

    /**
     * Loan product screen views. The principal remaining amount and its cents part have separate
     * identifiers.
     */
    object LoanProductScreen{
        const val principal_remaining_amount = "principal_remaining_amount"

        const val personal_loan_title = "loan_product_personal_loan_title"

        const val personal_loan_amount  = "loan_product_personal_loan_amount"

        const val loan_product_detail_container = "Loan_product_detail_container"

        const val progress_chart = "loan_product_progress_chart"

        const val principal_remaining_amount_cents = "principal_remaining_amount_cents"

        const val loan_payment_history_button = "loan_payment_history_button"

        const val loan_payment_button = "loan_payment_button"

        const val loan_check_loan_balance_button = "loan_check_balance_button"

        const val loan_more_actions_button = "loan_more_actions_button"

        const val principal_remaining_question_mark = "loan_product_principal_remaining_question_mark"

        const val principal_remaining_text = "loan_product_principal_remaining_text"

        const val all_payments_button = "loan_product_all_payments_button"
    }

    /**
     * Entries of the loan more actions list, parallel to CreditMoreActionsScreen but with
     * snake_case constant names.
     */
    object LoanMoreActionsScreen {

        const val loan_support_button = "loan_actions_support_button"

        const val loan_make_payment_button = "loan_actions_make_payment_button"

        const val loan_payment_history_button = "loan_actions_payment_history_button"

        const val loan_check_loan_balance_button = "loan_actions_check_loan_balance_button"

        const val loan_manage_debit_card_button = "loan_actions_manage_debit_card_button"

        const val loan_manage_external_accounts_button = "loan_actions_manage_external_accounts"

        const val loan_update_financial_information_button =
            "loan_update_financial_information_button"

        const val loan_financial_situation_review_button = "loan_financial_situation_review_button"
    }

    /**
     * Loan counterpart of CreditOneTimePaymentScreen, with the same generic continue and close
     * values.
     */
    object LoanOneTimePaymentScreen{

        const val loan_payment_badge_container = "loan_payment_badge_container"

        const val loan_cancel_payment_continue_button = "continue"

        const val loan_cancel_payment_button = "loan_payment_cancel_payment_button"

        const val loan_cancel_payment_finished_close_button = "close"
    }

    /**
     * Container and the past, future and all tabs of the loan payment history.
     */
    object LoanPaymentHistoryScreen{

        const val loan_payment_past_tab = "loan_payment_past_tab"

        const val loan_payment_container = "loan_payment_container"

        const val loan_payment_future_tab = "loan_payment_future_tab"

        const val loan_payment_all_tab = "loan_payment_all_tab"

    }

    /**
     * Views in the MAKE_PAYMENT workflow. The message value is the prefix "loan_make_payment" plus
     * "_message".
     */
    object LoanMakePaymentScreen{

        const val loan_make_payment_message = "loan_make_payment_message"


        /**
         * The step named "select_payment_method", where a WorkflowSelectInput shows the methods.
         */
        object StepPaymentMethod{

            const val loan_make_payment_next_button = "next"

            /**
             * Set on the WorkflowSelectInput as a whole. Unlike the credit radio options, the loan
             * flow has no per-option identifiers.
             */
            const val loan_payment_method_wheel_picker = "loan_make_payment_payment_method_info_picker"

        }

        /**
         * The step named "select_amount". The amount value is set on the inner edit text of a
         * WorkflowEditTextInput rather than on the wrapper view.
         */
        object StepChoosePaymentAmount{

            const val loan_make_payment_amount_input = "loan_make_payment_amount_text_input"

            const val loan_make_payment_next_button = "next"

            const val loan_make_payment_back_button = "back"
        }

        object StepChooseDateOfPayment{

            const val loan_make_payment_datepicker_grid = "loan_make_payment_date_datepicker_grid"

            const val loan_make_payment_back_button = "back"

            const val loan_make_payment_next_button = "next"
        }

        object StepConfirmPayment{
            /**
             * Button whose name yields "i_agree". The credit flow's confirm step uses "continue"
             * instead.
             */
            const val loan_make_payment_agree_button = "i_agree"

            const val loan_make_payment_cancel_button = "cancel"
        }

        object StepFinish{

            const val loan_make_payment_exit_button = "finish"

        }
    }

    /**
     * Three buttons on the landing screen.
     */
    object LandingScreen{

        const val two_factor_button = "landing_2fa_button"

        const val activate_card_button = "landing_activate_card_button"

        const val log_in_button = "landing_log_in_button"
    }

    /**
     * An accept button inside the EULA content, plus accept and view buttons on the modal.
     */
    object EulaModal{

        const val eula_content_accept_button = "eula_content_accept_button"

        const val eula_modal_accept_button = "eula_modal_accept_button"

        const val eula_modal_view_button = "eula_modal_view_button"
    }

    /**
     * The enable and dismiss buttons of the notifications modal.
     */
    object NotificationsModal{

        const val enable_notifications_button = "notifications_modal_enable_button"

        const val dismiss_modal_button = "notifications_modal_dismiss_button"
    }

    /**
     * The sign out modal itself and its cancel and confirm buttons.
     */
    object SignOutModal{

        const val sign_out_modal = "sign_out_modal"

        const val sign_out_modal_cancel_button = "sign_out_modal_cancel_button"

        const val sign_out_modal_confirm_button = "sign_out_modal_confirm_button"
    }

    /**
     * Top navigation bar container and its logo, close, back and support views.
     */
    object NavBar{

        const val nav_bar_container = "nav_bar_container"

        const val logo = "nav_bar_logo"

        const val close_button = "nav_bar_close_button"

        const val back_button = "nav_bar_back_button"

        const val support_button = "nav_bar_support_button"
    }
}
