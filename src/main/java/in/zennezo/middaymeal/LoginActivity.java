/*
 * Signs a user in against the server, stores the returned user in a Session and opens the
 * dashboard, and also offers a password reset by email. Each server call shows a progress dialog
 * that its callback dismisses.
 */
package in.zennezo.middaymeal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import in.zennezo.middaymeal.Api.BaseApi;
import in.zennezo.middaymeal.Api.BaseCallBack;
import in.zennezo.middaymeal.Api.ForgetPasswordResponse;
import in.zennezo.middaymeal.Api.LogInResponse;
import in.zennezo.middaymeal.Core.BaseActivity;

public class LoginActivity extends BaseActivity {

    EditText txtUser, txtPassword;
    UIHelper uiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        txtUser = findViewById(R.id.txtUserNameLogin);
        txtPassword = findViewById(R.id.txtPasswordLogin);

        uiHelper = new UIHelper();
    }

    /**
     * Asks for an email in a dialog and, when the dialog completes, sends it to the
     * forgot-password call; the server's message is shown whatever the status.
     */
    public void OpenForgetLink(View view) {

        try {
            UIHelper.GetValidEmailFromDialog(this, "Forget Password", "Provide register email", new BaseCallBack() {
                @Override
                public void onComplete(boolean isDone, Object outData) {
                    if (isDone) {
                        final ProgressDialog pd = new ProgressDialog(LoginActivity.this);
                        pd.setMessage("Sending...");
                        pd.show();

                        String strEmail = (String) outData;

                        BaseApi.SendForgetPassword(LoginActivity.this, strEmail, new BaseCallBack() {
                            @Override
                            public void onComplete(boolean isDone, Object outData) {
                                if (isDone) {
                                    ForgetPasswordResponse forgetPasswordResponse = (ForgetPasswordResponse) outData;
                                    if (forgetPasswordResponse.getStatus() == 1) {
                                        Toast.makeText(LoginActivity.this, forgetPasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(LoginActivity.this, forgetPasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // Dismissed outside the isDone check, so the dialog closes on both
                                // outcomes.
                                pd.dismiss();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
            Log.e("", e.toString());
        }
    }

    /**
     * The user name is checked before the password; text made only of spaces counts as empty, but
     * the untrimmed values are what is sent.
     */
    public void LoginClick(View view) {

        String strUser = txtUser.getText().toString();
        String strPassword = txtPassword.getText().toString();

        try {

            if (strUser.trim().isEmpty()) {
                Toast.makeText(this, "Invalid user name", Toast.LENGTH_SHORT).show();
            } else if (strPassword.trim().isEmpty()) {
                Toast.makeText(this, "Invalid password", Toast.LENGTH_SHORT).show();
            } else {

                final ProgressDialog pd = new ProgressDialog(this);

                pd.setMessage("Validating login");
                pd.show();

                BaseApi.Login(this, strUser, strPassword, new BaseCallBack() {
                    @Override
                    public void onComplete(boolean isDone, Object outData) {
                        if (isDone) {
                            LogInResponse logInResponse = (LogInResponse) outData;

                            // Status 1 stores the first entry of the returned user list in the
                            // Session, then opens the dashboard with data set to "login" and
                            // finishes this screen so Back does not return to it.
                            if (logInResponse.getStatus() == 1) {

                                Session session = new Session(LoginActivity.this);
                                session.setUser(logInResponse.getUserData().get(0));

                                Intent intent = new Intent(LoginActivity.this, DashboardActivity.class);
                                intent.putExtra("data", "login");

                                startActivity(intent);

                                finish();

                            } else {
                                // A rejected login clears only the password, keeping the user name
                                // for the next try.
                                txtPassword.setText("");
                                Toast.makeText(LoginActivity.this, logInResponse.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                        // Runs for both isDone values, so the dialog closes once the callback
                        // fires.
                        pd.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
            Log.e("", e.toString());
        }
    }

}
