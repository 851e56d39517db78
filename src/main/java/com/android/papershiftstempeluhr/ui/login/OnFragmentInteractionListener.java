/*
 * Callback a host implements to receive a Uri from a fragment.
 */
package com.android.papershiftstempeluhr.ui.login;

import android.net.Uri;

public interface OnFragmentInteractionListener {

	void onFragmentInteraction(Uri uri);
}
