package analytics

/**
 * Base of CylaRiaRepository under the name that it gives its supertype: a repository that names
 * itself ([repositoryName], the name it logs under), built with its [variant].
 */
abstract class LoadNotificationsCoroutine(val variant: Int) {

    abstract fun repositoryName(): String
}
