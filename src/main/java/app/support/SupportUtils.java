/*
 * Gathers unrelated static helpers: several int conversions that shift zero-based codes up by one
 * and throw on anything else, ad-request classification from bundles and request fields, drawable
 * layering and tinting, state-list editing, a cached instant-app check, lenient string formatting,
 * a reader for a serialized URI list, and an animator-set padding helper. Most keep no state of
 * their own. isInstantApp is the exception: it keeps a one-entry cache in two static fields. The
 * class is abstract only because it declares text-transformation hooks for subclasses.
 */
package app.support;

import K0.e_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Pair;
import android.view.Gravity;

import app.bridge.BridgeHandle;
import app.bridge.ServiceBridge;

import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.Or;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.he;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import m.J0_2;

import o2.O_2;
import o2.Z0_2;
import o2.s_2;

import s2.j_2;

import w.h;

public abstract class SupportUtils {

	/**
	 * One-entry cache for isInstantApp, holding the application context last queried and the
	 * answer it gave.
	 */
	public static Context appContext;
	public static Boolean instantAppCache;

	/**
	 * Returns 2 when info.r is set. Otherwise the result depends on which of F and K are present:
	 * neither gives 1, only F gives 3, only K gives 4, and both give 5.
	 */
	public static int getRequestType(Or info) {
		if (info.r) {
			return 2;
		}
		Z0_2 request = info.d;
		O_2 extra = request.F;
		String str = request.K;
		if (extra == null && str == null) {
			return 1;
		}
		if (extra != null && str != null) {
			return 5;
		}
		if (extra != null) {
			return 3;
		}
		return 4;
	}
	
	public static volatile ServiceBridge webViewFactoryHandler;
	public static volatile BridgeHandle fallbackLogger;

