package app.extensions

import android.widget.EditText

/** The trimmed text of an EditText. */
fun EditText.text(): String = text.toString().trim()
