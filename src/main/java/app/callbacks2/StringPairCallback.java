/*
 * Callback that delivers an account type and an account name together.
 */
package app.callbacks2;

public interface StringPairCallback {
    void onResult(String accountType, String accountName);
}
