/*
 * Static helpers on one object: device OAID source lookup, a data-store migration runner,
 * array-slice, time-conversion, reflection and drawable helpers. getVendorHelper tests the
 * device's manufacturer, brand and system properties in a fixed order, picks the first matching
 * vendor source and caches it in cachedVendorHelper for every later call. findClass, findMethod,
 * findDeclaredMethod and invokeMethod share one pattern. They return null while CrashGuard has
 * AppUtils disabled, turn expected lookup failures into null, and pass any other throwable to
 * CrashGuard.handle. getDrawable tries a themed load through loadThemedDrawable and moves to plain
 * resource loading when that fails in known ways.
 */
package app.support

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.async.TaggedHolder as AsyncTaggedHolder
import app.collections.ArrayBackedList
import app.core.multi.TaggedHolder
import app.datastore.DataUpdater
import app.datastore.MigrationTransform
import app.device.DefaultVendorHelper
import app.device.HuaweiVendorHelper
import app.device.OaidSource
import app.device.OppoVendorHelper
import app.device.SystemPropertyReader
import app.device.VivoVendorHelper
import app.device.XiaomiVendorHelper
import app.device.ZuiOaidSource
import app.oaid.MeizuOaidSource
import app.startup.NubiaVendorHelper
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

/**
 * Library internals that were merged into [AppUtils] (the OAID vendor-helper lookup, a data-store
 * migration runner, list, time-unit, reflection and drawable helpers): nothing in the program calls
 * them, so they stay out of the build, moved here unchanged.
 */
object AppUtilsInternals {
		@JvmField var fallbackVendorHelper: OaidSource? = null
		/**
		 * Set by the first getVendorHelper call and returned from then on, whatever context later
		 * calls pass.
		 */
		@JvmField var cachedVendorHelper: OaidSource? = null

		// Any failure while reading device properties counts as "no match"
		private inline fun safeCheck(check: () -> Boolean): Boolean = try {
			check()
		} catch (e: Throwable) {
			false
		}

