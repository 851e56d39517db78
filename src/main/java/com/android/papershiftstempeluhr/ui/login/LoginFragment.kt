/*
 * Runs the login screen. It sends the typed email and password to the network service and, on
 * success, stores the session, admin, employee and enterprise data locally before telling the
 * hosting activity through OnFragmentInteractionListener. onCreateView binds views with
 * ButterKnife, injects dependencies through a Dagger component and registers on the Otto bus, and
 * onDestroyView undoes all three. loginCall chains the login request, a local admin lookup by psid
 * and an enterprise fetch. Its onNext starts persistEmployee and persistAdminAndEnterpriseData,
 * and every chain goes into one CompositeSubscription, so destroying the view cancels pending
 * work.
 */
package com.android.papershiftstempeluhr.ui.login

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.android.papershiftstempeluhr.BuildConfig
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.api.LanvitixNetworkService
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.db.AdminDao
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.db.EnterpriseDao
import com.android.papershiftstempeluhr.db.LocationDao
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.exception.ServerException
import com.android.papershiftstempeluhr.model.Admin
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.Enterprise
import com.android.papershiftstempeluhr.model.LoginResponse
import com.android.papershiftstempeluhr.ui.events.CloseDialogEvent
import com.android.papershiftstempeluhr.ui.events.ShowLocationSelectionDialogEvent
import com.android.papershiftstempeluhr.ui.login.viewmodel.HiddenDialogHelper
import com.android.papershiftstempeluhr.util.AppPreferences
import com.android.papershiftstempeluhr.util.Constants
import com.android.papershiftstempeluhr.util.RxJavaUtil
import com.google.android.material.textfield.TextInputLayout
import com.lanvitix.shared.utility.analytics.analytics
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import com.lanvitix.shared.utility.utils.AnalyticsEvent
import com.lanvitix.shared.utility.utils.loginDoneButtonListener
import com.lanvitix.uicomponents.shared.utils.CustomTabUtils
import com.lanvitix.uicomponents.shared.utils.showToastMessage
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import com.squareup.otto.Bus

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

import rx.Observable
import rx.Subscriber
import rx.exceptions.OnErrorNotImplementedException
import rx.subscriptions.CompositeSubscription

class LoginFragment : Fragment() {
    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var lanvitixNetworkService: LanvitixNetworkService

    @Inject
    lateinit var adminDao: AdminDao

    @Inject
    lateinit var locationDao: LocationDao

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var enterpriseDao: EnterpriseDao

    @Inject
    lateinit var employeeDao: EmployeeDao

    /**
     * Set by ButterKnife.bind in onCreateView and released by unbinder.unbind in onDestroyView, so
     * these views are only valid between those two calls.
     */
    @BindView(R.id.login_fragment_email_edt_layout)
    lateinit var emailEdtLayout: TextInputLayout

    @BindView(R.id.login_fragment_email_edt)
    lateinit var emailEdt: EditText

    @BindView(R.id.login_fragment_password_edt_layout)
    lateinit var passwordEdtLayout: TextInputLayout

    @BindView(R.id.login_fragment_password_edt)
    lateinit var passwordEdt: EditText

    @BindView(R.id.login_fragment_login_button)
    lateinit var loginButton: Button

    @BindView(R.id.login_fragment_register_button)
    lateinit var registerButton: Button

    @BindView(R.id.tv_login_fragment_agb)
    lateinit var tvAgb: TextView

    @BindView(R.id.tv_login_fragment_forgot_password)
    lateinit var tvForgetPassword: TextView

    @BindView(R.id.tv_login_fragment_skip_login)
    lateinit var tvSkip: TextView

    @BindView(R.id.login_fragment_change_server_url_btn)
    lateinit var changeServerUrlButton: Button

