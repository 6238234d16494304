/*
 * Saves a chosen package type for the home screen's card after a public-search request. It builds
 * a loading dialog, reads the register id and the card id, and collects ApiRepository.publicSearch
 * with the request moved to the IO dispatcher. On Success it logs the response, sets packageType
 * on home.card, writes that card to the local database and closes the dialog. On Failure the card
 * is not changed, and a confirm dialog lets the user close the loading dialog, with the positive
 * choice also refreshing the home screen.
 */
package app.callbacks

import android.util.Log
import app.cardutils.createLoadingDialog
import app.cardutils.getRegisterId
import app.cardutils.showConfirmDialog
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

class SearchUpdateJob(
    private val home: NactivityHome,
    private val packageType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each run builds a new dialog, which is shown only when Loading is emitted.
        val dialog = home.createLoadingDialog()

        val userIdStr = getRegisterId(home)
        val outerCardIdStr = home.card.cardId

        ApiRepository.publicSearch(userIdStr, outerCardIdStr, packageType)
            .flowOn(Dispatchers.IO)
            .collect { result ->
                when (result) {
                    is ApiResult.Loading -> dialog.show()

                    is ApiResult.Success -> {
                        // The JSONObject constructor throws JSONException on a non-JSON body, and
                        // nothing here catches it, so the card is then not updated and the dialog
                        // stays open.
                        Log.d("TAG", "apiCallRegister: " + JSONObject(result.data.toString()))
                        // The in-memory card is changed first so that updateCard saves the new
                        // package type.
                        home.card.packageType = packageType
                        AppDatabase.provider.getInstance(home).cardDao.updateCard(home.card)
                        dialog.dismiss()
                    }

                    is ApiResult.Failure -> {
                        // Both strings are resolved from resources on each failure, before the
                        // dialog is built.
                        val errorMessage = home.getString(R.string.server_error_try_again)
                        val successMessage = home.getString(R.string.successfully_update)

                        showConfirmDialog(
                            home,
                            errorMessage,
                            successMessage,
                            onPositive = {
                                dialog.dismiss()
                                home.refreshHome()
                            },
                            onNegative = { dialog.dismiss() }
                        )

                    }
                }
            }
    }
}
