package base

/** Base of app.ads.AdConfig; the code shows no members of its own. */
open class ConfigBase
