/*
 * Applies the user's saved theme, then styles an optional collapsing toolbar area and layers two
 * full-screen overlays over the content. onCreate picks the theme before calling super, then looks
 * up toolbar, app bar and title views by id. Any view missing from a subclass layout stays null,
 * which is why every step on these views is null-safe. Colours are chosen once from night mode or
 * the theme, and an AppBarLayout listener swaps title visibility and, for the white theme, icon
 * tint as the bar expands and collapses.
 */
package com.branoto.zyydt.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branoto.base.activity.BaseDataActivity
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.utils.AppBarStateChangeListener
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp
import com.branoto.zyydt.widget.FmView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar

/**
 * 所有Activity基类
 *
 */
abstract class BaseActivity<B : ViewDataBinding> : BaseDataActivity<B>() {

    /**
     * Full-screen overlay that tints the window when eye care is on. It stays null until onCreate
     * adds it, so setUserEyeCare does nothing before that.
     */
    private var frameLayout: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, because views inflated afterwards read
        // their attributes from the active theme. The returned mode also drives the colouring
        // below.
        var themeMode = setTheme()
        super.onCreate(savedInstanceState)

        val imageViewToolbar: ImageView? =
            findViewById(R.id.imageViewToolbar)
        val materialToolbar: MaterialToolbar? =
            findViewById(R.id.materialToolbar)
        val textViewToolbar: TextView? =
            findViewById(R.id.textViewToolbar)
        val appBarLayout: AppBarLayout? =
            findViewById(R.id.appBarLayout)
        val collapsingToolbarLayout: CollapsingToolbarLayout? =
            findViewById(R.id.collapsingToolbarLayout)
        val imageButtonCollection =
            findViewById<ImageButton>(R.id.imageButtonCollection)
        val textViewEnd = findViewById<TextView>(R.id.textViewEnd)

        materialToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        materialToolbar?.setNavigationIcon(R.drawable.ic_back_24)
        materialToolbar?.let {
            // When enabled, the toolbar grows by the status bar height and pads its content down
            // by the same amount. For example, a 24px status bar and a 56px action bar give an
            // 80px toolbar with 24px top padding.
            if (isTopStatusBarHeight()) {
                val layoutParams = it.layoutParams
                layoutParams.height = DisplayUtil.statusBarHeight +
                        ThemeUtil.getDimensionPixelSize(this, R.attr.actionBarSize)
                it.layoutParams = layoutParams
                it.setPadding(0, DisplayUtil.statusBarHeight, 0, 0)
            }
        }
        // Resets the status bar to false first, so only the white-theme branch below switches it
        // to true.
        StatusBarUtil.setStatusBarNight(this, false)
        // Night mode is checked first, so it wins over the white theme. Every other theme falls
        // into the last branch, with white foreground and a primary-coloured scrim.
        when {
            StatusBarUtil.isNightMode(this) -> {
                imageViewToolbar?.setBackgroundColor(Color.BLACK)
                materialToolbar?.setNavigationIconTint(Color.WHITE)
                textViewToolbar?.setTextColor(Color.WHITE)
                textViewEnd?.setTextColor(Color.WHITE)
            }
            themeMode == ThemeMode.WHITE -> {
                StatusBarUtil.setStatusBarNight(this, true)
                materialToolbar?.setNavigationIconTint(Color.BLACK)
                imageViewToolbar?.setBackgroundColor(Color.WHITE)
                textViewToolbar?.setTextColor(Color.BLACK)
                textViewEnd?.setTextColor(ThemeUtil.getColor(this, R.attr.colorPrimary))
                collapsingToolbarLayout?.setContentScrimColor(Color.WHITE)
            }
            else -> {
                materialToolbar?.setNavigationIconTint(Color.WHITE)
                textViewToolbar?.setTextColor(Color.WHITE)
                textViewEnd?.setTextColor(Color.WHITE)
                collapsingToolbarLayout?.setContentScrimColor(
                    ThemeUtil.getColor(
                        this,
                        R.attr.colorPrimary
                    )
                )
            }
        }

