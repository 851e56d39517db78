/*
 * Shows a four-page swipeable walkthrough with a login button above it. The library asks the page
 * provider for each page's layout and for the views that shift while the page scrolls.
 * provideTutorialOptions hands the library the page count, colours, indicator style and that
 * provider. Once the view exists, the fragment registers itself for page changes, and each change
 * fades the shared description text and swaps in that page's string. Login clicks are throttled
 * before they open the login screen.
 */
package com.android.papershiftstempeluhr.ui.walkthrough.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.ui.login.LoginActivity
import com.android.papershiftstempeluhr.ui.walkthrough.RingIndicatorRenderer
import com.cleveroad.slidingtutorial.Direction
import com.cleveroad.slidingtutorial.IndicatorOptions
import com.cleveroad.slidingtutorial.OnTutorialPageChangeListener
import com.cleveroad.slidingtutorial.PageOptions
import com.cleveroad.slidingtutorial.TransformItem
import com.cleveroad.slidingtutorial.TutorialOptions
import com.cleveroad.slidingtutorial.TutorialPageOptionsProvider
import com.cleveroad.slidingtutorial.TutorialSupportFragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

class CustomTutorialSupportFragment : TutorialSupportFragment(),
        OnTutorialPageChangeListener {

    companion object {
        private const val TAG = "CustomTutorialSFragment"
        /**
         * Size of the default colour array, twice the real page count; every entry gets the same
         * colour.
         */
        private const val TOTAL_PAGES = 8
        /**
         * Number of distinct pages; the provider handles positions 0 to 3, and onPageChanged folds
         * scroll positions onto this range.
         */
        private const val ACTUAL_PAGES_COUNT = 4

        /**
         * 500 ms for each fade of the description; the lazy delegate builds the Duration on first
         * use.
         */
        private val ANIMATION_DURATION by lazy { 0.5.seconds }
        /**
         * Throttle window of 1000 ms for the login button.
         */
        private val WINDOW_DURATION by lazy { 1.seconds }
    }

    /**
     * Description view that sits outside the pager, looked up in onViewCreated; while it is null,
     * onPageChanged does nothing.
     */
    private var tvDescription: TextView? = null
    /**
     * Per-page colours given to the tutorial builder; a caller may assign them before onCreate,
     * otherwise onCreate fills them.
     */
    lateinit var pagesColors: IntArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps colours assigned from outside; only when the array is unset does it build
        // TOTAL_PAGES (8) copies of walkthrough_green.
        if (!this::pagesColors.isInitialized) {
            pagesColors = IntArray(TOTAL_PAGES) {
                ContextCompat.getColor(requireContext(), R.color.walkthrough_green)
            }
        }
    }

    /**
     * Maps a page position to its layout and to the views that shift while that page scrolls; any
     * position outside 0 to 3 throws IllegalArgumentException.
     */
    private val mTutorialPageOptionsProvider = object : TutorialPageOptionsProvider {
        override fun provide(position: Int): PageOptions {
            val layoutResId: Int
            val transformItems: Array<TransformItem>

            when (position) {
                0 -> {
                    layoutResId = R.layout.walkthrough_first_fragment
                    // Each item names a view in the page layout, its shift direction and a shift
                    // coefficient: 0.1 for the title and description, 0.2 to 0.4 for the images.
                    transformItems = arrayOf(
                            TransformItem.create(R.id.tv_walkthrough_first_fragment_title,
                                    Direction.LEFT_TO_RIGHT, 0.1f),
                            TransformItem.create(R.id.tv_walkthrough_first_fragment_description,
                                    Direction.LEFT_TO_RIGHT, 0.1f),
                            TransformItem.create(R.id.iv_fragment_image, Direction.LEFT_TO_RIGHT,
                                    0.2f),
                            TransformItem.create(R.id.iv_walkthrough_first_fragment_image1,
                                    Direction.LEFT_TO_RIGHT, 0.4f))
                }
                1 -> {
                    layoutResId = R.layout.walkthrough_second_fragment
                    // Unlike the text, the image on this page shifts right to left.
                    transformItems = arrayOf(
                            TransformItem.create(R.id.tv_walkthrough_second_fragment_title,
                                    Direction.LEFT_TO_RIGHT, 0.1f),
                            TransformItem.create(R.id.tv_walkthrough_second_fragment_description,
                                    Direction.LEFT_TO_RIGHT, 0.1f),
                            TransformItem.create(R.id.giv_walkthrough_second_fragment_image1,
                                    Direction.RIGHT_TO_LEFT, 0.2f))
                }
                2 -> {
                    layoutResId = R.layout.walkthrough_third_fragment
                    transformItems = arrayOf(
                            TransformItem.create(R.id.tv_walkthrough_third_fragment_title,
                                    Direction.LEFT_TO_RIGHT, 0.1f),
                            TransformItem.create(R.id.tv_walkthrough_third_fragment_description,
                                    Direction.LEFT_TO_RIGHT, 0.1f),
                            TransformItem.create(R.id.iv_fragment_image, Direction.RIGHT_TO_LEFT,
                                    0.2f),
                            TransformItem.create(R.id.giv_walkthrough_third_fragment_image1,
                                    Direction.RIGHT_TO_LEFT, 0.3f))
                }
                3 -> {
                    layoutResId = R.layout.walkthrough_fourth_fragment
                    transformItems = arrayOf(
                            TransformItem.create(R.id.tv_walkthrough_fourth_fragment_title,
                                    Direction.LEFT_TO_RIGHT, 0.1f),
                            TransformItem.create(R.id.tv_walkthrough_fourth_fragment_description,
                                    Direction.LEFT_TO_RIGHT, 0.1f),
                            TransformItem.create(R.id.giv_walkthrough_fourth_fragment_image1,
                                    Direction.RIGHT_TO_LEFT, 0.2f))
                }
                else -> throw IllegalArgumentException("Unknown position: $position")
            }

            // The position also serves as the page index in PageOptions; the array is spread into
            // the varargs parameter.
            return PageOptions.create(layoutResId, position, *transformItems)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loginBtn = view.findViewById<Button>(R.id.btn_walkthrough_login)
        tvDescription = view.findViewById(R.id.tv_custom_tutorial_layout_description)

        // throttleFirst passes the first click and drops the rest until 1000 ms have passed, so a
        // quick double tap starts LoginActivity only once.
        RxView.clicks(loginBtn)
                .throttleFirst(WINDOW_DURATION.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                .subscribe { v ->
                    startActivity(Intent(context, LoginActivity::class.java))
                }
        // Registered after the description view is found, so page changes can update it.
        addOnTutorialPageChangeListener(this)
    }

    /**
     * The base fragment calls this to set up the pager; it reads pagesColors, which onCreate fills
     * when no caller did.
     */
    override fun provideTutorialOptions(): TutorialOptions {
        // Indicator elements use the ring renderer and are white both idle and selected, with size
        // and spacing taken from dimension resources.
        val tutorialOptions = newTutorialOptionsBuilder(requireContext())
                .setUseInfiniteScroll(false)
                .setPagesColors(pagesColors)
                .setPagesCount(ACTUAL_PAGES_COUNT)
                .setTutorialPageProvider(mTutorialPageOptionsProvider)
                .setUseInfiniteScroll(true)
                .setIndicatorOptions(
                        IndicatorOptions.newBuilder(requireContext())
                                .setElementSizeRes(R.dimen.indicator_size)
                                .setElementSpacingRes(R.dimen.indicator_spacing)
                                .setElementColorRes(android.R.color.white)
                                .setSelectedElementColor(Color.WHITE)
                                .setRenderer(RingIndicatorRenderer.create())
                                .build())
                .build()
        return tutorialOptions
    }

    override fun getLayoutResId(): Int {
        return R.layout.custom_tutorial_layout
    }

    override fun getViewPagerResId(): Int {
        return R.id.viewPager
    }

    /**
     * Example: position 5 gives 5 % 4 = 1, so the step 2 description is shown.
     */
    override fun onPageChanged(position: Int) {
        // With infinite scroll the positions repeat, so map them onto the real pages
        val actualPagePosition = position % ACTUAL_PAGES_COUNT

        if (tvDescription != null) {
            // Fade-out, text swap and fade-in start one right after another on the same view, and
            // each fade lasts 500 ms.
            var yoyo = YoYo.with(Techniques.FadeOut)
            yoyo.duration(ANIMATION_DURATION.inWholeMilliseconds).playOn(tvDescription);

            when (actualPagePosition) {
                0 -> tvDescription?.setText(R.string.walk_through_step1_description)
                1 -> tvDescription?.setText(R.string.walk_through_step2_description)
                2 -> tvDescription?.setText(R.string.walk_through_step3_description)
                3 -> tvDescription?.setText(R.string.walk_through_step4_description)
                else -> Log.i(TAG, "onPageChanged: Empty fragment is visible")
            }

            yoyo = YoYo.with(Techniques.FadeIn)
            yoyo.duration(ANIMATION_DURATION.inWholeMilliseconds).playOn(tvDescription)
        }
    }
}
