package app.cardutils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved settings (register id, name, date, e-mail, push token, notification switch, last
 * inquiry sync). getInstance binds the store to the application context; the static members read
 * and write through it afterwards.
 */
object Prefs {
    const val FIRE_TOKEN = "FIRE_TOKEN"

    private lateinit var prefs: SharedPreferences

    /** Shared editor; writers call apply() on it themselves. */
    lateinit var editor: SharedPreferences.Editor

    @JvmStatic
    fun getInstance(context: Context): Prefs {
        // Must run before any other member is used, since reading the lateinit prefs earlier
        // throws UninitializedPropertyAccessException. Calling it again rebinds the store and
        // replaces the shared editor.
        prefs = context.applicationContext.getSharedPreferences("Savedata", Context.MODE_PRIVATE)
        editor = prefs.edit()
        return this
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        // Opens a fresh editor on every call, so edits left pending on the shared editor are not
        // written here. apply() saves in the background.
        prefs.edit().putString(key, value).apply()
    }

    fun setString(key: String, value: String?) = putString(key, value)

    @JvmStatic
    fun save(key: String, value: String?) = putString(key, value)

    /** An absent key reads as an empty string. */
    @JvmStatic
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
}

typealias Savedata = Prefs
