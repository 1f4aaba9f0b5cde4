/*
 * Runs the login screen: restores the saved user name and remember-me choice, records the push
 * token and sends a SelectByKey user request. On success the returned UserContract is stored in
 * ApplicationContext, credentials are saved if remember-me is on, and TransitActivity replaces
 * this screen. When the request brings no result, the service address switches between the
 * external and internal addresses from settings and the request is retried a limited number of
 * times. Login is refused until an address has been downloaded in settings, and also when the
 * stored push token differs from the current one.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.components.TEditText;
import com.cynorix.osysmobilereport.helpers.ResultHelper;
import com.cynorix.osysmobilereport.types.UserContract;
import com.cynorix.osysmobilereport.types.UserRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public class LoginActivity extends ActivityBase {

    ImageButton imgBtnSettings;
    ImageButton imgBtnRememberMe;
    TEditText txtUsername;
    TEditText txtPassword;
    ImageButton imgBtnLogin;


    String TokenId;


    /**
     * Counts retries after a request brings no result; it is reset on each login tap.
     */
    int controlSelect=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        imgBtnSettings = (ImageButton) findViewById(R.id.imgBtnSettings);
        imgBtnRememberMe = (ImageButton) findViewById(R.id.imgBtnRememberMe);
        txtUsername = (TEditText) findViewById(R.id.txtUsername);
        txtPassword = (TEditText) findViewById(R.id.txtPassword);
        imgBtnLogin = (ImageButton) findViewById(R.id.imgBtnLogin);

        txtUsername.setText(settings.getString("OsysUserName", ""));

        // Each time this screen is created, the stored user object and remember-me flag are
        // cleared, so only a new successful login with remember-me on writes them again.
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("UserObject", "");
        editor.putBoolean("IsRememberMe", false);
        editor.commit();

        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {

                // If any extra's value equals the package name, NotificationActivity is opened on
                // top; the login screen still finishes its setup.
                if (getIntent().getExtras().get(key).equals("com.cynorix.osysmobilereport")) {
                    Intent iNotification = new Intent(LoginActivity.this, NotificationActivity.class);
                    startActivity(iNotification);
                }

            }
        }

        TokenId = FirebaseInstanceId.getInstance().getToken();

        if (TokenId != null) {
            Log.d("TokenID", TokenId);
        }

        imgBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlSelect = 0;

                ApplicationContext.Instance.WebServiceAdress = settings.getString("ConnectionStringDefualt", null);
                // A missing CompanyId setting defaults to company 1.
                ApplicationContext.Instance.CompanyContract.CompanyId=Integer.parseInt(settings.getString("CompanyId", "1"));

                // An old token id is set in onCreate when the stored push token differs from the
                // current one, so such a mismatch blocks login in the same way a missing address
                // does.
                if (ApplicationContext.Instance.WebServiceAdress == null ||
                        ApplicationContext.Instance.User.OldToekId != null) {
                    showMessage("Lütfen Ayarlar Sayfasından Uygulama Ayarlarını İndirin");
                } else {

                    if (txtUsername.getText().toString().length() != 0)
                        setUsersInfo();
                    else
                        showMessage("Lütfen Kullanıcı Adını ve Şifreyi Boş Bırakmayın");

                }

            }
        });

        imgBtnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iSettings = new Intent(LoginActivity.this, SettingsActivity.class);
                startActivity(iSettings);
            }
        });


        imgBtnRememberMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                SharedPreferences.Editor editor = settings.edit();

                // The button's tag holds the checkbox state as "0" or "1" and is saved so the next
                // launch restores it.
                if (imgBtnRememberMe.getTag().equals("0")) {
                    imgBtnRememberMe.setTag("1");
                    imgBtnRememberMe.setImageResource(R.drawable.lgn_chck_active);
                    editor.putString("btnRememberTag", "1");
                } else {
                    imgBtnRememberMe.setTag("0");
                    imgBtnRememberMe.setImageResource(R.drawable.lgn_chck_passive);
                    editor.putString("btnRememberTag", "0");
                }
                editor.commit();
            }
        });

        // Starts unchecked; the saved tag below can then switch it on.
        imgBtnRememberMe.setTag("0");

        String userName = settings.getString("OsysUserName", null);
        if (userName != null) {
            txtUsername.setText(userName);
        }

        String rememberTag = settings.getString("btnRememberTag", null);
        if (rememberTag != null) {
            if (rememberTag.equals("1")) {
                imgBtnRememberMe.setTag("1");
                imgBtnRememberMe.setImageResource(R.drawable.lgn_chck_active);
            } else {
                imgBtnRememberMe.setTag("0");
                imgBtnRememberMe.setImageResource(R.drawable.lgn_chck_passive);
            }
        }


        if (txtUsername.getText().toString() == null || txtUsername.getText().toString().length() == 0) {
            txtUsername.requestFocus();
        }

        // With no stored token, the current one is saved. Otherwise the stored token becomes the
        // user's TokenId, and a different current token records the stored one as OldToekId.
        if (settings.getString("TokenID","").equals("")){
            settings.edit().putString("TokenID",TokenId).commit();
        }

        else {
            ApplicationContext.Instance.User.TokenId=settings.getString("TokenID",TokenId);
            if (!settings.getString("TokenID","").equals(TokenId)){
                ApplicationContext.Instance.User.OldToekId=settings.getString("TokenID","");
            }


        }

    }


    //Request Method//

    public void setUsersInfo() {

        UserRequest userRequest = new UserRequest();
        userRequest.MethodName = "SelectByKey";
        userRequest.UserName = txtUsername.getText().toString().trim();
        userRequest.Password = txtPassword.getText().toString().trim();
        // SelectByKey here marks the request with IsTimeOut set to true.
        userRequest.IsTimeOut = true;
        StartJsonRequest(userRequest);
    }

    @Override
    public void FinishJsonRequest(ResultHelper resultHelper) {
        super.FinishJsonRequest(resultHelper);


        // Only responses to a UserRequest are handled here.
        if (resultHelper.Request.getClass().getSimpleName().equals("UserRequest")) {

            // When Request.IsResult is false, the branch below changes the address and retries.
            if (resultHelper.Request.IsResult) {

                if (resultHelper.Request.MethodName.equals("SelectByKey")) {
                    SharedPreferences.Editor editor = settings.edit();

                    if (resultHelper.IsSuccess) {

                        if (!settings.getString("USerNameCode", "").equals(txtUsername.getText().toString()) &&
                                !settings.getString("USerNameCode", "").equals("")) {
                        }

                        hideKeyboard(this);

                        Gson gson = new GsonBuilder().create();
                        try {
                            UserContract contract = gson.fromJson(resultHelper.ResultData.toString(), UserContract.class);
                            if (contract != null) {
                                imgBtnRememberMe = (ImageButton) findViewById(R.id.imgBtnRememberMe);
                                // With remember-me on, the user name, password and raw user JSON
                                // are saved; otherwise the saved user name is blanked.
                                if (imgBtnRememberMe.getTag().equals("1")) {
                                    editor.putString("OsysUserName", txtUsername.getText().toString());
                                    editor.putString("OsysPassword", txtPassword.getText().toString());
                                    editor.putString("UserObject", resultHelper.ResultData.toString());
                                    editor.putBoolean("IsRememberMe", true);
                                } else {
                                    editor.putString("OsysUserName", "");
                                }
                                ApplicationContext.Instance.User = contract;
                                Log.d("UserInfo ", String.valueOf(contract.CustomerId));
                                editor.putInt("UserID", contract.UserId);
                                Intent iTransit = new Intent(LoginActivity.this, TransitActivity.class);
                                startActivity(iTransit);
                                // Finishing removes the login screen, so going back from the
                                // transit screen does not return here.
                                finish();
                            }
                        } catch (JsonSyntaxException ex) {
                            ex.printStackTrace();
                        }
                    } else
                        showMessage(resultHelper.Description);
                    // The current address is saved after both success and failure, so the next
                    // launch starts from the last address that was tried.
                    editor.putString("ConnectionStringDefualt", ApplicationContext.Instance.WebServiceAdress);
                    editor.commit();
                }
            } else {

                // Switch between the external and internal service address and retry
                if (settings.getString("ConnectionString", "").equals(ApplicationContext.Instance.WebServiceAdress))
                    ApplicationContext.Instance.WebServiceAdress = settings.getString("ConnectionStringInternal", "");
                else {
                    ApplicationContext.Instance.WebServiceAdress = settings.getString("ConnectionString", "");
                    Log.d("URL",ApplicationContext.Instance.WebServiceAdress);
                }

                // Example: the first request fails, so the count becomes 1 and the request is
                // retried on the other address; after another failure the count is 2 and it
                // retries once more; a third failure makes it 3 and retrying stops, so there are
                // at most three requests per tap.
                controlSelect++;
                if (controlSelect < 3) {
                    setUsersInfo();
                }
            }

        }

    }


    public void hideKeyboard(Context ctx) {
        // The context must be an Activity, because it is cast to one to find the focused view.
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View v = ((Activity) ctx).getCurrentFocus();
        //If no view currently has focus, there is no keyboard to hide
        if (v == null) {
            return;
        }
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
