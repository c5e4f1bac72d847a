package com.seldato.client.login;

import android.os.Bundle;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.seldato.SharedMethods;
import com.seldato.services.AuthenticationService;
import com.welbelix.R;

/**
 * Asks for the user name and password and logs in with them. It closes with RESULT_OK once the
 * server accepts them.
 */
public class UplayLoginActivity extends SherlockFragmentActivity {

	EditText usernameTxt;
	EditText passwordTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_fragment);

		usernameTxt = (EditText) findViewById(R.id.usernameTxt);
		passwordTxt = (EditText) findViewById(R.id.passwordTxt);
		findViewById(android.R.id.button1).setOnClickListener(new LoginClickListener(this));
	}

	/**
	 * An empty field gives its message and sends nothing.
	 */
	void login() {
		String userName = usernameTxt.getText().toString().trim();
		String password = passwordTxt.getText().toString();

		if (userName.length() == 0 || password.length() == 0) {
			SharedMethods.showAlertError(this, getString(R.string.Title_Error), getString(R.string.ip_FieldIsEmptyMessage), false);
			return;
		}

		AuthenticationService auth = new AuthenticationService();
		auth.setCallback(new LoginResponse(this, userName, password, auth));
		auth.login(userName, password);
	}

}
