/*
 * Checks that ApiRepository.getAllCards ends in ApiResult.Failure when the stub server is down.
 * The class starts one server before its test. The test stops it, collects the flow's final
 * result, and in finally starts a new server and stores it, so stopServer at the end stops a
 * running one.
 */
package app.repository.coroutines

import androidx.fragment.app.FragmentActivity
import app.cardutils.Prefs
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** ApiRepository when the server cannot be reached. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.startForTests()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun serverDownEndsInFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Prefs.getInstance(activity)
        // A register id is stored before the call, so the request is made on behalf of a
        // registered user.
        Prefs.putString("REGISTER_ID", "1")
        server.stop()
        try {
            // last() waits for the flow to complete, so Failure must be the final emission.
            val result = runBlocking { ApiRepository.getAllCards(activity).last() }
            assertTrue("$result", result is ApiResult.Failure)
        } finally {
            server = StubServer.startForTests()
        }
    }
}
