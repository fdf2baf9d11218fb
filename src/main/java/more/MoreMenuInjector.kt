package more

/** An entry point of the fragment component; the component implements it so it can be cast to it. */
interface MoreMenuInjector
