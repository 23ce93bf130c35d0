package splash

/** What the update check found: no newer version, a newer one offered, or a newer one forced. */
enum class VersionAppResult {
    NO_UPDATE,
    HAS_NEW_VERSION_NORMAL,
    HAS_NEW_VERSION_FORCE,
}
