/*
 * Sets up the login screen. onCreate attaches listeners to the back button, the phone and
 * verification-code inputs, and the two buttons, and each listener receives this activity. The
 * public fields countdownJob, phoneNumber and phoneValid can be reached through that reference.
 * findCachedView memoises view lookups by id.
 */
package top.renlevio.module.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import java.util.HashMap;

import kotlinx.coroutines.Job;

import app.base.BaseActivity;
import app.login.BackPressListener;
import app.login.LoginClickListener;
import app.login.PhoneNumberTextWatcher;
import app.login.VerificationCodeClickListener;
import app.login.VerificationCodeTextWatcher;

import top.renlevio.R;

import unnamed.LoginFocusListener;

public final class LoginActivity extends BaseActivity {

  /**
   * Nothing in this class assigns it, so it starts null.
   */
  public Job countdownJob;
  /**
   * Starts as an empty string, not null.
   */
  public String phoneNumber = "";
  public boolean phoneValid;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_login);
    ImageButton ib_back = (ImageButton)this.findCachedView(R.id.ib_back);
    ib_back.setOnClickListener(new BackPressListener(this));
    EditText et_input_phone_number = (EditText)this.findCachedView(R.id.et_input_phone_number);
    et_input_phone_number.addTextChangedListener((new PhoneNumberTextWatcher(this)));
    // Re-fetches the same view; the cache returns the instance found above.
    et_input_phone_number = (EditText)this.findCachedView(R.id.et_input_phone_number);
    // Focus listener codes 0 and 1 tell the phone field apart from the code field.
    et_input_phone_number.setOnFocusChangeListener(new LoginFocusListener(0, this));
    EditText et_input_verification_code = (EditText)this.findCachedView(R.id.et_input_verification_code);
    et_input_verification_code.setOnFocusChangeListener(new LoginFocusListener(1, this));
    Button btn_get_verification_code = (Button)this.findCachedView(R.id.btn_get_verification_code);
    btn_get_verification_code.setOnClickListener(new VerificationCodeClickListener(this));
    et_input_verification_code = (EditText)this.findCachedView(R.id.et_input_verification_code);
    et_input_verification_code.addTextChangedListener((new VerificationCodeTextWatcher(this)));
    Button btn_start = (Button)this.findCachedView(R.id.btn_start);
    btn_start.setOnClickListener(new LoginClickListener(this));
  }

  public HashMap viewCache;

  // Looks up a view once and caches it by id
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // A null lookup result is stored as null and retried on the next call.
    View temp = (View) viewCache.get(id);
    if (temp == null) {
      temp = findViewById(id);
      viewCache.put(id, temp);
    }
    return temp;
  }
}
