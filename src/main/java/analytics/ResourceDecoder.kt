package analytics

/**
 * The app's file store as the screens hold it (BaseFragment3.fileRepository, set by the DI);
 * app.core.MoEngageFileManager implements it. No member is called through this type: the
 * notification sound lookup only hands it on.
 */
interface ResourceDecoder
