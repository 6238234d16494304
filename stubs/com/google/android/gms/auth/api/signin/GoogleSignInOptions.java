// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Sign-In is an outside service);
// only the members the app calls.
package com.google.android.gms.auth.api.signin;

/**
 * Keeps only an email-request flag, while the real options also carry scopes and other settings.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    public final boolean requestsEmail;

    GoogleSignInOptions(boolean requestsEmail) {
        this.requestsEmail = requestsEmail;
    }

    public static final class Builder {
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            this.email = options.requestsEmail;
        }

        public Builder requestEmail() {
            this.email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email);
        }
    }
}
