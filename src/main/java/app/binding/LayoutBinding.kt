/*
 * Keeps five untyped slots and a variant number, and reuses that one shape for several unrelated
 * jobs: view bindings built by the companion factories, a timed cue source built from a
 * ChunkIndex, a push notification builder, an SMS retriever controller and a holder of five lists.
 * Each constructor or factory decides what goes into which slot and sets the variant. Every method
 * reads the slots back by casting them to the types its own constructor stored. So a method works
 * only on an instance made by the matching constructor; on any other instance its casts throw.
 * Only the three root getters read the variant.
 */
package app.binding

import A4.ActivityBinding
import Bo.EnvironmentSettingsRepository
import Do.LazyKt
import E8.ConfigRepository
import E8.SessionPreferences
import G8.UrlConfigProvider
import N9.AppEnvironmentPrefs
import N9.PushNotificationPreferences
import Nl.SwitchLambda
import Q9.ErrorDialogs
import io.reactivex.Observable
import Vg.ReturnValueFactory
import Wf.ResponseMapper
import Wk.SmsConsentSendCoroutine
import Wk.SmsRetrieverStartCoroutine
import Wt.CoroutineJob
import Wt.CoroutineJobHandle
import Wt.CoroutineLauncher
import Xk.SmsRepositoryImpl
import Z1.AddEditProductSuspendAction
import Tc.Logger2
import scanner.ScannerCallbacks
import c3.ResultCodes
import d5.Mapper
import instagram.InstagramAuthCallback
import eu.CoroutineContextHolder
import app.uri.UriResolver
import app.util4.NotificationHelper
import J8.MoEngageFileManager
import K3.KeyedItems
import app.room.dao.ChatRoomStateHolder
import instagram.api.InstagramAuthApi
import androidx.viewbinding.ViewBinding
import xt.Pair2
import xt.LazyValue
import yt.CollectionUtils
import Y4.ListsHolder
import Q3.ChunkIndex
import Q3.ChunkStyle
import Q3.SpanMarker
import b3.TextSpanItem
import b3.ImageItem
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.imagepicker.widget.SquareRelativeLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox
import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet
import retrofit2.Response

/**
 * Provides ViewBinding through getRoot. The KeyedItems overrides (getEventTimeCount, getEventTime,
 * getNextEventTimeIndex, getCues) work from the sorted time array and the style, region and image
 * maps that the ChunkIndex constructor stores.
 */
class LayoutBinding : ViewBinding, KeyedItems {

    // Selects what the five slots below hold for this instance.
    @JvmField
    val variant: Int

    /**
     * For the binding variants this is the root view. For the other constructors it holds whatever
     * object its reader casts it to, such as the Context, the ChunkIndex or the first list.
     */
    @JvmField
    val first: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    var fifth: Any? = null

    /**
     * Holds the read-only global style map for cues, the config repository for notifications, the
     * redirect URI source for the token request, or the lazy logger for the SMS methods.
     */
    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    constructor(group: ViewGroup, view: View, view1: View, view2: View, view3: View, variant: Int) {
        this.variant = variant
        first = group
        third = view
        fourth = view1
        fifth = view2
        second = view3
    }