		@JvmStatic
		fun getVendorHelper(context: Context): OaidSource {
			cachedVendorHelper?.let { return it }
			var helper: OaidSource?
			try {
				// Branches are tried top to bottom and the first match wins. Each check is wrapped
				// on its own, so a failing property read only rules out that one check. Example: a
				// device whose brand is REALME matches the second check and gets OppoVendorHelper,
				// the same as a OnePlus device.
				helper = when {
					safeCheck {
						Build.MANUFACTURER.equals("ONEPLUS", ignoreCase = true) ||
							Build.BRAND.equals("ONEPLUS", ignoreCase = true)
					} || safeCheck {
						Build.MANUFACTURER.equals("OPPO", ignoreCase = true) ||
							Build.BRAND.equals("OPPO", ignoreCase = true) ||
							Build.BRAND.equals("REALME", ignoreCase = true) ||
							!TextUtils.isEmpty(SystemPropertyReader.read("ro.build.version.opporom"))
					} -> OppoVendorHelper(context)
					safeCheck {
						Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) ||
							Build.BRAND.equals("HUAWEI", ignoreCase = true) ||
							Build.BRAND.equals("HONOR", ignoreCase = true)
					} || safeCheck {
						!TextUtils.isEmpty(SystemPropertyReader.read("ro.build.version.emui"))
					} -> HuaweiVendorHelper(context)
					safeCheck {
						Build.MANUFACTURER.equals("SAMSUNG", ignoreCase = true) ||
							Build.BRAND.equals("SAMSUNG", ignoreCase = true)
					} -> TaggedHolder(context, 11)
					safeCheck {
						Build.MANUFACTURER.equals("VIVO", ignoreCase = true) ||
							Build.BRAND.equals("VIVO", ignoreCase = true) ||
							!TextUtils.isEmpty(SystemPropertyReader.read("ro.vivo.os.version"))
					} -> VivoVendorHelper(context, false)
					safeCheck {
						Build.MANUFACTURER.equals("XIAOMI", ignoreCase = true) ||
							Build.BRAND.equals("XIAOMI", ignoreCase = true) ||
							Build.BRAND.equals("REDMI", ignoreCase = true)
					} || safeCheck {
						!TextUtils.isEmpty(SystemPropertyReader.read("ro.miui.ui.version.name"))
					} || safeCheck {
						Build.MANUFACTURER.equals("BLACKSHARK", ignoreCase = true) ||
							Build.BRAND.equals("BLACKSHARK", ignoreCase = true)
					} -> XiaomiVendorHelper(context)
					safeCheck {
						Build.MANUFACTURER.equals("MEIZU", ignoreCase = true) ||
							Build.BRAND.equals("MEIZU", ignoreCase = true) ||
							Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME")
					} -> MeizuOaidSource(context, false)
					safeCheck {
						Build.MANUFACTURER.equals("NUBIA", ignoreCase = true) ||
							Build.BRAND.equals("NUBIA", ignoreCase = true)
					} -> NubiaVendorHelper(context, false)
					safeCheck {
						Build.MANUFACTURER.equals("LENOVO", ignoreCase = true) ||
							Build.BRAND.equals("LENOVO", ignoreCase = true) ||
							Build.BRAND.equals("ZUK", ignoreCase = true)
					} || safeCheck {
						Build.MANUFACTURER.equals("MOTOROLA", ignoreCase = true) ||
							Build.BRAND.equals("MOTOROLA", ignoreCase = true)
					} -> ZuiOaidSource(context)
					safeCheck {
						Build.MANUFACTURER.equals("ASUS", ignoreCase = true) ||
							Build.BRAND.equals("ASUS", ignoreCase = true)
					} -> AsyncTaggedHolder(context, 13)
					else -> null
				}
				// A device with no matching brand leaves null. A matched helper that reports
				// itself unsupported is replaced too, so the method never returns null.
				if (helper == null || !helper.isSupported()) {
					helper = DefaultVendorHelper()
				}
			} catch (e: Throwable) {
				// A throw while building or testing a helper also ends in the default helper.
				helper = DefaultVendorHelper()
			}
			// The default helper is cached as well, so once a result is stored, detection is not
			// run again.
			cachedVendorHelper = helper
			return helper
		}

		/**
		 * The updater runs with a MigrationTransform that is given the empty cleanUps list.
		 * Whatever clean-ups that list holds once update returns are run in order afterwards. If
		 * update throws, none of them run.
		 */
		@JvmStatic
		suspend fun runMigrations(migrations: List<*>, updater: DataUpdater) {
			val cleanUps = ArrayList<suspend () -> Unit>()
			updater.update(MigrationTransform(migrations, cleanUps, null))
			// Run every clean-up; the first failure is rethrown with the later ones suppressed
			var failure: Throwable? = null
			for (cleanUp in cleanUps) {
				try {
					cleanUp()
				} catch (e: Throwable) {
					val current = failure
					if (current == null) {
						failure = e
					} else {
						current.addSuppressed(e)
					}
				}
			}
			failure?.let { throw it }
		}

		/**
		 * Compares length elements of array, starting at offset, with other using equals. Example:
		 * array [a, b, c, d] with offset 1 and length 2 equals [b, c]. A list whose size differs
		 * from length gives false at once, and offset plus length must stay within the array.
		 */
		@JvmStatic
		fun subArrayEquals(array: Array<out Any?>, offset: Int, length: Int, other: List<*>): Boolean {
			if (length != other.size) {
				return false
			}
			for (index in 0 until length) {
				if (array[offset + index] != other[index]) {
					return false
				}
			}
			return true
		}

		@JvmStatic
		fun subArrayToString(array: Array<out Any?>, offset: Int, length: Int, owner: ArrayBackedList<*>): String {
			// The capacity is only a starting estimate, and the builder grows as needed.
			val builder = StringBuilder(length * 3 + 2)
			builder.append("[")
			for (index in 0 until length) {
				if (index > 0) {
					builder.append(", ")
				}
				val element = array[offset + index]
				// An element that is the owning list itself is written as "(this Collection)"
				// rather than through its own toString. Null elements append as "null".
				if (element === owner) {
					builder.append("(this Collection)")
				} else {
					builder.append(element)
				}
			}
			return builder.append("]").toString()
		}

		/**
		 * Throws NullPointerException carrying message when value is null; otherwise nothing
		 * happens.
		 */
		@JvmStatic
		fun requireNonNull(value: Any?, message: String?) {
			if (value == null) {
				throw NullPointerException(message)
			}
		}

		@JvmStatic
		fun convertDuration(value: Double, sourceUnit: TimeUnit2, targetUnit: TimeUnit2): Double {
			val targetTimeUnit = targetUnit.timeUnit
			val sourceTimeUnit = sourceUnit.timeUnit
			// This is how many target units make one source unit, and 0 means the target is the
			// coarser unit. Example: seconds to milliseconds gives 1000, so 2.5 becomes 2500.0.
			val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
			if (convert > 0L) {
				return value * convert
			}
			// For a coarser target, the value is divided by how many source units make one target
			// unit. Example: 1500.0 milliseconds to seconds divides by 1000 and gives 1.5.
			return value / sourceTimeUnit.convert(1L, targetTimeUnit)
		}

		@JvmStatic
		fun convertTime(value: Long, sourceUnit: TimeUnit2, targetUnit: TimeUnit2): Long {
			// The result is a Long from the unit's convert, so no fraction survives;
			// convertDuration keeps fractions.
			return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
		}

		@JvmStatic
		fun findClass(className: String?): Class<*>? {
			// While CrashGuard has AppUtils disabled, this helper and the other reflection helpers
			// return null without trying.
			if (CrashGuard.isDisabled(AppUtils::class.java)) {
				return null
			}
			var foundClass: Class<*>? = null
			try {
				// A missing class gives null quietly. Any other throwable is reported through
				// CrashGuard.handle and also gives null.
				foundClass = Class.forName(className)
			} catch (e: ClassNotFoundException) {
				// class is not available, return null
			} catch (e: Throwable) {
				CrashGuard.handle(e, AppUtils::class.java)
			}
			return foundClass
		}

		@JvmStatic
		fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
			if (CrashGuard.isDisabled(AppUtils::class.java)) {
				return null
			}
			try {
				var method: Method? = null
				try {
					// getDeclaredMethod sees methods of any visibility declared on clazz itself,
					// but not inherited ones, unlike findMethod.
					method = clazz.getDeclaredMethod(methodName, *args)
				} catch (e: NoSuchMethodException) {
					// method is not declared, return null
				}
				return method
			} catch (e: Throwable) {
				CrashGuard.handle(e, AppUtils::class.java)
				return null
			}
		}

		@JvmStatic
		fun getDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
			try {
				// Fallbacks run in this order. The themed load is tried first.
				// NoClassDefFoundError turns resourceLookupEnabled off for all later calls.
				// IllegalStateException is rethrown when both contexts share a package and
				// otherwise goes to CompatDrawables. A missing resource falls through to the plain
				// loading below.
				if (resourceLookupEnabled) {
					return loadThemedDrawable(targetContext, resId, theme)
				}
			} catch (e: NoClassDefFoundError) {
				resourceLookupEnabled = false
			} catch (e: IllegalStateException) {
				if (context.packageName == targetContext.packageName) {
					throw e
				}
				return CompatDrawables.getDrawable(targetContext, resId)
			} catch (e: Resources.NotFoundException) {
				// fall back to plain resource loading below
			}
			// Plain loading uses the given theme, or the target context's own theme when none is
			// given.
			val resolvedTheme = theme ?: targetContext.theme
			val resources = targetContext.resources
			return ResourceDrawables.getDrawable(resources, resId, resolvedTheme)
		}

		@JvmStatic
		fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
			if (CrashGuard.isDisabled(AppUtils::class.java)) {
				return null
			}
			var method: Method? = null
			try {
				// getMethod finds only public methods, including inherited ones.
				method = clazz.getMethod(methodName, *args)
			} catch (e: NoSuchMethodException) {
				// method is not public, return null
			} catch (e: Throwable) {
				CrashGuard.handle(e, AppUtils::class.java)
			}
			return method
		}

		@JvmStatic
		fun invokeMethod(method: Method, clazz: Class<*>, target: Any?, vararg args: Any?): Any? {
			if (CrashGuard.isDisabled(AppUtils::class.java)) {
				return null
			}
			try {
				// A non-null target is cast to clazz, so a target of the wrong class throws
				// ClassCastException; the outer catch reports it through CrashGuard and returns
				// null. A null target is passed through as the receiver, as for a static method.
				val receiver = if (target != null) clazz.cast(target) else target
				try {
					// A failing call, including an exception thrown inside the invoked method,
					// gives null without reaching CrashGuard.
					return method.invoke(receiver, *args)
				} catch (e: IllegalAccessException) {
					// reflective call failed, return null
				} catch (e: InvocationTargetException) {
					// reflective call failed, return null
				}
				return null
			} catch (e: Throwable) {
				CrashGuard.handle(e, AppUtils::class.java)
				return null
			}
		}

		@JvmStatic
		fun isMediaUri(uri: Uri?): Boolean {
			// Both the scheme and the authority must match exactly, and a null uri gives false.
			return uri != null && "content" == uri.scheme && "media" == uri.authority
		}

		@JvmStatic
		fun loadThemedDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
			var drawableContext = context
			// With a theme, the drawable is loaded through a ThemedContext that overrides the
			// theme and takes that theme's resources configuration. Without one, the context's own
			// theme applies.
			if (theme != null) {
				val themedContext = ThemedContext(context)
				themedContext.overrideTheme = theme
				themedContext.applyConfiguration(theme.resources.configuration)
				drawableContext = themedContext
			}
			return DrawableLoader.load(drawableContext, resId)
		}

		@JvmStatic
		fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
			// Sets entries from fromIndex inclusive up to toIndex exclusive to null. A fromIndex
			// at or past toIndex changes nothing.
			for (index in fromIndex until toIndex) {
				array[index] = null
			}
		}
}
