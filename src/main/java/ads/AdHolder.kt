package ads

/** The shared ad holder the splash creates once; the companion is also the lock it is created under. */
class AdHolder {
    companion object {
        var instance: AdHolder? = null
    }
}
