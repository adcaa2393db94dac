/*
 * Feeds a ViewPager2 from a list of Page entries, running a page's provider each time the pager
 * asks for that position's fragment.
 */
package inc.zerofinancial.level.core.viewPager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment, private var pages: List<Page>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position].fragmentProvider.invoke()
    }

    fun updatePages(newPages: List<Page>) {
        // Swapping the list and reporting a full change makes the pager rebuild every page.
        pages = newPages
        notifyDataSetChanged()
    }
}
