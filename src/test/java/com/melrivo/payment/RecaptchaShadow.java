// Stand-in for the device's reCAPTCHA service: Play services answers SafetyNetClient.verifyWithRecaptcha
// once the user has met the challenge, and a Robolectric host has no Play services. The real client
// library (play-services-safetynet) stays; this shadow answers its call, with the library's own types:
// a token for the site key when the user passed, an ApiException when the site key is missing or the
// user did not pass. The user fails unless a test has called setChallengePassed(true); each test starts
// failed again.
package com.melrivo.payment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.safetynet.SafetyNetStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(SafetyNetClient.class)
public class RecaptchaShadow {
  private static volatile boolean challengePassed;

  /** Whether the user passes the reCAPTCHA challenge from now on. */
  public static void setChallengePassed(boolean passed) {
    challengePassed = passed;
  }

  @Resetter
  public static void reset() {
    challengePassed = false;
  }

  @Implementation
  protected Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
    if (siteKey == null || siteKey.isEmpty()) {
      return Tasks.forException(new ApiException(new Status(SafetyNetStatusCodes.RECAPTCHA_INVALID_SITEKEY, "No reCAPTCHA site key")));
    }
    if (!challengePassed) {
      return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "The reCAPTCHA challenge was not passed")));
    }
    String token = "recaptcha-" + Integer.toHexString(siteKey.hashCode()) + "-" + UUID.randomUUID();
    SafetyNetApi.RecaptchaTokenResponse response = new SafetyNetApi.RecaptchaTokenResponse();
    response.setResult(new SafetyNetApi.RecaptchaTokenResult() {
      @Override
      public String getTokenResult() {
        return token;
      }

      @Override
      public Status getStatus() {
        return Status.RESULT_SUCCESS;
      }
    });
    return Tasks.forResult(response);
  }
}
