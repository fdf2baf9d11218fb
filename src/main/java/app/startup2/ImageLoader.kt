package app.startup2

import app.factory2.AppComponent
import core.ApplicationContextHolder
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Placeholder as ImagePlaceholder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.midarix.blibli.mta.AppController
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import java.io.File
import java.util.concurrent.ExecutionException
import kotlin.text.startsWith

/**
 * Отвечает за загрузку изображений.
 */
object ImageLoader {
    /** This object, as its Kotlin callers name it (ImageLoader.instance.loadImage(...)). */
    @JvmField
    val instance: ImageLoader = this

    /** Resumes Glide's image requests of the application (after the brand-request refresh dialog). */
    fun resumeAllRequest() {
        Glide.with(ApplicationContextHolder.applicationContext).resumeRequests()
    }

    /**
     * Resolved once on first access and cached; the acceptLanguage getter below does not use it
     * and looks the controller up again on every call.
     */
    private val componentImageHeaderController by lazy {
        (ApplicationContextHolder.applicationContext as AppController).getApplicationComponent()
            .imageConfigStore()
    }


    /**
     * Загружает изображение с указанием плейс-холдера.
     * @param url Адрес изображения
     * @param placeHolder @DrawableRes Айди изображения которое будет отображаться до
     * загрузки основного изображения.
     */
    fun loadImage(
        context: Context, url: String?,
        @DrawableRes placeHolder: Int?
    ): RequestBuilder<Drawable> {
        val imgLoader: RequestBuilder<Drawable>
        // The header request is built only for a non-empty URL with the remote flag on; otherwise
        // Glide gets the raw string, which may be null or empty.
        if (url != null && url.isNotEmpty() && isImageHeaderEnabled()) {
            imgLoader = Glide.with(context).asDrawable().load(
                buildGlideUrl(
                    url,
                    acceptLanguage
                )
            )
        } else {
            imgLoader = Glide.with(context).asDrawable().load(url)
        }
        // A null placeholder leaves the request without one; buildRequest instead falls back to a
        // default resource.
        val req = if (placeHolder != null) imgLoader.placeholder(placeHolder) else imgLoader
        return req
    }

    /**
     * Создает запрос по урлу и плейсож-холдеру
     * @param url Адрес изображения
     * @param placeholderId Айди изображения которое будет отображаться до
     * загрузки основного изображения.
     */
    fun buildRequest(
        view: ImageView, url: String?, @DrawableRes placeholderId: Int?
    ): RequestBuilder<Drawable> {
        val req: RequestBuilder<Drawable>
        if (url != null && !url.isEmpty() && isImageHeaderEnabled()) {
            val urlProvider: Any? = buildGlideUrl(url, acceptLanguage)
            req = Glide.with(view).asDrawable().load(urlProvider).placeholder(
                placeholderId ?: 2131233390
            )
        } else {
            req = Glide.with(view).asDrawable().load(url).placeholder(
                placeholderId ?: 2131233390
            )
        }
        return req
    }

    /**
     * Значение для заголовка accept из контроллера заголовков изображений.
     */
    private val acceptLanguage: String
        get() {
            val application: Context = ApplicationContextHolder.applicationContext
            val appComponent: AppComponent = (application as AppController).getApplicationComponent()
            val imageHeaderController = appComponent.imageConfigStore()
            return imageHeaderController.getImageConfigValue()
        }

    /**
     * Only URLs starting with "http" (case-insensitive) are wrapped with the accept header; the
     * "https" check is already covered by the "http" prefix. Any other string, such as a content
     * path or null, is returned unchanged as the load model.
     */
    private fun buildGlideUrl(url: String?, language: String): Any? {
        var glideUrl: Any? = url // Default to the original URL
        if (url != null && (url.startsWith("http", true)
                    || url.startsWith("https", true))
        ) {
            val header =
                LazyHeaders.Builder()
                    .addHeader("accept", language)
                    .build()
            // Create a GlideUrl with the header
            glideUrl = GlideUrl(url, header)
        }

        return glideUrl
    }

    /**
     * Reads the remote config on every call; the flag is false when no value is set.
     */
    private fun isImageHeaderEnabled(): Boolean {
        val application: Context = ApplicationContextHolder.applicationContext

        val appComponent: AppComponent = (application as AppController).getApplicationComponent()


        return appComponent.remoteConfig().getBoolean(
            "featureFlagImageHeader",
            false
        )
    }

    /**
     * Загрузить гифку из ресурсов в ImageView.
     */
    fun loadGif(view: ImageView) {
        @DrawableRes val placeholderId = 2131233317

        Glide
            .with(view)
            .asGif()
            .load(placeholderId)
            .into(view)
    }

