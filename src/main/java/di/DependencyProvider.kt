package di

/**
 * A cell of the dependency-injection glue that builds one dependency of the application component
 * (factory/Cell); the screens keep the one they were given. Its users call no member of it.
 */
interface DependencyProvider
