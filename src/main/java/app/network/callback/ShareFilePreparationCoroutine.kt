/*
 * Builds the share image for the share detail screen from the presenter's current state. It
 * derives a cache path from shareId and updatedDate, deletes every other cached entry under the
 * share's directory, and then picks an image-producing Observable by shareType. That Observable
 * runs on the io scheduler and delivers results on the main thread to ShareDetailCallback, with
 * type 0 for results and type 1 for errors. The Disposable is handed to the presenter for
 * lifecycle cleanup.
 */
package app.network.callback

import app.util4.AppUtils2
import app.util4.FileUtil
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ShareFilePreparationCoroutine(private val presenter: ShareDetailPresenter, private val shareId : String) {

    fun run() {
        // For example, shareId "abc" and an updatedDate yielding 1700 give "abc/1700"; a null
        // shareId gives "/1700".
        val fileIdentifierId = (presenter.shareId ?: "")+ "/"+ AppUtils2.longOrZero(presenter.updatedDate)
        val view = presenter.view as ShareDetailActivity
        val appFile = FileUtil.getCacheFile(view.applicationContext,fileIdentifierId)
        // If either cache location cannot be resolved, the method logs and returns before anything
        // is deleted or subscribed.
        if (appFile == null) {
            presenter.logger.log("file path is null")
            return
        }
        val file =  FileUtil.getCacheFile(view.applicationContext,presenter.shareId?:"")
        if (file == null) {
            presenter.logger.log("file path is null")
            return
        }
        val promoType  = presenter.promoType
        val shareType = presenter.shareType
        val moreId  = presenter.shareId
        val useCases = presenter.useCases
        val filePrefix = appFile.absolutePath
        // Only children of a directory are candidates; a plain file, or a null listing from
        // listFiles, gives an empty list, so nothing is deleted.
        val oldFiles = if(file.isDirectory){
            file.listFiles()?.asList() ?: ArrayList()
        } else {
            ArrayList()
        }
        // remove every cached entry except the current one
        oldFiles.forEach { oldFile ->
            if(oldFile.absolutePath != filePrefix){
                // Under "abc", the entry "abc/1700" is kept and something like "abc/1600" is
                // removed along with its contents.
                oldFile.deleteRecursively()
            }
        }
        // An unrecognised shareType yields null, so the subscription below is skipped and a null
        // disposable is registered.
        val imageGenerators : Observable<*>? = when (shareType) {
            "shareTypeProduct" -> {
                var srcUrl = ""
                moreId?.let {
                    srcUrl = it
                }
                // Only this branch uses the constructor's shareId; the cache paths above use
                // presenter.shareId.
                useCases.withPrefix(useCases.cacheSource.generateProductImage(srcUrl,shareId), filePrefix)
            }
            "shareTypeStore" -> {
                useCases.withPrefix(useCases.remoteSource.generateStoreImage(), filePrefix)
            }
            "shareTypePromo" -> {
                var srcUrl = ""
                moreId?.let {
                    srcUrl = it
                }
                // Only promoType "DISCOUNT" produces a promo image; any other value, including
                // null, produces a merchant voucher image.
                val isPromoDiscount = promoType == "DISCOUNT"
                if(isPromoDiscount) {
                    useCases.withPrefix(useCases.localSource.generatePromoImage(srcUrl), filePrefix)
                } else {
                    useCases.withPrefix(useCases.localSource.generateMerchantVoucherImage(srcUrl), filePrefix)
                }
            }
            else -> null
        }
        // retryWhen applies the presenter's retry policy before errors reach the type-1 consumer,
        // and each successful emission goes to the type-0 consumer on the main thread.
        val disposable: Disposable? = imageGenerators?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.retryWhen(presenter.retryHandler(presenter.view))?.subscribe(Consumer(ShareDetailCallback(presenter,0)), Consumer(ShareDetailCallback(presenter,1)))
        presenter.addDisposable2(disposable)
    }
}
