package model

/**
 * The applied analog clock: the asset paths of its
 * dial and hands and its type (NEON or BASIC). WallpaperPrefs stores it with Gson under
 * CLOCK_MODEL_APPLY and AnalogClockService1 reads it back.
 */
data class ClockModel(
    val dialPath: String = "",
    val hourPath: String = "",
    val minutePath: String = "",
    val secondPath: String = "",
    val type: String = ""
)
