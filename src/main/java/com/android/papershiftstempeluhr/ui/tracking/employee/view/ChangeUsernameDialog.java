/*
 * Dialog that renames the current employee. On save with non-blank text, it updates the Employee
 * held in the shared LiveData and copies the text into the passed TextView. It also stores the
 * trimmed name as the current admin name in preferences and writes it to the offline employee with
 * id 1 through EmployeeDao. The dialog closes once that write emits or fails; cancel closes it at
 * once.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.model.Employee;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;

import rx.Subscriber;

public class ChangeUsernameDialog extends Dialog  implements View.OnClickListener {

    private TextView cancel,save;
    private EditText username;
    private Employee employee;
    private MutableLiveData<Employee> employeeLiveData;
    /**
     * Label outside the dialog that receives the new name on save.
     */
    private TextView textView;
    private SharedPreferencesManager sharedPreferencesManager;
    private EmployeeDao employeeDao;


    public ChangeUsernameDialog(Context context,TextView auth, MutableLiveData<Employee> employeeLiveData,SharedPreferencesManager sharedPreferencesManager,EmployeeDao employeeDao) {
        super(context);
        setContentView(R.layout.dialog_change_username);
        this.setCancelable(true);
        // Clears the window background so only the layout's own background shows around the
        // content.
        this.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        cancel=(TextView)this.findViewById(R.id.change_name_button_cancel);
        cancel.setOnClickListener(this);

        save=(TextView)this.findViewById(R.id.change_name_button_save);
        save.setOnClickListener(this);

        username=(EditText)this.findViewById(R.id.change_name_text_edit);
        this.employeeLiveData=employeeLiveData;
        this.textView=auth;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.employeeDao = employeeDao;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.change_name_button_cancel:
                this.dismiss();
                break;
            case R.id.change_name_button_save:
                // Whitespace-only input counts as empty, e.g. "  " trims to length 0. It gets an
                // inline error and the dialog stays open.
                if (username.getText().toString().trim().length() > 0) {
                    // Mutates the current LiveData value in place and sets it again so observers
                    // are notified; getValue must be non-null here.
                    Employee employee1 =employeeLiveData.getValue();
                    // The Employee and the TextView get the untrimmed text, while preferences and
                    // the database get the trimmed text.
                    employee1.setUsername(username.getText().toString());
                    employeeLiveData.setValue(employee1);
                    textView.setText(username.getText().toString());
                    sharedPreferencesManager.saveCurrentAdminName(username.getText().toString().trim());
                    saveEmployee(username.getText().toString().trim());
                } else {
                    username.setError("Please enter a valid username");
                }
                break;
        }
    }

    private void saveEmployee(String name){
        // No schedulers are applied here, so the update runs on the subscribing thread unless the
        // DAO's observable chooses its own.
        employeeDao.updateOfflineEmployee(name, 1)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The LiveData, label and preferences changes made before the write are
                        // kept even when it fails.
                        ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext().getString(R.string.cannot_save_employee));
                        dismiss();
                    }

                    @Override
                    public void onNext(Integer number) {
                        dismiss();
                    }
                });
    }
}