    public static InvocationHandler loadWebViewProviderFactory()
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Passing false loads the class without running its static initializers, using the loader
		// from J0.c_2.b(). Any reflection failure propagates to the caller, and the null receiver
		// below invokes the method statically.
		Class<?> cls = Class.forName(
				"org.chromium.support_lib_glue.SupportLibReflectionUtil",
				false,
				J0.c_2.b());
		Method loaderMethod = cls.getDeclaredMethod("createWebViewProviderFactory");
		return (InvocationHandler) loaderMethod.invoke(null);
    }

	public abstract void setBoldText(boolean enable);

	public abstract void setAllCapsEnabled(boolean enable);

	public abstract boolean isAllCapsEnabled();

	public abstract TransformationMethod applyTransformation(TransformationMethod method);

	public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    /**
     * Stacks overlayImage centered over backgroundImage. A size of -1 falls back to the overlay's
     * intrinsic size, then to the background's. A null on either side returns the other drawable
     * with no layer wrapper.
     */
    public static Drawable overlayDrawable(final Drawable backgroundImage,
			final Drawable overlayImage, final int minWidth, final int minHeight)
	{
		int width = minWidth;
		int height = minHeight;
		if (backgroundImage == null) {
			return overlayImage;
		} else if (overlayImage == null) {
			return backgroundImage;
		} else {
			if (width == -1) {
				width = overlayImage.getIntrinsicWidth();
				if (width == -1) {
					width = backgroundImage.getIntrinsicWidth();
				}
			}
			if (height == -1) {
				height = overlayImage.getIntrinsicHeight();
				if (height == -1) {
					height = backgroundImage.getIntrinsicHeight();
				}
			}
			/* Scale the overlay to fit within the aspect ratio, if larger than the background image. */
			if ((width > backgroundImage.getIntrinsicWidth()) || (height > backgroundImage.getIntrinsicHeight())) {
				final float overlayRatio = (float) width / (float) height;
				final float backgroundRatio = (float) backgroundImage.getIntrinsicWidth() / (float) backgroundImage.getIntrinsicHeight();
				// The oversized box is shrunk to fit while keeping its aspect ratio. For example,
				// a 100x50 background with a 200x200 overlay gives a ratio of 1.0, below 2.0, so
				// the height becomes 50 and the width 50.
				if (overlayRatio >= backgroundRatio) {
					width = backgroundImage.getIntrinsicWidth();
					height = (int) (((float) width) / overlayRatio);
				} else {
					height = backgroundImage.getIntrinsicHeight();
					width = (int) (((float) height) * overlayRatio);
				}
			}
			final Drawable[] layers = new Drawable[2];
			layers[0] = backgroundImage;
			layers[1] = overlayImage;
			final LayerDrawable layerDrawable = new LayerDrawable(layers);
			layerDrawable.setLayerSize(1, width, height);
			layerDrawable.setLayerGravity(1, Gravity.CENTER);
			return layerDrawable;
		}
    }

	/**
	 * mutate() gives the drawable its own state, so the tint does not spread to other drawables
	 * sharing it. With a null tint the input comes back untouched, and mode is ignored.
	 */
	public static Drawable tintDrawable(final Drawable drawable, final ColorStateList tint, final PorterDuff.Mode mode) {
	    if (drawable == null) {
	        return null;
	    }
	     
	    if (tint != null) {
	        Drawable tintDrawable = drawable.mutate();
	        tintDrawable.setTintList(tint);
	        if (mode != null) {
	            H.a_2.i(tintDrawable, mode);
	        }
	        return tintDrawable;
	    } else {
	        return drawable;
	    }
	}

	public static Drawable getCompatDrawable(Context context, int resId) {
		return J0_2.b().c(context, resId);
	}

	/**
	 * Only the value of h.b(i) matters. When it is 0 to 5, that same number is returned; anything
	 * else throws.
	 */
	public static int toResultCode(int i) {
		int b = h.b(i);
		if (b != 0) {
			if (b != 1) {
				if (b != 2) {
					if (b != 3) {
						if (b != 4) {
							if (b == 5) {
								return 5;
							}
							throw new IllegalArgumentException("Could not convert " + n0.a_2.v(i) + " to int");
						}
						return 4;
					}
					return 3;
				}
				return 2;
			}
			return 1;
		}
		return 0;
	}

	/**
	 * Shifts codes 0 to 5 up by one, so 3 becomes 4; any other value throws.
	 */
	public static int toWorkState(int i) {
		if (i == 0) {
			return 1;
		}
		if (i == 1) {
			return 2;
		}
		if (i == 2) {
			return 3;
		}
		if (i == 3) {
			return 4;
		}
		if (i == 4) {
			return 5;
		}
		if (i != 5) {
			throw new IllegalArgumentException(n0.a_2.m(i, "Could not convert ", " to State"));
		}
		return 6;
	}

	/**
	 * Codes 0 to 4 map to 1 to 5. Code 5 maps to 6 only on API 30 and above, and throws on older
	 * releases, as does any other value.
	 */
	public static int toNetworkType(int i) {
		if (i == 0) {
			return 1;
		}
		if (i == 1) {
			return 2;
		}
		if (i == 2) {
			return 3;
		}
		if (i == 3) {
			return 4;
		}
		if (i != 4) {
			if (Build.VERSION.SDK_INT >= 30 && i == 5) {
				return 6;
			}
			throw new IllegalArgumentException(n0.a_2.m(i, "Could not convert ", " to NetworkType"));
		}
		return 5;
	}

	/**
	 * 0 gives 1 and 1 gives 2; every other input throws. toBackoffPolicy below follows the same
	 * mapping.
	 */
	public static int toOutOfQuotaPolicy(int i) {
		if (i == 0) {
			return 1;
		}
		if (i != 1) {
			throw new IllegalArgumentException(n0.a_2.m(i, "Could not convert ", " to OutOfQuotaPolicy"));
		}
		return 2;
	}

	public static int toBackoffPolicy(int i) {
		if (i == 0) {
			return 1;
		}
		if (i != 1) {
			throw new IllegalArgumentException(n0.a_2.m(i, "Could not convert ", " to BackoffPolicy"));
		}
		return 2;
	}

	/**
	 * Scans left to right, and the first match wins. An existing state_checked returns the input
	 * array itself, and a 0 is replaced in a copy, so {a, 0} gives {a, state_checked}. If neither
	 * is found, a longer copy gets it appended. The caller's array is never changed.
	 */
	public static int[] addCheckedState(final int[] stateList) {
        for (int i = 0; i < stateList.length; i++) {
        	switch (stateList[i]) {
        		case android.R.attr.state_checked:
        			return stateList;
        	
        		case 0: {
        			/* When a 0 is found, change it to the state_checked! */
        			final int[] result = stateList.clone();
        			result[i] = android.R.attr.state_checked;
        			return result;
        		}
        		
        		default:
        			break;
        	}
        }
        
        /* state_checked not found, add it. */
        
		final int[] result = Arrays.copyOf(stateList, stateList.length + 1);
		result[stateList.length] = android.R.attr.state_checked;
		return result;
    }
	
	/**
	 * The cache hits only for the identical application context object. It is cleared before
	 * querying, so if the query throws, no stale answer remains and the next call retries.
	 */
	public static synchronized boolean isInstantApp(Context sContext) {
		sContext = sContext.getApplicationContext();
		if (appContext != null && instantAppCache != null && appContext == sContext) {
			return instantAppCache;
		}
		instantAppCache = null;
		boolean result = sContext.getPackageManager().isInstantApp();
		instantAppCache = result;
		appContext = sContext;
		return instantAppCache;
	}
	
	/**
	 * Reads query_info_type from the AdMob adapter's nested bundle when there is one, else from
	 * the bundle itself. requester_type_0 gives 1, and types 1 to 8 give 3 to 10; for example,
	 * requester_type_4 gives 6. The value 2 is left for a missing, empty or unknown string.
	 */
	public static int getRequesterType(final Bundle bundle) {
		/* Unwrap the AdMob mediation adapter. */
		final Bundle mediationAdapterBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
		final Bundle nonAgeBundle = mediationAdapterBundle != null ? mediationAdapterBundle : bundle;
		final String requesterType = nonAgeBundle.getString("query_info_type");
		if (TextUtils.isEmpty(requesterType)) {
			return 2;
		}
		switch (requesterType) {
			case "requester_type_0":
				return 1;
			case "requester_type_1":
				return 3;
			case "requester_type_2":
				return 4;
			case "requester_type_3":
				return 5;
			case "requester_type_4":
				return 6;
			case "requester_type_5":
				return 7;
			case "requester_type_6":
				return 8;
			case "requester_type_7":
				return 9;
			case "requester_type_8":
				return 10;
			default:
				return 2;
		}
	}
	
	/**
	 * Known strings lose their prefix, so requester_type_3 gives "3". Null or empty gives
	 * unspecified, and any other string comes back as it is.
	 */
	public static String parseRequesterType(final String requesterString) {
		if (TextUtils.isEmpty(requesterString)) {
			return "unspecified";
		}
		switch (requesterString) {
			case "requester_type_0":
				return "0";
			case "requester_type_1":
				return "1";
			case "requester_type_2":
				return "2";
			case "requester_type_3":
				return "3";
			case "requester_type_4":
				return "4";
			case "requester_type_5":
				return "5";
			case "requester_type_6":
				return "6";
			case "requester_type_7":
				return "7";
			case "requester_type_8":
				return "8";
			default:
				return requesterString;
		}
	}
	
	/**
	 * Returns unspecified only when queryInfo or its bundle is null; a bundle without the key
	 * yields null instead.
	 */
	public static String getQueryInfoType(final Z0_2 queryInfo) {
		if (queryInfo != null) {
			final BaseBundle extras = queryInfo.p;
			if (extras != null) {
				return extras.getString("query_info_type");
			}
		}
		return "unspecified";
	}
	
	/**
	 * Returns at once unless the flag read through s_2.d.c.a(d8.X6) is true. Otherwise the work is
	 * queued on the he.a executor, so the caller does not wait.
	 */
	public static void runAsyncLog(final cm content, final String baseType, final Pair... pairs) {
		if (!((Boolean) s_2.d.c.a(d8.X6)).booleanValue()) {
			return;
		}
		he.a.execute(new B2.b_2(content, baseType, pairs, 15));
	}

	/**
	 * Builds on the current policy, so its other rules stay, and adds permission for disk reads
	 * and writes only while callable runs. The finally block restores the original even if
	 * callable throws. Any Throwable is logged, reported, and turned into null, which callers
	 * cannot tell apart from a callable that returned null.
	 */
	public static Object runWithLaxStrictMode(final Context context, final Callable<?> callable) {
		try {
			final StrictMode.ThreadPolicy originalThreadPolicy = StrictMode.getThreadPolicy();
			try {
				StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalThreadPolicy)
						.permitDiskReads()
						.permitDiskWrites()
						.build());
				return callable.call();
			} finally {
				StrictMode.setThreadPolicy(originalThreadPolicy);
			}
		} catch (final Throwable t) {
			j_2.g("Unexpected exception.", t);
			Cc.a(context).b("StrictModeUtil.runWithLaxStrictMode", t);
			return null;
		}
	}

	/**
	 * Multiplies, rotates left by 15 bits, then multiplies again; int overflow wraps silently.
	 */
	public static int mixHash(int i) {
	    return 0x1b873593 * Integer.rotateLeft(i * 0xcc9e2d51, 15);
	}

	/**
	 * Expects an int count followed by that many UTF-string and boolean pairs, each of which
	 * becomes a K0.d_2 in result.a. Null bytes, or a count of zero or less, give an empty result.
	 */
	public static e_2 deserializeUris(byte[] bytes) {
		e_2 result = new e_2();
		if (bytes != null) {
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
			ObjectInputStream objectInputStream = null;
			try {
				objectInputStream = new ObjectInputStream(byteArrayInputStream);
				int readInt = objectInputStream.readInt();
				while (readInt > 0) {
					result.a.add(new K0.d_2(Uri.parse(objectInputStream.readUTF()), objectInputStream.readBoolean()));
					readInt--;
				}
				if (objectInputStream != null) {
					try {
						objectInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				try {
					byteArrayInputStream.close();
					return result;
				} catch (IOException e) {
					e.printStackTrace();
					return result;
				}
			} catch (IOException e) {
				e.printStackTrace();
				if (objectInputStream != null) {
					try {
						objectInputStream.close();
					} catch (IOException closeError) {
						closeError.printStackTrace();
					}
				}
				try {
					byteArrayInputStream.close();
					return result;
				} catch (IOException closeError) {
					closeError.printStackTrace();
					return result;
				}
			} catch (Throwable t) {
				if (objectInputStream != null) {
					try {
						objectInputStream.close();
					} catch (IOException closeError) {
						closeError.printStackTrace();
					}
				}
				try {
					byteArrayInputStream.close();
				} catch (IOException closeError) {
					closeError.printStackTrace();
				}
				throw t;
			}
		}
		return result;
	}

	/**
	 * First turns the args into strings in place. Null becomes "null", and a throwing toString is
	 * logged and replaced by a marker naming the class and the exception. Each %s then takes the
	 * next argument and leftovers go in brackets, so ("a %s b", 1, 2) gives "a 1 b [2]". A %s with
	 * no argument stays as literal text.
	 */
	public static String formatMessage(String template, Object... args) {
		int i = 0;
		for (int j = 0; j < args.length; j++) {
			Object arg = args[j];
			if (arg == null) {
				arg = "null";
			} else {
				try {
					arg = arg.toString();
				} catch (Exception e) {
					String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
					Logger.getLogger("com.google.common.base.Strings")
							.log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
					arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
				}
			}
			args[j] = arg;
		}
		StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
		int start = 0;
		for (; i < args.length; i++) {
			int placeholder = template.indexOf("%s", start);
			if (placeholder == -1) {
				break;
			}
			builder.append(template, start, placeholder);
			builder.append(args[i]);
			start = placeholder + 2;
		}
		builder.append(template, start, template.length());
		/* Arguments without a placeholder are appended in brackets. */
		if (i < args.length) {
			builder.append(" [");
			builder.append(args[i]);
			for (int k = i + 1; k < args.length; k++) {
				builder.append(", ");
				builder.append(args[k]);
			}
			builder.append(']');
		}
		return builder.toString();
	}

	/**
	 * Inserts a 0-to-0 ValueAnimator at the front of the caller's list, lasting until the latest
	 * end among the animators. For example, delay 100 with duration 200 and delay 0 with duration
	 * 250 give a 300 ms filler.
	 */
	public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList<Animator> list) {
		int size = list.size();
		long totalDuration = 0;
	
		 for (int i = 0; i < size; i++) {
		     Animator animator = list.get(i);
		     long startDelay = animator.getStartDelay();
		     totalDuration = Math.max(totalDuration, startDelay + animator.getDuration());
		 }
	
		 ValueAnimator filler = ValueAnimator.ofInt(new int[]{0, 0});
		 filler.setDuration(totalDuration);
		 list.add(0, filler);
		 animatorSet.playTogether(list);
	}

	/**
	 * Compares the signed byte. It returns true for -64 to 127, which is unsigned 0x00 to 0x7F and
	 * 0xC0 to 0xFF, and false for 0x80 to 0xBF.
	 */
	public static boolean isContinuationByte(byte b) {
		return b > -65;
	}

}
