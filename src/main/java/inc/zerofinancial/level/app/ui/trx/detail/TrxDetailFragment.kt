/*
 * Shows the details of one transaction. When the base class sets up observation, this fragment
 * first subscribes to the view model's tips stream and then asks the view model to load the
 * transaction, passing the four navigation arguments through unchanged. Each tips value is a title
 * and body pair that opens a bottom dialog with a question-mark icon and a single acknowledge
 * button.
 */
package inc.zerofinancial.level.app.ui.trx.detail

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.extensions.xShow

@AndroidEntryPoint
class TrxDetailFragment : Hilt_TrxDetailFragment<TrxDetailViewModelImpl>() {

    override val viewModel: TrxDetailViewModelImpl by viewModels()

    private val args: TrxDetailFragmentArgs by navArgs()

    /**
     * The tips observer is attached before the load request, so tips the view model emits while
     * handling the load have a subscriber. The load is requested again on every call.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.showTips.observe(viewLifecycleOwner) { descriptionPair ->
            showTipsModal(descriptionPair.first, descriptionPair.second)}
        viewModel.loadTrxDetails(
            args.productUuid,
            args.productType,
            args.trxType,
            args.trxUuid
        )
    }

    /**
     * The pair's first element becomes the title and the second the body. The secondary button is
     * hidden, so the dialog offers only the got-it action.
     */
    private fun showTipsModal( title: String, desc: String) {
        val dialogData = DialogDataEntity(
            mIconDrawableID = R.drawable.ic_question_mark,
            mTitleText = title,
            mBodyText = desc,
            mPrimaryButtonTextID = R.string.got_it_text,
            mSecondaryButtonVisible = false
        )
        ZeroBasicBottomDialogFragment.newInstance(dialogData).xShow(this)
    }

    private fun displayHoldFeeModal(titleResID:Int, descriptionResID: Int) {
        val dialogData = DialogDataEntity(
            mIconDrawableID = R.drawable.ic_question_mark,
            mTitleTextID = titleResID,
            mBodyTextID = descriptionResID,
            mPrimaryButtonTextID = R.string.got_it_text
        )
        ZeroBasicBottomDialogFragment.newInstance(dialogData).xShow(this)
    }

}