    /**
     * Загрузить drawable в ImageView.
     */
    fun loadDrawable(view: ImageView, drawable: Drawable?) {
        Glide
            .with(view)
            .asDrawable()
            .load(drawable)
            .into(view)
    }

    /**
     * Загрузить изображение из uri с плейс-холдером, если он задан.
     */
    @JvmStatic
    fun loadUri(view: ImageView, uri: Uri?, @DrawableRes placeholder: Int?) {
        // A null uri starts no request, so whatever the view already shows is kept.
        if (uri != null) {
            val builder: RequestBuilder<Drawable> = Glide
                .with(view)
                .asDrawable()
                .load(uri)
            var r2 = builder
            if (placeholder != null) {
                r2 = builder.placeholder(placeholder)
            }
            r2.into(view)
        }
    }

    /**
     * Загрузить изображение из url с плейс-холдером.
     */
    fun loadUrl(view: ImageView, url: String?, @DrawableRes placeholderId: Int?) {
        // A null URL is skipped; an empty one still goes to buildRequest and loads without a
        // header.
        if (url != null) {
            val r = buildRequest(view, url, placeholderId)
            r.into(view)
        }
    }

    /** The request for [url] into [view], with the placeholder; the caller adds options and the target. */
    fun load(view: ImageView, url: String?, @DrawableRes placeholderId: Int?): RequestBuilder<Drawable> =
        buildRequest(view, url, placeholderId)

    /** The request for [url] with the placeholder, for a target that the caller chooses. */
    fun load(context: Context, url: String?, @DrawableRes placeHolder: Int?): RequestBuilder<Drawable> =
        loadImage(context, url, placeHolder)

    /** Shows [drawable] in [view]. */
    fun load(view: ImageView, drawable: Drawable?) = loadDrawable(view, drawable)

    /** Loads [url] into [view]; a null URL starts no request. */
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholderId: Int?) = loadUrl(view, url, placeholderId)

    /** Loads a local image file into [view]. */
    fun loadImageFile(context: Context?, view: ImageView, file: File) {
        Glide.with(view).asDrawable().load(file).into(view)
    }

    /** Loads a drawable resource into [view]. */
    fun loadImageDrawable(@DrawableRes drawableId: Int, view: ImageView) {
        Glide.with(view).asDrawable().load(drawableId).into(view)
    }

    /**
     * Downloads the image at [url] into Glide's cache and gives its file, or null when it can't be
     * had. Blocks the calling thread.
     */
    fun getImageUri(context: Context, url: String): File? =
        try {
            val target = Glide.with(context).downloadOnly().load(url).submit()
            target.get()
        } catch (e: Exception) {
            null
        }

    /**
     * Загружает изображение в Bitmap на основе URL адреса.
     * ###Функция:
     * - Синхронно ожидает загрузку изображения по переданному URL адресу и возвращает его как объект Bitmap.
     * - Если включен флаг заголовка изображений, добавляет к запросу заголовок accept.
     * @param context - контекст приложения, который используется для доступа к ресурсам и сервисам
     * @param url - URL адрес изображения, которое требуется загрузить
     * @return объект Bitmap, содержащий загруженное изображение
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadBitmap(context: Context, url: String): Bitmap {
        // Blocks the calling thread until the bitmap is ready, so it must not run on the main
        // thread; load failure surfaces as ExecutionException from get().
        val req =
            // Если URL адрес пустой или флаг заголовка выключен, загрузка идет без заголовка
            if (url.isEmpty() || !isImageHeaderEnabled()) {
                Glide.with(context).asBitmap()
                    .load(url)
            } else {
                Glide.with(context).asBitmap()
                    // Устанавливает заголовок accept для запроса
                    .load(
                        buildGlideUrl(
                            url,
                            acceptLanguage
                        )
                    )
            }
        val futureTarget = req
            // При загрузке недоступен, отображается плейсхолдер
            .placeholder(2131233390)
            .submit()
        // The finally block always clears the target, on success or failure, so Glide can release
        // its resources; a copy of the bitmap is taken before the clear and returned.
        try {
            val bitmap = futureTarget.get()
            return bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        } finally {
            Glide.with(context).clear(futureTarget)
        }
    }

    @Composable @OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
    fun RemoteImage(
        url: String?,
        contentDescription: String?,
        imageConfig: ImageConfig,
        modifier: Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
        error: ImagePlaceholder? = null,
        placeholder: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>
    ) {
        // The Compose path takes the header flag and value from the passed ImageConfig rather than
        // from remote config, so both sources must agree for consistent behaviour.
        val urlFixed: Any? = if (imageConfig.isFeatureHeaderActive && url != null) {
            buildGlideUrl(url, imageConfig.acceptHeader)
        } else {
            url
        }

        GlideImage(
            urlFixed,
            contentDescription,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            failure = error,
            requestBuilderTransform = placeholder
        )
    }
}
