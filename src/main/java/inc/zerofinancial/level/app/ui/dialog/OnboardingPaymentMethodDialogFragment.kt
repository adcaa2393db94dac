/*
 * Shows a bottom sheet listing onboarding payment methods and reports which one the user picks.
 * The caller passes the methods and a selection callback through newInstance, which also stores
 * the dialog text data. onViewCreated then builds one row model per method, hands them to the
 * adapter as a single section, sets the title and expands the sheet. Tapping a row closes the
 * sheet and passes that method's Workflow to the callback, while any listener set with
 * setOnDismissListener runs after the sheet is dismissed.
 */
package inc.zerofinancial.level.app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import inc.zerofinancial.level.app.ui.holders.product.OnboardingPaymentMethodHolder
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils.Workflow
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.databinding.OnBoardingPaymentMethodBottomDialogBinding

class OnboardingPaymentMethodDialogFragment(
    private val products: List<OnboardingPaymentMethod> = emptyList(),
    private val onSelect: (Workflow) -> Unit = {}
) : BottomSheetDialogFragment() {
    // Created once per fragment instance and attached to the list each time the view is built.
    private val paymentMethodAdapter = DynamicRecyclerAdapter()
    private var onDismissListener: (() -> Unit)? = null
    protected var data: DialogDataEntity? = null
    protected lateinit var mBindings: OnBoardingPaymentMethodBottomDialogBinding

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    companion object {
        /**
         * The title data is assigned after construction instead of being stored in the fragment
         * arguments, so it exists only on this instance.
         */
        fun newInstance(
            data: DialogDataEntity?,
            products: List<OnboardingPaymentMethod>,
            onSelect: (Workflow) -> Unit
        ): OnboardingPaymentMethodDialogFragment {

            return OnboardingPaymentMethodDialogFragment(products, onSelect).apply {
                this.data = data
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again from saved state, the sheet has no rows or callback: it is closed instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBindings = OnBoardingPaymentMethodBottomDialogBinding.inflate(inflater, container, false)
        return mBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        mBindings.titleTextView.xSetText(data?.mTitleTextID)

        // Expand fully
        val dialog = dialog as BottomSheetDialog
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; expanding
        // skips the partly shown peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupRecycler() {
        with(mBindings.loanList) {
            layoutManager = LinearLayoutManager(context)
            adapter = paymentMethodAdapter
        }

        // Each row's click closes the sheet before handing the chosen workflow to onSelect; an
        // empty products list shows no rows.
        val models: List<OnboardingPaymentMethodHolder.Model> = products.map { method ->
            OnboardingPaymentMethodHolder.Model(method) {
                dismiss()
                onSelect(method.productType)
            }
        }

        paymentMethodAdapter.pushSectionsList(
            listOf(
                DynamicRecyclerAdapter.BaseViewHolderSection(
                    "products",
                    models
                )
            )
        )
    }
}
