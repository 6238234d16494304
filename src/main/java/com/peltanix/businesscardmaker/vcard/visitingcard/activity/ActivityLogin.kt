/*
 * Signs the user in with Google, registers that account with the server and, on success, stores
 * the account data and opens ActivityMycard. onCreate builds the sign-in client and wires the
 * button to startSignIn, which launches the Google sign-in screen under RC_SIGN_IN.
 * onActivityResult copies the account's name and email into personName and personEmail, which
 * apiCallRegister then sends. A failed request, a status other than 1 or malformed JSON shows a
 * dialog whose retry repeats the registration and whose other choice closes the screen.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityMycard
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityLoginBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import app.cardutils.Savedata
import app.cardutils.createLoadingDialog
import app.cardutils.isNetworkAvailable
import app.cardutils.registerFcmToken
import app.cardutils.saveData
import app.cardutils.showConfirmDialog
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActivityLogin : AppCompatActivity() {
    /**
     * Assigned in onCreate before the button listener is set, so startSignIn never sees it
     * uninitialised.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var binding: ActivityLoginBinding
    /**
     * Empty until a sign-in succeeds; apiCallRegister reads these fields rather than taking
     * parameters.
     */
    var personName: String = ""
    var personEmail: String = ""

    companion object {
        /**
         * Only results carrying this code are handled in onActivityResult; any other request code
         * is passed to super and otherwise ignored.
         */
        const val RC_SIGN_IN = 1111
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {

            val signInTask = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // Throws ApiException when sign-in fails or is cancelled; then only the status
                // code is logged, no registration runs, and the user can tap the button again.
                val account = signInTask.getResult(ApiException::class.java)
                // An account without a display name or email registers with an empty one.
                personName = account.displayName.orEmpty()
                personEmail = account.email.orEmpty()
                Log.d("TAG", "onActivityResult personName: $personName")
                Log.d("TAG", "onActivityResult personEmail: $personEmail")
                apiCallRegister()
            } catch (e: ApiException) {
                Log.d(
                    ContentValues.TAG, "onActivityResult signInResult:failed code=" + e.statusCode
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // requestEmail asks for the email address on top of the default profile, and
        // onActivityResult reads it from the account.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)


        binding.signInButton.setSize(SignInButton.SIZE_STANDARD)
        binding.signInButton.setOnClickListener {
            startSignIn()
        }

    }

    // Starts Google sign-in, or offers a retry when there is no network.
    fun startSignIn() {
        if (isNetworkAvailable(this)) {
            val signInIntent = mGoogleSignInClient.signInIntent
            // The chosen account comes back through onActivityResult with RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN)
        } else {
            // Retry calls startSignIn again, so the network is checked again before sign-in
            // starts; the other choice closes the screen.
            app.cardutils.showConfirmDialog(this, "No network Found !!!!", "No internet found", {
                startSignIn()
            }, {
                finish()
            })
        }
    }


    // Registers the signed-in user with the server and stores the returned account data.
    fun apiCallRegister() {
        lifecycleScope.launch {
            // Each call, including each retry, creates its own dialog; it is shown on Loading and
            // dismissed once a Success or Failure result has been handled.
            val dialog = createLoadingDialog(this@ActivityLogin)
            // flowOn moves only the upstream request to the IO dispatcher; collection stays in
            // lifecycleScope, so the dialogs and startActivity run on the main thread.
            ApiRepository.registerAdminContinuation(
                emailId = personEmail,
                name = personName,
                fireToken = saveData().getString(Savedata.FIRE_TOKEN)
            ).flowOn(Dispatchers.IO).collectLatest { result ->
                when (result) {
                    is ApiResult.Loading -> dialog.show()
                    is ApiResult.Success -> {
                        try {
                            val userJson = JSONObject((result.data.toString()))
                            Log.d("TAG", "apiCallRegister: $userJson")
                            // Only status 1 counts as success. Keys are saved one by one, so a
                            // reply like {"status":1,"id":"7"} with no createDate stores
                            // REGISTER_ID and REGISTER_NAME, then throws JSONException and shows
                            // the retry dialog.
                            if (userJson.getInt("status") == 1) {
                                saveData().setString(
                                    "REGISTER_ID",
                                    userJson.getString("id")
                                )
                                saveData().setString(
                                    "REGISTER_NAME",
                                    personName
                                )
                                saveData().setString(
                                    "REGISTER_DATE",
                                    userJson.getString("createDate")
                                )
                                saveData().setString(
                                    "REGISTER_EMAIL_ID",
                                    personEmail
                                )
                                // Runs only after the server has accepted the registration and the
                                // account keys are stored.
                                registerFcmToken(this@ActivityLogin)
                                startActivity(
                                    Intent(
                                        this@ActivityLogin, ActivityMycard::class.java
                                    )
                                )
                                // Closing this screen means Back from ActivityMycard does not
                                // return to the login screen.
                                finish()
                            } else {
                                showConfirmDialog(
                                    this@ActivityLogin,
                                    "Server Error Try again !",
                                    "Slow Internet Connection",
                                    { apiCallRegister() }, { finish() })
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showConfirmDialog(
                                this@ActivityLogin,
                                "Server Error Try again !",
                                "Slow Internet Connection",
                                { apiCallRegister() }, { finish() })
                        }
                        // Runs after either branch, so the dialog closes after navigation starts
                        // or after the retry dialog has been shown.
                        dialog.dismiss()
                    }

                    is ApiResult.Failure -> {
                        dialog.dismiss()
                        showConfirmDialog(this@ActivityLogin,
                            "Server Error Try again !",
                            "Slow Internet Connection",
                            { apiCallRegister() }, { finish() })
                    }
                }
            }

        }
    }
}
