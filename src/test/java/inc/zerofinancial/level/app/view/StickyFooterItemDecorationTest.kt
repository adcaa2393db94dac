/*
 * Builds a list of four 100 px rows in a 1000 px tall RecyclerView with a
 * StickyFooterItemDecoration. It reads where the last row is laid out, once with the adapter
 * flagging a footer and once without.
 */
package inc.zerofinancial.level.app.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StickyFooterItemDecorationTest {

    /**
     * Built once per test instance; each footerTop call replaces its content view.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Four rows of 100 px in a list 1000 px tall; the last row is the footer when the adapter says so. */
    private fun footerTop(hasFooter: Boolean): Int {
        // Four rows of one view type, with holders that bind nothing.
        val adapter = object : DynamicRecyclerAdapter() {
            override fun getItemCount() = 4
            override fun getItemViewType(position: Int) = 0
            override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
                val row = View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
                return object : BaseViewHolder<BaseViewHolderModel, ViewBinding>(row) {
                    /**
                     * The binding's root is the row itself.
                     */
                    override val binding = ViewBinding { row }
                    override fun bind(vm: BaseViewHolderModel) {}
                }
            }
        }.apply { setHasFooter(hasFooter) }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(StickyFooterItemDecoration())
            this.adapter = adapter
        }
        activity.setContentView(list, ViewGroup.LayoutParams(400, 1000))
        shadowOf(Looper.getMainLooper()).idle()
        // Child 3 is the fourth and last row; all four fit in 1000 px, so all are attached.
        return list.getChildAt(3).top
    }

    @Test
    fun theFooterSitsAtTheBottomOfAShortList() {
        // With a footer, the last row is pushed to the bottom: 1000 - 100 = 900. Without one, the
        // rows stack at 0, 100, 200 and 300.
        assertEquals(900, footerTop(hasFooter = true))
        assertEquals(300, footerTop(hasFooter = false))
    }
}
