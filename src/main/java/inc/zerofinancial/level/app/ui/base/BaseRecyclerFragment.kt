/*
 * Base fragment for screens built from one recycler list plus three interchangeable toolbars. The
 * view is inflated once and then cached through the loaded flag. On that first inflation, the view
 * model's adapter is attached along with a sticky footer decoration. Model lists observed from the
 * view model are pushed back into it as immutable or section lists. Subclasses change the header
 * by overriding configureHeader and calling the protected toolbar helpers.
 */
package inc.zerofinancial.level.app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.view.StickyFooterItemDecoration
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.databinding.FragmentBaseSimpleRecyclerBinding

abstract class BaseRecyclerFragment<T: BaseRecyclerViewModelImpl> : BaseFragment<BaseRecyclerViewModelImpl>() {

    lateinit var binding: FragmentBaseSimpleRecyclerBinding
    /**
     * Set once the binding has been inflated, so later onCreateView calls return the same root
     * instead of building a new view.
     */
    protected var loaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the cached root skips the setup below, so the adapter, update listener and
        // decoration are never attached a second time.
        if (loaded) {
            return binding.root
        }

        binding = FragmentBaseSimpleRecyclerBinding.inflate(inflater, container, false)
        // An empty click listener makes the blocking view consume taps, so they do not reach the
        // views underneath it.
        binding.blockingView.setOnClickListener {  }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.adapter.setDataUpdateListener(object :
            DynamicRecyclerAdapter.DataUpdateListener {
            override fun onUpdate(newList: List<BaseViewHolderModel>) {
                // Only when a footer exists are the decorations invalidated and the whole list
                // redrawn, so StickyFooterItemDecoration is applied again for the new list.
                if (viewModel.adapter.hasFooter()) {
                    binding.recyclerView.invalidateItemDecorations()
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        })
        binding.recyclerView.adapter = viewModel.adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.addItemDecoration(StickyFooterItemDecoration())
        binding.toolbarNav.closeButtonContainer.setOnClickListener {
            //Navigate up when toolbar close button is clicked
            xNavigateUp()
        }
        // Pull-to-refresh is off by default for these screens.
        binding.swipeRefreshLayout.isEnabled = false

        configureHeader()

        loaded = true
        return binding.root
    }

    override fun observeViewModel() {
        // Below will listen to when data and get converted into an immutable list which the UI
        // layer won't know of
        viewModel.models.observe(viewLifecycleOwner) { it: List<BaseViewHolderModel>? ->
            if (it != null) {
                // Null emissions are skipped, so no push happens for them.
                viewModel.pushImmutableList(it)
            }
        }

        viewModel.sectionModels.observe(viewLifecycleOwner) {
            viewModel.pushSectionList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // This is the counterpart to setupIOConvenience, which BaseFragment.onViewCreated calls.
        viewModel.recycleIOConvenience()
    }

    /**
     * The default header is the nav toolbar with its close button shown and no navigation icon;
     * subclasses override this to pick another toolbar or hide parts.
     */
    open fun configureHeader() {
        showToolbarNav()
        showCloseButton()
        hideNavigationIcon()
    }

    /**
     * Each of these three helpers leaves exactly one of the nav, home and main toolbars visible.
     */
    protected fun showToolbarHome() {
        binding.toolbarNav.root.xHide(hide = true)
        binding.toolbarHome.root.xHide(hide = false)
        binding.toolbarMain.root.xHide(hide = true)
    }

    protected fun showToolbarNav() {
        binding.toolbarNav.root.xHide(hide = false)
        binding.toolbarHome.root.xHide(hide = true)
        binding.toolbarMain.root.xHide(hide = true)
    }

    protected fun showToolbarMain() {
        binding.toolbarNav.root.xHide(hide = true)
        binding.toolbarHome.root.xHide(hide = true)
        binding.toolbarMain.root.xHide(hide = false)
    }

    protected fun setRecyclerBackground(@ColorRes color: Int) {
        binding.recyclerView.setBackgroundResource(color)
    }

    protected fun showCloseButton() {
        binding.toolbarNav.closeButtonContainer.xHide(hide = false)
    }

    protected fun hideTitles() {
        binding.toolbarNav.titleContainer.xHide(hide = true)
    }

    protected fun hideNavigationIcon() {
        // Setting the icon to null removes the toolbar's navigation icon altogether.
        binding.toolbarNav.toolbar.navigationIcon = null
    }

    protected fun setBottomMarginForNavBar() {
        //Modify bottom margin on recycler view so navigation bar doesn't cover
        val params = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_5x_large)
        // Reassigning the params is what makes the recycler view apply the new margin.
        binding.recyclerView.layoutParams = params
    }
}
