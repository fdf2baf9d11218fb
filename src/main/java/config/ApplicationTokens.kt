package config

/**
 * The monitoring agent's application tokens by environment id (starter/NewRelicStartup). No token is in
 * the tree, so the map holds none and a lookup gives null: the agent is not started.
 */
object ApplicationTokens {
    val tokensByEnvironment: Map<String, String> = emptyMap()
}