    /**
     * Set in onAttach, which throws IllegalArgumentException when the attaching context does not
     * implement the interface.
     */
    lateinit var listener: OnFragmentInteractionListener
    lateinit var unbinder: Unbinder
    /**
     * Outlives a single view: onDestroyView unsubscribes it, and in RxJava 1 an unsubscribed
     * CompositeSubscription immediately unsubscribes anything added later, so onCreateView passes
     * an existing instance through RxJavaUtil before reuse.
     */
    lateinit var subscriptions: CompositeSubscription
    /**
     * Recreated on every onCreateView and not cancelable by the user, so only the code paths that
     * call dismiss can close it.
     */
    lateinit var alertDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.login_fragment_layout, container, false).also {
            unbinder = ButterKnife.bind(this, it)
            // The isInitialized check is needed because reading an unset lateinit property throws;
            // the first view creation always takes the CompositeSubscription branch.
            subscriptions = if (!this::subscriptions.isInitialized) {
                CompositeSubscription()
            } else {
                RxJavaUtil.getNewCompositeSubIfUnsubscribed(subscriptions)
            }
            alertDialog = ProgressDialog(activity).apply {
                setMessage(resources.getString(R.string.loading_login))
                setCancelable(false)
            }
        }

        // Must run before bus.register and before any click handler or login call, since those use
        // the injected fields.
        DaggerActivityComponent.builder()
            .baseComponent((requireActivity().application as ClockApp).appComponent)
            .activityModule(ActivityModule(activity))
            .build()
            .inject(this)

        // Balanced by bus.unregister in onDestroyView, so each created view registers exactly
        // once.
        bus.register(this)

        val logo = view.findViewById<ImageView>(R.id.login_fragment_logo)
        // Fades the logo in over FADE_IN_DURATION with a decelerating curve.
        val fadeIn = AlphaAnimation(0.0f, 2.0f).apply { setInterpolator(DecelerateInterpolator()) }
        // 2.5 seconds converts to 2500 milliseconds here.
        fadeIn.setDuration(FADE_IN_DURATION.toLong(DurationUnit.MILLISECONDS))
        val animationSet = AnimationSet(false).apply { addAnimation(fadeIn)}
        logo.setAnimation(animationSet)
        initializeChangeUrlButton()


        // Runs every time this view is created, whether or not a login follows.
        AppPreferences.userAlreadyInformedAboutQuickStartTimeTracking = true
        // The password field's editor action gets the result of performLogin(), the same function
        // the login button invokes.
        passwordEdt.setOnEditorActionListener(loginDoneButtonListener(performLogin()))

        return view
    }

    private fun initializeChangeUrlButton() {
        // On "production" builds the button keeps its layout visibility and gets no click
        // listener; every other environment shows it and wires it to the URL dialog.
        if (BuildConfig.ENVIRONMENT == "production") return
        if (BuildConfig.ENVIRONMENT != "production") {
            changeServerUrlButton.visibility = View.VISIBLE
            changeServerUrlButton.setOnClickListener { openDialogForChangeURL() }
        }
    }

    private fun openDialogForChangeURL() {
        // requireContext throws if the fragment is detached, which cannot happen while its button
        // is clickable.
        HiddenDialogHelper.getInstance().showChangeUrlDialog(requireContext(), sharedPreferencesManager)
    }


    override fun onResume() {
        super.onResume()
        InstabugHelper.logDebug("onResume " + javaClass.name)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw IllegalArgumentException("$context must implement OnFragmentInteractionListener")
        }
    }

    @OnClick(R.id.login_fragment_login_button)
    fun login() {
        // performLogin() returns a function, and invoke runs it.
        performLogin().invoke()
    }

    @OnClick(R.id.login_fragment_register_button)
    fun goToSignUp() {
        analytics?.logEvent(AnalyticsEvent.Authentication.Action.register)
        listener.onSignUpClick()
    }

    @OnClick(R.id.tv_login_fragment_agb)
    fun onClickTermsAndConditionsLink() {
        analytics?.logEvent(AnalyticsEvent.Authentication.Action.terms)
        CustomTabUtils.launchUrl(
            Constants.termsUrlString(Locale.getDefault().language),
            requireView()
        )
    }

    @OnClick(R.id.tv_login_fragment_skip_login)
    fun skipLogin() {
        analytics?.logEvent(AnalyticsEvent.Authentication.Action.skipLogin)
        // The Intercom registration and the activity flag are set before the listener is notified.
        // The cast yields null only when detached; an attached activity of another type throws
        // ClassCastException.
        Intercom.client().registerUnidentifiedUser()
        (activity as LoginActivity?)?.isSkipLoginClicked = true
        listener.onSkipClick()
    }

    @OnClick(R.id.tv_login_fragment_forgot_password)
    fun moveToForgetPassword() {
        analytics?.logEvent(AnalyticsEvent.Authentication.Action.forgotPassword)
        // Uses the shared library's Constants rather than the app's util Constants used for the
        // terms link; the language is the default locale's code, e.g. "de".
        CustomTabUtils.launchUrl(
            com.lanvitix.shared.utility.common.Constants.forgotPasswordUrlString(Locale.getDefault().language),
            requireView()
        )
    }

    /**
     * Reads both fields and chains login, admin lookup and enterprise fetch. Errors end in field
     * errors or toasts, and success hands off to the persistence helpers.
     */
    fun loginCall() {
        // Keeps the login response because the first flatMap replaces it in the stream with the
        // stored admin, while later steps still need its session key and admin.
        var loginResponseTemp : LoginResponse? = null
        val username = emailEdt.getText().toString().trim { it <= ' ' }.replace(" ", "")
        val password = passwordEdt.getText().toString()

        val observable = lanvitixNetworkService.login(username, password)
            .flatMap { loginResponse ->
                loginResponseTemp = loginResponse
                // If the response has no admin, !! throws NullPointerException, which reaches
                // onError and falls through to the generic retry toast.
                adminDao.getAdminByPsid(loginResponse.admin!!.psid)
            }

        subscriptions.add(
            observable

                .flatMap { admin ->
                    if (admin.sessionKey == null) {
                        sharedPreferencesManager.saveSessionKey(loginResponseTemp?.sessionKey)
                    } else {
                        sharedPreferencesManager.saveSessionKey(admin.sessionKey)
                    }
                    // Sets the admin flag from the response; updateAdminObservable may later
                    // overwrite it with false.
                    sharedPreferencesManager.setIsAdmin(loginResponseTemp?.admin?.isAdmin)
                    // The enterprise request starts only after the session key is saved.
                    lanvitixNetworkService.getEnterprise()
                }
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(object : Subscriber<Enterprise>() {
                    override fun onError(e: Throwable) {
                        alertDialog.dismiss()
                        // Rethrowing lets the catch clauses dispatch on the error type;
                        // ServerException and IOException are matched before the catch-all
                        // Throwable.
                        try {
                            throw e
                        } catch (e1: ServerException) {
                            // A server error without a message gets the generic retry toast, and
                            // the rest of the handler is skipped.
                            if (e1.serverErrorMsg == null) {
                                showToast(getString(R.string.please_try_again))
                                return
                            }
                            // Server messages are matched by substring, so "User not found." marks
                            // the email field and "Wrong password." the password field; any other
                            // text is shown as it is.
                            if (e1.serverErrorMsg!!.contains("User not found.")) {
                                emailEdtLayout.setError(getString(R.string.email_error))
                                showToast(getString(R.string.email_error))
                            } else if (e1.serverErrorMsg!!.contains("Wrong password.")) {
                                passwordEdtLayout.setError(getString(R.string.pass_error))
                                showToast(getString(R.string.pass_error))
                            } else {
                                showToast(e1.serverErrorMsg!!)
                            }
                        } catch (e1: IOException) {
                            showToast(getString(R.string.error_network))
                        } catch (e1: Throwable) {
                            showToast(getString(R.string.please_try_again))
                        }
                    }

                    override fun onNext(enterprise: Enterprise?) {
                        if (enterprise != null) {
                            // Moves the server id into psid and sets id to 0; for example, server
                            // id 42 becomes psid 42, id 0.
                            enterprise.psid = enterprise.id
                            enterprise.id = 0
                            val admin = loginResponseTemp?.admin
                            if (admin != null) {
                                // Copies the response's session key onto the admin object that
                                // persistAdminAndEnterpriseData later stores.
                                admin.sessionKey = loginResponseTemp?.sessionKey

                                // Intercom and Segment both identify the user by the admin's psid
                                // as a string.
                                val registration = Registration.create().withUserId(
                                    admin.psid.toString()
                                )
                                Intercom.client().registerIdentifiedUser(registration)

                                val analytics = Analytics.with(activity);
                                analytics.identify(admin.psid.toString(), Traits().putName(admin.username), null);
                                // This second identify call carries only the email trait, so
                                // Segment attaches it to the user id set on the line above.
                                analytics.identify(Traits().putEmail(admin.email))

                                // Builds the local employee record for the logged-in admin,
                                // copying its identity fields and marking it as in location.
                                val employee = Employee()
                                employee.psid = admin.psid
                                employee.id = admin.id
                                employee.username = admin.username
                                employee.email = admin.email
                                employee.enterpriseId = admin.enterpriseId
                                employee.isInLocation = true
                                employee.createdAt = admin.createdAt
                                if (admin.subscription != null) {
                                    employee.subscription = admin.subscription
                                }
                                if (admin.pin != null && admin.pin != null) {
                                    employee.pin = admin.pin
                                }

                                // persistEmployee and persistAdminAndEnterpriseData run as
                                // separate subscriptions, so their completion order is not fixed.
                                persistEmployee(employee)
                                sharedPreferencesManager.saveCurrentAdmin(employee)
                                // Saves the password by reading the field again at this point, not
                                // the value captured when the request started.
                                sharedPreferencesManager.saveAdminLanvitixCloudPassword(
                                    passwordEdt.text.toString()
                                )

                                persistAdminAndEnterpriseData(admin, enterprise)
                                // Dismisses the dialog while the admin and enterprise writes are
                                // still running; a null enterprise or admin skips this branch
                                // entirely.
                                alertDialog.dismiss()
                            }
                        }
                    }

                    override fun onCompleted() {

                    }
                })
        )
    }

    /**
     * merge completes only after both the admin and enterprise observables complete; only then are
     * the dialog events posted and onLoginSuccess called.
     */
    private fun persistAdminAndEnterpriseData(admin: Admin, enterprise: Enterprise) {
        subscriptions.add(
            Observable.merge(updateAdminObservable(admin), updateEnterpriseObservable(enterprise))
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(object : Subscriber<Long>() {
                    override fun onCompleted() {
                        bus.post(CloseDialogEvent())
                        bus.post(ShowLocationSelectionDialogEvent())
                        listener.onLoginSuccess()
                    }

                    override fun onError(e: Throwable) {
                        alertDialog.dismiss()
                        // Dismisses the dialog, then rethrows the error wrapped in
                        // OnErrorNotImplementedException.
                        throw OnErrorNotImplementedException(e)
                    }

                    override fun onNext(aLong: Long?) {

                    }
                })
        )
    }

    /**
     * The preferences are written as soon as this method is called, before the returned observable
     * is subscribed.
     */
    private fun updateEnterpriseObservable(cloudEnterprise: Enterprise): Observable<Long> {
        sharedPreferencesManager.saveCurrentEnterprisePsid(cloudEnterprise.psid)
        sharedPreferencesManager.saveCurrentEnterprisedName(cloudEnterprise.name)
        // first() takes one lookup result and throws NoSuchElementException if the lookup emits
        // nothing. id 0 means no local row, so the enterprise is created; otherwise 1L is emitted.
        return enterpriseDao.getEnterpriseByPsid(cloudEnterprise.psid).first()
            .flatMap { enterprise ->
                if (enterprise.id == 0L) {
                    enterpriseDao.createEnterpriseFromCloud(cloudEnterprise)
                } else {
                    Observable.just(1L)
                }
            }
    }

    private fun updateAdminObservable(cloudAdmin: Admin): Observable<Long> {
        sharedPreferencesManager.saveCurrentAdminPsid(cloudAdmin.psid)
        sharedPreferencesManager.saveCurrentAdminName(cloudAdmin.username)
        sharedPreferencesManager.saveCurrentAdminEmail(cloudAdmin.email)
        // maxUsers is stored, even when null, if a subscription exists and maxUsers is not 0. With
        // no subscription, or maxUsers 0, the admin flag is forced to false and Intercom
        // registration repeats.
        if (cloudAdmin.subscription != null && (cloudAdmin.subscription!!.maxUsers == null || cloudAdmin.subscription!!.maxUsers != 0)) {
            sharedPreferencesManager.maxUsers = cloudAdmin.subscription!!.maxUsers
        } else {
            sharedPreferencesManager.setIsAdmin(false)
            val registration = Registration.create().withUserId(
                cloudAdmin.psid.toString()
            )
            Intercom.client().registerIdentifiedUser(registration)
        }
        // Stores maxUsers and enforcePayment again, but only when the admin has no local row (id
        // 0) and is created here; an existing admin just emits 1L.
        return adminDao.getAdminByPsid(cloudAdmin.psid).first()
            .flatMap { admin ->
                if (admin!!.id == 0L) {
                    if (cloudAdmin.subscription != null) {
                        if (cloudAdmin.subscription!!.maxUsers == null || cloudAdmin.subscription!!.maxUsers != 0) {
                            sharedPreferencesManager.maxUsers = cloudAdmin.subscription!!.maxUsers
                        }
                        sharedPreferencesManager.enforcePayment =
                            cloudAdmin.subscription!!.enforcePayment
                    }
                    adminDao.createAdminFromCloud(cloudAdmin)
                } else {
                    Observable.just(1L)
                }
            }
    }

    /**
     * Saves the employee. On success the returned row id is written back to the object and saved
     * as the current employee.
     */
    private fun persistEmployee(employee: Employee) {
        subscriptions.add(
            updateEmployeeObservable(employee)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(object : Subscriber<Long?>() {
                    override fun onNext(id: Long?) {
                        employee.id = id!!
                        sharedPreferencesManager.saveCurrentEmployee(employee)
                    }

                    override fun onError(e: Throwable) {

                        // Errors whose message contains "UNIQUE constraint" show the retry toast;
                        // all other errors are rethrown wrapped.
                        if (e.message != "UNIQUE constraint failed: employee.email (code 2067 SQLITE_CONSTRAINT_UNIQUE)" &&
                            !e.message!!.contains("UNIQUE constraint")
                        ) {
                            throw OnErrorNotImplementedException(e)
                        } else {
                            showToast(getString(R.string.please_try_again))
                        }
                    }

                    override fun onCompleted() {
                        // Do nothing
                    }
                })
        )
    }

    private fun updateEmployeeObservable(cloudEmployee: Employee): Observable<Long> {
        return employeeDao.getEmployeeByPsid(cloudEmployee.psid).first()
            .flatMap { employee ->
                cloudEmployee.synced = 2
                if (employee.id == 0L) {
                    // An existing row's id is reused, so a second login for the same psid creates
                    // no new employee row.
                    Observable.just(employeeDao.create(cloudEmployee))
                } else {
                    Observable.just(employee.id)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
        bus.unregister(this)
        // Cancels pending login and persistence chains, so their callbacks no longer touch the
        // unbound views.
        RxJavaUtil.unsubscribeIfNotNull(subscriptions)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses only the dialog created by the most recent onCreateView.
        alertDialog.dismiss()
    }

    interface OnFragmentInteractionListener {
        fun onLoginSuccess()
        fun onSignUpClick()
        fun onSkipClick()
    }

    private fun showToast(message: String) {
        // The message is dropped when the fragment is detached or not visible.
        if (activity != null && isVisible) requireActivity().showToastMessage(message)
    }

    companion object {
        val FADE_IN_DURATION = 2.5.seconds

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
