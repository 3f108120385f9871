package unnamed

/**
 * Split experiment "rt_blacklist_apps": package names (or parts of them) of apps that count as
 * fraud tools.
 */
class BlacklistExperiment(val apps: List<String>?)
