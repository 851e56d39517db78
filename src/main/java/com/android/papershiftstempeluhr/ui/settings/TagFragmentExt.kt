/*
 * Makes a tap anywhere on the tag item container open TagsActivity, using the fragment's context.
 */
package com.android.papershiftstempeluhr.ui.settings

import com.android.papershiftstempeluhr.ui.settings.view.TagFragment
import com.android.papershiftstempeluhr.ui.settings.view.TagsActivity

fun TagFragment.setupListeners() {
    binding.tagItemContainer.setOnClickListener {
        startActivity(TagsActivity.createIntent(context))
    }
}
