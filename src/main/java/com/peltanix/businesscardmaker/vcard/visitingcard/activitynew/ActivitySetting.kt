/*
 * Shows the account settings screen: it fills in the name, email and notification image from
 * stored values, and attaches a listener object to each row. Account deletion runs through
 * apiCallDeleteAccount, which collects a repository flow. A status of 1 goes on to
 * revokeGoogleAccess, while any other status, a JSON error or a Failure result shows a retry
 * dialog that either calls the method again or finishes. signOutGoogle and revokeGoogleAccess each
 * build a fresh Google sign-in client and attach completion and failure listeners to the returned
 * task. The small function classes in this package call these methods, so the methods must stay
 * public.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivitySettingBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.callbacks.AccountDeleteCompleteListener
import app.callbacks.LogoutErrorListener
import app.callbacks.SettingsActionCallback
import app.cardutils.Savedata
import app.cardutils.createLoadingDialog
import app.cardutils.getRegisterName
import app.cardutils.saveData
import app.cardutils.showRetryDialog
import app.listeners.ClickHandler
import app.listeners.ClickRouter
import app.listeners.MultiActionListener
import app.listeners.NavClickRouter
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActivitySetting : AppCompatActivity() {

    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before every binding access below.
        binding = ActivitySettingBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())

        // Registered name and email
        binding.txtName.setText(
            getRegisterName(this)
        )
        // Both values are read once here and are not refreshed by this class while the screen
        // stays open.
        binding.txtEmailId.setText(
            saveData(this).getString("REGISTER_EMAIL_ID")
        )

        // Notification switch state
        if (Savedata.getInstance(this).getBoolean("NOTIFICATION", true)) {
            // The default of true means a user with no stored NOTIFICATION value sees the on
            // image.
            binding.imgonOff.setImageResource(R.drawable.btn_on)
        } else {
            binding.imgonOff.setImageResource(R.drawable.btn_off)
        }

        binding.lineNotification.setOnClickListener(MultiActionListener(8, this))
        binding.lineLogout.setOnClickListener(ClickHandler(8, this))
        binding.lineDeleteAccount.setOnClickListener(ClickRouter(6, this))
        binding.imgBack.setOnClickListener(NavClickRouter(6, this))
    }

    // Called after the account has been deleted on the server
    fun revokeGoogleAccess() {
        // Get the GoogleSignInClient
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // These options request email on top of the defaults; signOutGoogle repeats the same
        // builder.
        val googleSignInClient = GoogleSignIn.getClient(this, gso)

        // revokeAccess disconnects the app from the Google account, while signOut only ends the
        // session. A Task's complete listener fires on failure as well as success, so a failed
        // revoke reaches both listeners.
        val task = googleSignInClient.revokeAccess()
        task.addOnCompleteListener(AccountDeleteCompleteListener(this))
        task.addOnFailureListener(LogoutErrorListener(this))
    }


    // Google sign-out
    fun signOutGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        // As with revokeAccess, a failed sign-out triggers both SettingsActionCallback and
        // LogoutErrorListener, because complete listeners run on every outcome.
        val task = googleSignInClient.signOut()
        task.addOnCompleteListener(SettingsActionCallback(this, 0))
        task.addOnFailureListener(LogoutErrorListener(this))
    }

    /**
     * Each call launches a new coroutine in lifecycleScope, so a retry creates a new loading
     * dialog and a new request. The coroutine is cancelled along with the activity's lifecycle.
     */
    fun apiCallDeleteAccount() {
        lifecycleScope.launch {
            // Loading dialog shown while the request runs
            val progressDialog = createLoadingDialog(this@ActivitySetting)

            // The request runs on the IO dispatcher while collection stays on the main thread,
            // where dialogs can be shown.
            ApiRepository.DeleteAllCoroutine(
                this@ActivitySetting
            ).flowOn(Dispatchers.IO).collectLatest {
                // The dialog only appears if the flow emits Loading. Success and Failure both
                // dismiss it.
                when (it) {
                    is ApiResult.Loading -> {
                        // Show the progress dialog while the API call is in progress
                        progressDialog.show()
                    }

                    is ApiResult.Success -> {
                        try {
                            // The data is turned into text with toString before it is parsed.
                            // Non-JSON text or a missing "status" key throws JSONException and
                            // lands in the catch. For example, {"status":1} leads to
                            // revokeGoogleAccess, while {"status":0} leads to the retry dialog.
                            val jsonObject = JSONObject(it.data.toString())
                            Log.d("TAG", "apiCallRegister: $jsonObject")
                            // Parse the JSON object and check the result
                            if (jsonObject.getInt("status") == 1) {
                                // Account deleted, revoke the Google sign-in
                                revokeGoogleAccess()

                            } else {
                                // Deletion failed, offer a retry
                                showRetryDialog(
                                    this@ActivitySetting,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_delete_account),
                                    { apiCallDeleteAccount() },
                                    { finish() }
                                )
                            }

                        } catch (e: JSONException) {
                            // The trace is only logged; the user sees the same retry dialog as for
                            // a status other than 1.
                            e.printStackTrace()
                            // Deletion failed, offer a retry
                            showRetryDialog(
                                this@ActivitySetting,
                                getString(R.string.server_error_try_again),
                                getString(R.string.try_again_to_delete_account),
                                { apiCallDeleteAccount() },
                                { finish() }
                            )
                        }
                        // Dismiss the progress dialog
                        progressDialog.dismiss()
                    }

                    is ApiResult.Failure -> {
                        // Failure dismisses the progress dialog before the retry dialog opens,
                        // whereas Success dismisses it after the retry dialog is shown.
                        progressDialog.dismiss()
                        // Deletion failed, offer a retry
                        showRetryDialog(
                            this@ActivitySetting,
                            getString(R.string.server_error_try_again),
                            getString(R.string.try_again_to_delete_account),
                            { apiCallDeleteAccount() },
                            { finish() }
                        )
                    }
                }
            }
        }
    }
}
