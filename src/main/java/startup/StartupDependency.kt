package startup

/**
 * The singleton component's start-up dependency, handed to AppConfigManager when it is built; no
 * member of it is read.
 */
class StartupDependency
