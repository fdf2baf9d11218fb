package session

/** The session settings that the start-up presenter is handed; it reads none of them. */
class SessionConfig