    companion object {
        /**
         * Binds an already inflated card. Each required child is looked up by id, and a missing
         * one throws NullPointerException naming the resource before any binding is built. Because
         * every argument is cast to Any, the Any? constructor is used, and the children fill
         * second to fifth in lookup order, with variant 0.
         */
        @JvmStatic
        fun bind(view: View): LayoutBinding {
            val idImagePicker = ViewBindings.findChildViewById(view, 2131365265)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131365265)))
            val idImageView = ViewBindings.findChildViewById(
                view,
                2131365307
            )
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131365307)))
            val idNumber = ViewBindings.findChildViewById(
                view,
                2131365365
            )
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131365365)))
            val idTextNumber = ViewBindings.findChildViewById(
                view,
                2131365366
            )
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131365366)))
            return LayoutBinding((view as MaterialCardView) as Any, idImagePicker as Any, idImageView as Any, idNumber as Any, idTextNumber as Any, 0)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutBinding {
            // The null parent means the layout root's own layout params are not resolved against
            // any container.
            val root = inflater.inflate(2131558611, null, false)
            val idBiAddressLabel = ViewBindings.findChildViewById(root, 2131363107)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363107)))
            // Each child is wrapped by ActivityBinding.bind, so for variant 3 the slots hold
            // nested bindings rather than raw views.
            val labelBinding = ActivityBinding.bind(idBiAddressLabel)
            val idBiAddressValue = ViewBindings.findChildViewById(root, 2131363108)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363108)))
            val valueBinding = ActivityBinding.bind(idBiAddressValue)
            val idBiAddressDescription = ViewBindings.findChildViewById(root, 2131363109)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363109)))
            val descriptionBinding = ActivityBinding.bind(idBiAddressDescription)
            val idBiAddressChevron = ViewBindings.findChildViewById(root, 2131363110)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363110)))
            val chevronBinding = ActivityBinding.bind(idBiAddressChevron)
            return LayoutBinding(root as LinearLayout, labelBinding, valueBinding, descriptionBinding, chevronBinding, 3)
        }

        /**
         * The parent is used only for layout params, with attachToRoot false, so the caller must
         * add the returned root itself. The children are checked one after another, and the first
         * missing id is the one named in the exception.
         */
        @JvmStatic
        fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup?): LayoutBinding {
            val root = inflater.inflate(2131558652, parent, false)
            // The cast only sets the static type. A null result still reaches the check below,
            // which turns it into the NullPointerException naming the resource.
            val idBiBanner = ViewBindings.findChildViewById(root, 2131362093) as Blue3Banner?

            if (idBiBanner == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362093)))
            } else {
                val idBiDropDown = ViewBindings.findChildViewById(root, 2131362570) as Blue3Dropdown?

                if (idBiDropDown == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362570)))
                } else {
                    val idBiSearchBar = ViewBindings.findChildViewById(root, 2131364075) as Blue3SearchBar?

                    if (idBiSearchBar == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364075)))
                    } else {
                        val idToolbar = ViewBindings.findChildViewById(root, 2131364247) as Toolbar?

                        if (idToolbar == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364247)))
                        } else {
                            // Casting every argument to Any selects the Any? constructor, so
                            // banner, dropdown, search bar and toolbar fill second through fifth
                            // in that order, with variant 14.
                            return LayoutBinding((root as LinearLayout) as Any, idBiBanner as Any, idBiDropDown as Any, idBiSearchBar as Any, idToolbar as Any, 14)
                        }
                    }
                }
            }
        }

        /**
         * In variant 4 the LinearLayout root goes into both first and fourth. The button goes into
         * second, the full-screen container into third and the RecyclerView into fifth. Both text
         * views must also be present, or the call throws.
         */
        @JvmStatic
        fun inflateButtons(inflater: LayoutInflater): LayoutBinding {
            val root = inflater.inflate(2131558681, null, false)
            val idBiButton = ViewBindings.findChildViewById(root, 2131362258) as Blue3Button?

            if (idBiButton == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362258)))
            } else {
                val idBiFullScreenContainer = ViewBindings.findChildViewById(root, 2131362715) as FrameLayout?

                if (idBiFullScreenContainer == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362715)))
                } else {
                    val idTracks = root as LinearLayout

                    val idRecyclerView = ViewBindings.findChildViewById(root, 2131363973) as RecyclerView?

                    if (idRecyclerView == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363973)))
                    } else {
                        val idBiPositiveText = ViewBindings.findChildViewById(root, 2131364522) as TextView?

                        if (idBiPositiveText == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364522)))
                        } else {
                            val idBiSubtitleText = ViewBindings.findChildViewById(root, 2131365074) as TextView?

                            if (idBiSubtitleText == null) {
                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131365074)))
                            } else {
                                return LayoutBinding(idTracks as Any, idBiButton as Any, idBiFullScreenContainer as Any, idTracks as Any, idRecyclerView as Any, 4)
                            }
                        }
                    }
                }
            }
        }

        /**
         * The checkbox, content and quantity views are all looked up before any of them is
         * checked. They are then tested in that order, so when several are missing the checkbox id
         * is the one reported.
         */
        @JvmStatic
        fun inflateCheckbox(inflater: LayoutInflater): LayoutBinding {
            val root = inflater.inflate(2131558682, null, false)
            val idBisubtitle = ViewBindings.findChildViewById(root, 2131361971) as Button?

            if (idBisubtitle == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131361971)))
            } else {
                // The results are held as nullable values and are only smart-cast to non-null
                // inside the final else branch.
                val idBiCheckbox = ViewBindings.findChildViewById(root, 2131362296) as GdnCheckbox?
                val idBiContent = ViewBindings.findChildViewById(root, 2131363468) as LinearLayout?
                val idBiQuantitySelector = ViewBindings.findChildViewById(root, 2131363559) as LinearLayout?

                if (idBiCheckbox == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362296)))
                } else if (idBiContent == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363468)))
                } else if (idBiQuantitySelector == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363559)))
                } else {
                    val idRecyclerView = ViewBindings.findChildViewById(root, 2131363994) as RecyclerView?

                    if (idRecyclerView == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363994)))
                    } else {
                        // Variant 5 has a ConstraintLayout root, which getRoot and
                        // getConstraintRoot read back with the same cast.
                        return LayoutBinding((root as ConstraintLayout) as Any, idBisubtitle as Any, idBiCheckbox as Any, idBiQuantitySelector as Any, idRecyclerView as Any, 5)
                    }
                }
            }
        }

        /**
         * Every rating row, rating image and count view is validated, but the variant 17 result
         * keeps only the root, the fifth rating image, two of the counts and the header.
         */
        @JvmStatic
        fun inflateRatings(inflater: LayoutInflater): LayoutBinding {
            val root = inflater.inflate(2131558971, null, false)
            val idBiConstraintFive = ViewBindings.findChildViewById(root, 2131362389) as ConstraintLayout?
            val idBiConstraintFour = ViewBindings.findChildViewById(root, 2131362390) as ConstraintLayout?
            val idBiConstraintOne = ViewBindings.findChildViewById(root, 2131362391) as ConstraintLayout?
            val idBiConstraintThree = ViewBindings.findChildViewById(root, 2131362392) as ConstraintLayout?
            val idBiConstraintTwo = ViewBindings.findChildViewById(root, 2131362393) as ConstraintLayout?

            if (idBiConstraintFive == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362389)))
            } else if (idBiConstraintFour == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362390)))
            } else if (idBiConstraintOne == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362391)))
            } else if (idBiConstraintThree == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362392)))
            } else if (idBiConstraintTwo == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362393)))
            } else {
                val idBiFullScreenContainer = ViewBindings.findChildViewById(root, 2131362714) as FrameLayout?

                if (idBiFullScreenContainer == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362714)))
                } else {
                    val idBisubtitle = ViewBindings.findChildViewById(root, 2131362782) as Guideline?

                    if (idBisubtitle == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362782)))
                    } else {
                        val idBiRatingImageFour = ViewBindings.findChildViewById(root, 2131363160) as ImageView?

                        if (idBiRatingImageFour == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363160)))
                        } else {
                            val idBiRatingImageOne = ViewBindings.findChildViewById(root, 2131363197) as ImageView?

                            if (idBiRatingImageOne == null) {
                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363197)))
                            } else {
                                val idBiRatingImageThree = ViewBindings.findChildViewById(root, 2131363237) as ImageView?

                                if (idBiRatingImageThree == null) {
                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363237)))
                                } else {
                                    val idBiRatingImageTwo = ViewBindings.findChildViewById(root, 2131363240) as ImageView?

                                    if (idBiRatingImageTwo == null) {
                                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363240)))
                                    } else {
                                        val idBiRatingImageFive = ViewBindings.findChildViewById(root, 2131363242) as ShapeableImageView?

                                        if (idBiRatingImageFive == null) {
                                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363242)))
                                        } else {
                                            val idBiRatingParent = ViewBindings.findChildViewById(root, 2131363513) as LinearLayout?

                                            if (idBiRatingParent == null) {
                                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363513)))
                                            } else {
                                                val idBiRatingBar = ViewBindings.findChildViewById(root, 2131363880) as RatingBar?

                                                if (idBiRatingBar == null) {
                                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363880)))
                                                } else {
                                                    val idBiRatingCountFour = ViewBindings.findChildViewById(root, 2131364666) as TextView?

                                                    if (idBiRatingCountFour == null) {
                                                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364666)))
                                                    } else {
                                                        val idBiRatingCountOne = ViewBindings.findChildViewById(root, 2131364811) as TextView?

                                                        if (idBiRatingCountOne == null) {
                                                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364811)))
                                                        } else {
                                                            val idBiRatingCountThree = ViewBindings.findChildViewById(root, 2131364812) as TextView?

                                                            if (idBiRatingCountThree == null) {
                                                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364812)))
                                                            } else {
                                                                val idBiRatingCountTwo = ViewBindings.findChildViewById(root, 2131365084) as TextView?

                                                                if (idBiRatingCountTwo == null) {
                                                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131365084)))
                                                                } else {
                                                                    val idHeader = ViewBindings.findChildViewById(root, 2131365289)

                                                                    if (idHeader == null) {
                                                                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131365289)))
                                                                    } else {
                                                                        // All arguments here are statically views, so the
                                                                        // View-typed constructor is chosen. The fifth rating
                                                                        // image lands in third, count four in fourth, count
                                                                        // three in fifth and the header in second.
                                                                        return LayoutBinding(root as LinearLayout, idBiRatingImageFive, idBiRatingCountFour, idBiRatingCountThree, idHeader, 17)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Variant 19 has a LinearLayout root, and every lookup must succeed before anything is
         * built.
         */
        @JvmStatic
        fun inflateTexts(inflater: LayoutInflater): LayoutBinding {
            val root = inflater.inflate(2131558666, null, false)
            val idBiTitle = ViewBindings.findChildViewById(root, 2131364385) as TextView?

            if (idBiTitle == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364385)))
            } else {
                val idBiText = ViewBindings.findChildViewById(root, 2131364386) as TextView?

                if (idBiText == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364386)))
                } else {
                    val idBiSubTitle = ViewBindings.findChildViewById(root, 2131364516) as TextView?

                    if (idBiSubTitle == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364516)))
                    } else {
                        val idSpace2 = ViewBindings.findChildViewById(root, 2131365267)

                        if (idSpace2 == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131365267)))
                        } else {
                            // This call also resolves to the View-typed constructor, leaving the
                            // title in third, the text in fourth, the subtitle in fifth and the
                            // spacer view in second.
                            return LayoutBinding(root as LinearLayout, idBiTitle, idBiText, idBiSubTitle, idSpace2, 19)
                        }
                    }
                }
            }
        }

        /**
         * In variant 20 the Any casts select the Any? constructor, so the compose view, fragment
         * container, tab layout and pager fill second through fifth in that order.
         */
        @JvmStatic
        fun inflateTabs(inflater: LayoutInflater): LayoutBinding {
            val root = inflater.inflate(2131558659, null, false)
            val idCompose = ViewBindings.findChildViewById(root, 2131362508) as ComposeView?

            if (idCompose == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362508)))
            } else {
                val idContainer = ViewBindings.findChildViewById(root, 2131362680) as FragmentContainerView?

                if (idContainer == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362680)))
                } else {
                    val idTab = ViewBindings.findChildViewById(root, 2131364310) as TabLayout?

                    if (idTab == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364310)))
                    } else {
                        val idViewpager = ViewBindings.findChildViewById(root, 2131365408) as ViewPager2?

                        if (idViewpager == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131365408)))
                        } else {
                            return LayoutBinding((root as LinearLayout) as Any, idCompose as Any, idContainer as Any, idTab as Any, idViewpager as Any, 20)
                        }
                    }
                }
            }
        }

        /**
         * Variant 21 has a LinearLayout root. The ids are checked in the order written, and the
         * first one found missing is named in the exception.
         */
        @JvmStatic
        fun inflateTextField(inflater: LayoutInflater): LayoutBinding {
            val root = inflater.inflate(2131558691, null, false)

            val idBiAutoCompleteTextView = ViewBindings.findChildViewById(root, 2131362059) as Blue3Button?

            if (idBiAutoCompleteTextView == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362059)))
            }
            else {
                val idBiBarcodeIcon = ViewBindings.findChildViewById(root, 2131362098) as Blue3Button?

                if (idBiBarcodeIcon == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362098)))
                }
                else {
                    val idBiField = ViewBindings.findChildViewById(root, 2131362187) as Blue3TextField?

                    if (idBiField == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362187)))
                    }
                    else {
                        val idTextField = ViewBindings.findChildViewById(root, 2131365054) as TextView?

                        if (idTextField == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131365054)))
                        }
                        else {
                            val idLayouts = ViewBindings.findChildViewById(root, 2131365245)

                            if (idLayouts == null) {
                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131365245)))
                            }
                            else {
                                return LayoutBinding(root as LinearLayout, idBiAutoCompleteTextView, idBiBarcodeIcon, idBiField, idLayouts, 21)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends a (mapper, type) pair to the list held in fourth, which must be an ArrayList or the
     * cast throws. Duplicates are not filtered, so registering the same pair twice adds two
     * entries.
     */
    fun addMapper(mapper: Mapper, type: Class<*>) {
        (fourth as ArrayList<Any?>).add(Pair2(mapper, type))
    }

    /**
     * Works the same way as addMapper, but on the ArrayList held in second.
     */
    fun addResolver(resolver: UriResolver, type: Class<*>) {
        (second as ArrayList<Any?>).add(Pair2(resolver, type))
    }

    /**
     * Only valid on the ChunkIndex variant, whose second slot holds the sorted, duplicate-free
     * time array.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = second as LongArray
        // The search result is passed through unless it lies at or past the array end. For times
        // [0, 500, 1000], a result of 1 is returned unchanged, while a result of 3 becomes -1.
        val index = ResultCodes.binarySearchCeil(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    /**
     * Needs the variant 23 instance: Context in first, URL provider in second, config repository
     * in third, file manager in fourth and session preferences in fifth.
     */
    fun buildNotification(requestCode: Int, type: String): Notification {
        // The bundle carries the push notification URL and the current user id, and is handed to
        // ChatRoomStateHolder.createIntent to build the intent the notification opens.
        val bundle = ErrorDialogs.buildBundle(null, "pushNotification", null, null, (second as UrlConfigProvider).getPushNotificationUrl(), (third as ConfigRepository).getUserId(), null, null, null,
            null, null, null, null, 4032)
        val context = first as Context
        // The platform treats pending intents with an equal intent and the same request code as
        // one, so reusing a request code makes notifications share their pending intent.
        val activity = PendingIntent.getActivity(context, requestCode, ChatRoomStateHolder.createIntent(context, bundle), NotificationHelper.pendingIntentFlags(NotificationHelper.instance, 0, 7))
        // Only the two exact type strings get their own title and body resources; any other value
        // falls back to the generic pair.
        val texts = if (type == "SELLER_CARE_CHAT_INITIATED") {
            Pair2(context.getString(2131952245), context.getString(2131952244))
        } else if (type == "SELLER_CARE_CHAT_MESSAGE") {
            Pair2(context.getString(2131952247), context.getString(2131952246))
        } else {
            Pair2(context.getString(2131952243), context.getString(2131952242))
        }
        // The channel name comes from the push notification preferences inside the session
        // preferences held in fifth. An empty stored name falls back to a string resource.
        var channelName = ((fifth as SessionPreferences).preferences as PushNotificationPreferences).getChannelName()
        if (channelName.length == 0) {
            channelName = context.getString(2131953808)
        }
        // The channel id is derived from the file manager in fourth together with the context, and
        // the channel name chosen above goes with it.
        val builder = NotificationHelper.createBuilder(context, NotificationHelper.channelId(fourth as MoEngageFileManager, context), channelName)
        // The title and the body are each passed through limitCharSequenceLength before being set
        // on the builder.
        builder.contentTitle = AddEditProductSuspendAction.limitCharSequenceLength(texts.first as CharSequence)
        builder.contentText = AddEditProductSuspendAction.limitCharSequenceLength(texts.second as CharSequence)
        builder.contentIntent = activity
        builder.setFlag(16, true)
        val notification = builder.build()
        return notification
    }

    /**
     * Casts first to the root type the variant was built with. Unlisted variants, such as 29, take
     * the ScrollView branch. On a non-view variant such as 13 or 23 the cast throws, because first
     * holds a ChunkIndex or a Context.
     */
    override fun getRoot(): View {
        return when (variant) {
            0 -> first as MaterialCardView
            1 -> first as ConstraintLayout
            2 -> first as ConstraintLayout
            3 -> first as LinearLayout
            4 -> first as LinearLayout
            5 -> first as ConstraintLayout
            6 -> first as CardView
            7 -> first as ConstraintLayout
            8 -> first as ConstraintLayout
            9 -> first as ConstraintLayout
            10 -> first as ConstraintLayout
            11 -> first as LinearLayout
            12 -> first as ConstraintLayout
            14 -> first as LinearLayout
            15 -> first as ConstraintLayout
            16 -> first as ConstraintLayout
            17 -> first as LinearLayout
            19 -> first as LinearLayout
            20 -> first as LinearLayout
            21 -> first as LinearLayout
            24 -> first as CardView
            25 -> first as LinearLayout
            26 -> first as SquareRelativeLayout
            28 -> first as MaterialCardView
            else -> first as ScrollView
        }
    }

    /**
     * Every branch casts to LinearLayout, so the result depends only on whether first really is
     * one. It works for the variants getRoot lists as LinearLayout and throws otherwise.
     */
    fun getLinearRoot(): LinearLayout {
        return when (variant) {
            3 -> first as LinearLayout
            4 -> first as LinearLayout
            14 -> first as LinearLayout
            17 -> first as LinearLayout
            19 -> first as LinearLayout
            20 -> first as LinearLayout
            else -> first as LinearLayout
        }
    }

    /**
     * Both branches cast the same way. It succeeds only where first is a ConstraintLayout, as for
     * variant 5 and the others getRoot lists with that type.
     */
    fun getConstraintRoot(): ConstraintLayout {
        return when (variant) {
            5 -> first as ConstraintLayout
            else -> first as ConstraintLayout
        }
    }

    /**
     * The index must lie between 0 and getEventTimeCount() minus 1; outside that range the array
     * access throws.
     */
    override fun getEventTime(index: Int): Long {
        return (second as LongArray)[index]
    }

    /**
     * Builds the cues for timeUs from the ChunkIndex root in first. Image references and text
     * spans are collected for the root region, then applyStyles receives the global styles, the
     * region map and the texts. Image cues are emitted first, followed by text cues in the
     * TreeMap's sorted key order.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val root = first as ChunkIndex
        val images = ArrayList<Pair<*, *>>()
        // Each collected pair is later read as (region key, image id).
        root.collectImages(timeUs, root.regionId, images)
        val texts = TreeMap<String, TextSpanItem>()
        root.collectTexts(timeUs, false, root.regionId, texts)
        val regions = fourth as HashMap<Any?, Any?>
        // The region map in fourth is passed in and then read below, so lookups by region key
        // happen only after applyStyles has run.
        root.applyStyles(timeUs, third as Map<*, *>, regions, root.regionId, texts)
        val cues = ArrayList<Any?>()
        for (pair in images) {
            val imageId = pair.second
            // An image id with no encoded data in the fifth map is skipped rather than failing.
            val encoded = (fifth as HashMap<Any?, Any?>)[imageId] as String?
            if (encoded == null) {
                continue
            }
            // The stored string is decoded as Base64 with default flags and then as a bitmap.
            // decodeByteArray returns null for bytes it cannot decode, and that value goes into
            // the cue as given.
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // The region must be in the map; a missing key yields null, and the non-null cast then
            // throws.
            val region = regions[pair.first] as ChunkStyle
            // Line, anchor, position, width, height and vertical type all come from the region,
            // while the remaining arguments are fixed for every image cue.
            cues.add(ImageItem(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Int.MIN_VALUE, -3.4028235E38f,
                region.width, region.height, false, -16777216, region.verticalType, 0.0f))
        }
        for (entry in texts.entries) {
            val region = regions[entry.key] as ChunkStyle
            val value = entry.value
            // The text is edited in place, so the cleanup below changes the builder held by the
            // collected entry itself.
            val builder = value.text as SpannableStringBuilder
            // The text covered by each SpanMarker span is deleted. The span array is fetched once,
            // and each span's current bounds are read just before its own deletion.
            for (span in builder.getSpans(0, builder.length, SpanMarker::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces and trim spaces around line breaks and at both ends.
            var index = 0
            // At each space, the first space stays and the spaces right after it are deleted. For
            // "a   b", index 1 finds end 4 and extra 2, and delete(1, 3) leaves "a b".
            while (index < builder.length) {
                if (builder[index] == ' ') {
                    val start = index + 1
                    var end = start
                    while (end < builder.length && builder[end] == ' ') {
                        end++
                    }
                    val extra = end - start
                    if (extra > 0) {
                        builder.delete(index, extra + index)
                    }
                }
                index++
            }
            // After collapsing, at most one space can lead, so a single deletion removes it.
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            index = 0
            // Removes the single space after each newline, so "x\n y" becomes "x\ny". One deletion
            // is enough only because runs were collapsed first, and the bound is recomputed each
            // pass so next stays in range.
            while (index < builder.length - 1) {
                if (builder[index] == '\n') {
                    val next = index + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, index + 2)
                    }
                }
                index++
            }
            // As with the leading space, one character suffices here because runs are already
            // collapsed.
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            index = 0
            // Deletes a space sitting just before a newline, so "x \ny" becomes "x\ny".
            while (index < builder.length - 1) {
                if (builder[index] == ' ') {
                    val next = index + 1
                    if (builder[next] == '\n') {
                        builder.delete(index, next)
                    }
                }
                index++
            }
            // Only one trailing newline is removed; "x\n\n" ends as "x\n".
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // The region's placement and size fields are copied onto the text cue before build(),
            // and the region width becomes the cue size.
            value.line = region.line
            value.lineType = region.lineType
            value.lineAnchor = region.lineAnchor
            value.position = region.position
            value.size = region.width
            value.textSize = region.textSize
            value.textSizeType = region.textSizeType
            value.verticalType = region.verticalType
            cues.add(value.build())
        }
        return cues
    }

    /**
     * This counts distinct times, because the constructor filled the array from a TreeSet.
     */
    override fun getEventTimeCount(): Int {
        return (second as LongArray).size
    }

    /**
     * Builds a lazy chain, so nothing is sent until the returned Observable is subscribed. The
     * response is mapped through ResponseMapper. The callback built with 0 runs as a side effect
     * on each item, and the callback built with 1 flatMaps the item into the final stream.
     */
    fun requestAccessToken(code: String): Observable<*> {
        val prefs = (fourth as EnvironmentSettingsRepository).appEnvironmentPrefs as AppEnvironmentPrefs
        val property = AppEnvironmentPrefs.properties[1]
        // The client secret is read through the delegate for the property at index 1 of
        // AppEnvironmentPrefs.properties, from the prefs inside the repository in fourth.
        val clientSecret = prefs.secretDelegate.getValue(prefs, property)
        val redirectUri = (third as UrlConfigProvider).getRedirectUri()
        // The authorization code is exchanged using the standard authorization_code grant type and
        // the redirect URI from the provider in third.
        val request: Observable<Response<AccessTokenResponse>> = (first as InstagramAuthApi).getAccessToken("YOUR_INSTAGRAM_APP_ID", clientSecret, code, "authorization_code", redirectUri)
        val mapper = ResponseMapper(25)
        val mapped = request.map(ScannerCallbacks(mapper, 27))
        val tokenCallback = InstagramAuthCallback(this, 0)
        val withToken = mapped.doOnNext(ScannerCallbacks(tokenCallback, 28))
        val nextCallback = InstagramAuthCallback(this, 1)
        val result = withToken.flatMap(ScannerCallbacks(nextCallback, 29))
        return result
    }

    /**
     * Keeps at most one tracked job: any handle already in fifth is cancelled before the new
     * coroutine's handle replaces it. The logger comes from the lazy value in third, which is
     * created on first use.
     */
    fun startSmsRetriever() {
        ((third as LazyValue<*>).value as Logger2).log("starting sms retriever client")
        val job: CoroutineJob? = fifth as CoroutineJobHandle?
        if (job != null) {
            job.cancel(null)
        }
        // Each start creates a new scope from CoroutineContextHolder.context rather than reusing
        // an earlier one.
        fifth = CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineContextHolder.context), null, null, SmsRetrieverStartCoroutine(this, null), 3)
    }

    /**
     * Launches the consent-send coroutine first, then cancels the tracked retriever job. The
     * handle stays in fifth, so a later start cancels it again before replacing it.
     */
    fun stopSmsRetriever() {
        ((third as LazyValue<*>).value as Logger2).log("stopping sms retriever client")
        CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineContextHolder.context), null, null, SmsConsentSendCoroutine(this, null), 3)
        val job: CoroutineJob? = fifth as CoroutineJobHandle?
        if (job != null) {
            job.cancel(null)
        }
    }

    /**
     * Stores the arguments in slot order. The factories that cast every argument to Any reach this
     * overload.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Variant 23 for buildNotification; each dependency goes into the slot that method casts it
     * from.
     */
    constructor(context: Context, urlConfig: UrlConfigProvider, configRepository: ConfigRepository, fileManager: MoEngageFileManager, sessionPreferences: SessionPreferences) {
        variant = 23
        first = context
        second = urlConfig
        third = configRepository
        fourth = fileManager
        fifth = sessionPreferences
    }

    /**
     * Variant 18 for the SMS methods: third is a lazy value that those methods read as the logger,
     * and fourth is a lazy value built with this instance. fifth keeps its null default, so the
     * first startSmsRetriever has no job to cancel.
     */
    constructor(context: Context, smsRepository: SmsRepositoryImpl) {
        variant = 18
        first = context
        second = smsRepository
        third = LazyKt.lazy(ReturnValueFactory(10))
        fourth = LazyKt.lazy(SwitchLambda(this, 24))
    }

    /**
     * Variant 13 for timed cues: the global styles are wrapped with Collections.unmodifiableMap so
     * getCues only reads them, while the regions and images are stored as given.
     */
    constructor(root: ChunkIndex, globalStyles: HashMap<*, *>, regions: HashMap<*, *>, images: HashMap<*, *>) {
        variant = 13
        first = root
        fourth = regions
        fifth = images
        third = Collections.unmodifiableMap(globalStyles)
        // A TreeSet sorts and de-duplicates the collected event times, so 1000, 0, 500, 500
        // becomes [0, 500, 1000]. The binary search in getNextEventTimeIndex needs that sorted
        // order.
        val set = TreeSet<Long>()
        var i = 0
        root.collectEventTimes(set, false)
        // The array is sized from the set, so the loop below fills every element exactly once.
        val times = LongArray(set.size)
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            times[i] = iterator.next()
            i++
        }
        second = times
    }

    /**
     * Variant 28, whose root getRoot reads back as a MaterialCardView.
     */
    constructor(card: MaterialCardView, image: ImageView, view: ImageView, innerCard: MaterialCardView, text: TextView, divider: View) {
        variant = 28
        first = card
        third = image
        fourth = innerCard
        fifth = text
        second = divider
    }

    /**
     * Variant 29 has no getRoot branch of its own and reaches the ScrollView default, which
     * matches this root.
     */
    constructor(scroll: ScrollView, image: ImageView, content: LinearLayout, footer: Blue3ModalFooter, text: TextView, view: TextView) {
        variant = 29
        first = scroll
        second = image
        third = content
        fourth = footer
        fifth = text
    }

    /**
     * Variant 22: each of the holder's five collections becomes one slot's list through
     * CollectionUtils.toMutableList. addResolver and addMapper append to second and fourth, which
     * requires those lists to be ArrayLists.
     */
    constructor(holder: ListsHolder) {
        variant = 22
        first = CollectionUtils.toMutableList(holder.firstItems as Collection<*>)
        second = CollectionUtils.toMutableList(holder.secondItems as Collection<*>)
        third = CollectionUtils.toMutableList(holder.thirdItems as Collection<*>)
        fourth = CollectionUtils.toMutableList(holder.fourthItems as Collection<*>)
        fifth = CollectionUtils.toMutableList(holder.fifthItems as Collection<*>)
    }
}
