/*
 * Shows a two-column grid of five ThemeMode choices. Tapping one saves it through UserSp and
 * recreates every activity in ActivityCollectorUtil's stack, so all open screens apply the new
 * theme. The adapter is built, given its click handler and filled in the init block, before
 * onCreate runs. onCreate only sets up the RecyclerView and attaches the adapter.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.branoto.base.recyclerViewUtlis.decoration.GridItemDecoration
import com.branoto.base.utils.ActivityCollectorUtil
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.LayoutTSBinding
import com.branoto.zyydt.ui.adapter.ThemeAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp

class ThemeActivity : BaseActivity<LayoutTSBinding>() {

    private val themeAdapter = ThemeAdapter()

    init {
        themeAdapter.setOnClickListener { _, _, bean ->
            UserSp.setTheme(bean)

            // toList() copies the stack first, so the loop walks a snapshot even if recreation
            // changes the stack. The safe call skips null entries.
            ActivityCollectorUtil.activityStack.toList().forEach {
                it?.recreate()
            }
        }
        // The order items are added here is the order they appear in the grid.
        val list = ArrayList<ThemeMode>()
        list.add(ThemeMode.WHITE)
        list.add(ThemeMode.GREEN)
        list.add(ThemeMode.BROWN)
        list.add(ThemeMode.COFFEE)
        list.add(ThemeMode.PINK)
        themeAdapter.refresh(list)
    }

    override fun getLayoutContent(): LayoutTSBinding = LayoutTSBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        b.appBarLayout.textViewToolbar.text = "主题切换"

        // With two columns, the five themes fill three rows, and the last row holds a single item.
        b.recyclerView.layoutManager = GridLayoutManager(this, 2)
        b.recyclerView.addItemDecoration(
            GridItemDecoration(
                1,
                2,
                DisplayUtil.dp2px(12f),
                true
            )
        )
        // The layout animation plays when the RecyclerView first lays out its items after the
        // adapter is attached.
        b.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
        b.recyclerView.adapter = themeAdapter
    }
}
