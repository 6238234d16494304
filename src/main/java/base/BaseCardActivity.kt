package base

import androidx.appcompat.app.AppCompatActivity

/** Common superclass of the card screens; only the AppCompatActivity API is used through it. */
open class BaseCardActivity : AppCompatActivity()
