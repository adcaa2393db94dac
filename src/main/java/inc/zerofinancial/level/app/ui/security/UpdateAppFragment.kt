/*
 * Screen that asks the user to update the app. It inflates its layout and, each time it resumes,
 * shows an options dialog. Accepting hands the host activity to the view model's updateApp and
 * shows a progress bar, while cancelling calls cancelUpdate. The navigation argument force decides
 * whether a "not now" choice appears. observeViewModel is empty, so nothing flows back from the
 * view model into the view.
 */
package inc.zerofinancial.level.app.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.dialog.OptionsDataEntity
import inc.zerofinancial.level.app.ui.dialog.OptionsDialogFragment
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.databinding.FragmentUpdateAppBinding

@AndroidEntryPoint
class UpdateAppFragment : Hilt_UpdateAppFragment<UpdateAppViewModelImpl>() {

    // --- Variables -----------------------------------------------------------------------------------------------//
    private lateinit var binding: FragmentUpdateAppBinding

    // --- ViewModel -----------------------------------------------------------------------------------------------//
    override val viewModel: UpdateAppViewModelImpl by viewModels()

    /**
     * Supplies force, which removes the "not now" option when true.
     */
    private val args: UpdateAppFragmentArgs by navArgs()

    override fun observeViewModel() {
    }

    // --- Lifecycle -----------------------------------------------------------------------------------------------//
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binding is assigned here, before onResume runs, so the accept listener's progress-bar
        // call finds it initialised.
        binding = FragmentUpdateAppBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Because the prompt is raised on every resume, the dialog appears again whenever the fragment
     * comes back to the foreground, for example after the user leaves and returns.
     */
    override fun onResume() {
        super.onResume()

        promptUpdateApp()
    }

    private fun promptUpdateApp() {
        //Prompt to update app; the "not now" option is only offered when the update isn't forced.
        val data: OptionsDataEntity = OptionsDataEntity(
            if (!args.force) R.string.update_app_not_now else null,
            R.string.update_app_label,
            cancelClickListener = { viewModel.cancelUpdate() },
            acceptClickListener = { activity?.let { viewModel.updateApp(it) }; binding.progressBar.xShow(true) }
        )
        // If accept is pressed while the fragment has no activity, updateApp is skipped but the
        // progress bar is still shown.
        OptionsDialogFragment.newInstance(data).xShow(this)
    }
}
