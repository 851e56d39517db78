/*
 * Hosts the walkthrough. Dagger injects the activity's view model, which is then bound into the
 * data-bound layout. Each time the activity is created, it puts a new tutorial fragment into the
 * container.
 */
package com.android.papershiftstempeluhr.ui.walkthrough.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.databinding.WalkthroughActivityLayoutBinding
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.ui.BaseActivity
import com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel
import javax.inject.Inject

class WalkthroughActivity : BaseActivity() {

    private var pagesColors: IntArray? = null
    private lateinit var fragmentManager: FragmentManager

    @Inject
    lateinit var walkthroughActivityViewModel: WalkthroughActivityViewModel
    private var binding: WalkthroughActivityLayoutBinding? = null

    override val contentLayoutId: Int
        get() = R.layout.walkthrough_activity_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagesColors = intArrayOf(ContextCompat.getColor(this, android.R.color.holo_green_dark))
        fragmentManager = supportFragmentManager
        // Runs on every onCreate, recreation included, so the container always receives a fresh
        // tutorial fragment.
        initializeTutorial()
    }

    /**
     * Inflates the layout through data binding and passes the injected view model to it as
     * walkthroughActivityVM.
     */
    override fun bindView() {
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        if (binding != null) {
            binding!!.walkthroughActivityVM = walkthroughActivityViewModel
        }
    }


    /**
     * Builds the activity component on top of the application's appComponent; the cast requires
     * the application to be a ClockApp.
     */
    override fun injectMembers() {
        DaggerActivityComponent.builder().baseComponent((this.application as ClockApp).appComponent)
                .activityModule(ActivityModule(this))
                .build()
                .inject(this)
    }

    /**
     * This screen reads no extras.
     */
    override fun initiateFromBundle(bundle: Bundle?) {
    }

    private fun initializeTutorial(): Int {
        // commit() schedules the replace and returns a back-stack id, which is negative here
        // because nothing is added to the back stack.
        return fragmentManager.beginTransaction().replace(R.id.container, CustomTutorialSupportFragment()).commit()
    }

}