        // Only the COLLAPSED state shows the toolbar title and enables the collection button.
        // EXPANDED and every other state hide and disable them, so a half-scrolled bar behaves as
        // expanded.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        if (themeMode == ThemeMode.WHITE) {
                            StatusBarUtil.setStatusBarNight(this@BaseActivity, false)
                            materialToolbar?.setNavigationIconTint(Color.WHITE)
                        }
                        textViewToolbar?.alpha = 0f
                        imageButtonCollection?.alpha = 0f
                        imageButtonCollection?.isEnabled = false
                    }
                    State.COLLAPSED -> {
                        if (themeMode == ThemeMode.WHITE) {
                            StatusBarUtil.setStatusBarNight(this@BaseActivity, true)
                            materialToolbar?.setNavigationIconTint(Color.BLACK)
                        }
                        textViewToolbar?.alpha = 1f
                        imageButtonCollection?.alpha = 1f
                        imageButtonCollection?.isEnabled = true
                    }
                    else -> {
                        if (themeMode == ThemeMode.WHITE) {
                            StatusBarUtil.setStatusBarNight(this@BaseActivity, false)
                            materialToolbar?.setNavigationIconTint(Color.WHITE)
                        }
                        textViewToolbar?.alpha = 0f
                        imageButtonCollection?.alpha = 0f
                        imageButtonCollection?.isEnabled = false
                    }
                }
            }
        })

        // The eye-care layer is added before FmView, so FmView is drawn above the tint.
        frameLayout = FrameLayout(this)
        addContentView(
            frameLayout, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        setUserEyeCare()

        val color = ThemeUtil.getColor(this, R.attr.colorPrimary)
        // Passing the primary colour twice gives the refresh spinner a single colour.
        findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)?.setColorSchemeColors(
            color,
            color
        )
        addFmView()

    }

    open fun setTheme(): ThemeMode {
        // Any stored mode other than the four listed, WHITE included, falls back to the white
        // style.
        val themeMode = UserSp.getTheme()
        when (themeMode) {
            ThemeMode.BROWN -> {
                setTheme(R.style.Theme_App_Brown)
            }
            ThemeMode.COFFEE -> {
                setTheme(R.style.Theme_App_Coffee)
            }
            ThemeMode.PINK -> {
                setTheme(R.style.Theme_App_Pink)
            }
            ThemeMode.GREEN -> {
                setTheme(R.style.Theme_App_Green)
            }
            else -> {
                setTheme(R.style.Theme_App_White)
            }
        }
        return themeMode
    }

    fun setUserEyeCare() {
        if (UserSp.isUserEyeCare()) {
            frameLayout?.setBackgroundColor(getFilterColor())
        } else {
            // Colour 0 is fully transparent, which clears a tint set by an earlier call.
            frameLayout?.setBackgroundColor(0)
        }
    }

    private fun getFilterColor(): Int {
        // With these constants p is 30/80 = 0.375, giving alpha 67, red 128, green 116 and blue 37
        // after truncation to Int.
        val f = 80 - 50
        val p: Float = f / 80.0f
        val a = (180.0f * p).toInt()
        val r = (200 - 190 * p).toInt()
        val g = (180.0f - 170 * p).toInt()
        val b = (60.0f - 60 * p).toInt()
        return Color.argb(a, r, g, b)
    }

    /**
     * Adds FmView as a full-screen layer above both the content and the eye-care layer. Subclasses
     * can override this to leave it out.
     */
    open fun addFmView() {
        addContentView(
            FmView(this), ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Defaults to true, so a subclass must override it to keep the toolbar at normal height
     * without status bar padding.
     */
    open fun isTopStatusBarHeight(): Boolean {
        return true
    }
}
