/*
 * Supplies the three ViewPager2 pages of a finances screen, building a balance, earnings or debt
 * fragment when FragmentStateAdapter asks for a position. Each new fragment gets the shared action
 * listener, and gets the optional callback as its model view when one is set. setActionFinances
 * must be called before the first page is created, because createFragment reads that listener
 * unconditionally. Positions past 2 fall back to a balance fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import com.rennenia.earnings.ui.newFinances.fragment.balance.BalanceFragment
import com.rennenia.earnings.ui.newFinances.fragment.debt.DebtFinanceFragment
import com.rennenia.earnings.ui.newFinances.fragment.eargnins.EarningsFinanceFragment

class FinancesPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(
    fragmentActivity
) {
    private var callback: FinanceModelView? = null
    /**
     * Must be set before createFragment runs, since reading an uninitialized lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionFinances: EarningsActionListener

    fun setActionFinances(actionFinances: EarningsActionListener) {
        this.actionFinances = actionFinances
    }

    fun setCallback(callback: FinanceModelView?) {
        this.callback = callback
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                BalanceFragment().apply {
                    setActionFinances(this@FinancesPagerAdapter.actionFinances)
                }.also {
                    callback?.let { callback ->
                        it.setFinancesModelView(callback)
                        // Only position 0 shows the info bar, and only when a callback is set, so
                        // this runs each time the adapter creates this page.
                        actionFinances.showActionInfoBar(TypeActionInfoBar.BALANCE)
                    }
                }
            }
            1 -> {
                EarningsFinanceFragment().apply {
                    setActionFinances(this@FinancesPagerAdapter.actionFinances)
                }.also {
                    // The earnings fragment takes the callback through setFinancesModel, not
                    // setFinancesModelView as the other pages do.
                    callback?.let { callback -> it.setFinancesModel(callback) }
                }
            }
            2 -> {
                DebtFinanceFragment().apply {
                    setActionFinances(this@FinancesPagerAdapter.actionFinances)
                }.also {
                    callback?.let { callback -> it.setFinancesModelView(callback) }
                }
            }
            else ->BalanceFragment().apply {
                setActionFinances(this@FinancesPagerAdapter.actionFinances)
            }.also {
                // Unlike position 0, this fallback balance page never calls showActionInfoBar.
                callback?.let { callback ->
                    it.setFinancesModelView(callback)
                }
            }
        }
    }

    /**
     * Fixed at three, matching positions 0 to 2 in createFragment.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
