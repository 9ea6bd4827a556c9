/*
 * Gathers ad plumbing, a one-time MAC routine and static layout attribute tables in one class.
 * fetchAdResponse starts an AdResponseTask, blocks on its response queue and records the outcome
 * in EventLogger's static responseState. launchAdOverlay either fires click callbacks and hands
 * off to ActivityLauncher, or starts AdActivity with the parcel packed into the intent. computeMac
 * runs Poly1305 arithmetic on 26-bit limbs, reading and writing words through readLe32 and
 * writeLe32. The class also serves as an InstanceFactory, JsonMapper and ObjectHandler, and keeps
 * three shared instances of itself.
 */
package ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.jalroria.Butterflyframes.R;

import client.AdClickListener;

import helpers.IntentHelper;

import internal.AdResponse;
import internal.AdResponseTask;
import internal.CounterState;
import internal.DefaultInstance;
import internal.EventLogger;
import internal.FlagValue;
import internal.InstanceFactory;
import internal.JsonConfig;
import internal.JsonMapper;
import internal.ObjectHandler;
import internal.OverlayClickListener;
import internal.Releasable;
import internal.TrackerState;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import overlay.ActivityLauncher;
import overlay.LaunchIntentInfo;

import shape.PathSegment;

public class AdHelper implements InstanceFactory, JsonMapper, ObjectHandler  {

	@Override
	public Object create() {
		return new DefaultInstance();
	}

	/**
	 * The argument must be a Releasable; any other type throws ClassCastException before release
	 * runs.
	 */
	@Override
	public void handle(Object object) {
		((Releasable) object).release();
	}

	/**
	 * Blocks the calling thread for up to 50 seconds, so a caller on the UI thread stalls that
	 * long. It never returns null: an interrupt or a null from poll both end in a new, empty
	 * AdResponse.
	 */
	public static AdResponse fetchAdResponse(Context context, int i,

	  String str, String str2, EventLogger logger) {
		AdResponse response;
		AdResponseTask task = new AdResponseTask(context, i, str, str2, logger);
		try {
			response = task.responseQueue.poll(50000L, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			// Logs event 2009 with the task's start time and the exception, then continues with a
			// null response so that the empty fallback below applies.
			task.logEvent(2009, task.startTime, e);
			response = null;
		}
		// Event 3004 is logged on every path, once the wait has ended by any means.
		task.logEvent(3004, task.startTime, null);
		if (response != null) {
			// A response with code 7 sets the shared state to 3 and any other response sets 2;
			// when no response arrived, the state keeps its previous value.
			EventLogger.responseState = response.code == 7 ? 3 : 2;
		}
		if (response == null) {
			response = new AdResponse();
		}
		return response;
	}

	public static final void launchAdOverlay(Context context,
	  AdOverlayInfoParcel adOverlayInfoParcel, boolean notifyOverlayOpened) {

	// With r equal to 4 and no j, no AdActivity is started: the click callbacks fire first, then
	// ActivityLauncher takes over and the method returns.
	if (adOverlayInfoParcel.r == 4 && adOverlayInfoParcel.j == null) {
		AdClickListener clickListener = adOverlayInfoParcel.i;
		if (clickListener != null) {
			clickListener.onAdClicked();
		}
		OverlayClickListener overlayClickListener = adOverlayInfoParcel.F;
		if (overlayClickListener != null) {
			overlayClickListener.onOverlayClicked();
		}
		Activity activity = adOverlayInfoParcel.k.getActivity();
		// The activity from k is used only when h exists, h asks for it through
		// useActivityContext, and that activity is non-null; in every other case the caller's
		// context is used.
		Context launchContext = (adOverlayInfoParcel.h == null || !adOverlayInfoParcel.h.useActivityContext || activity == null) ? context : activity;
		LaunchIntentInfo intentInfo = adOverlayInfoParcel.h;
		ActivityLauncher.launch(launchContext, intentInfo, adOverlayInfoParcel.p, intentInfo != null ? intentInfo.launchTarget : null);
		return;
	}


		Intent intent = new Intent();
		intent.setClassName(context, "com.google.android.gms.ads.AdActivity");

		intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.t.useClientJar);

		intent.putExtra("shouldCallOnOverlayOpened", notifyOverlayOpened);

		// The parcel travels inside a one-entry Bundle, stored under the same key string that
		// names the Bundle extra; extras are matched by exact string, so a reader must use this
		// spelling.
		Bundle bundle = new Bundle(1);
		bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);

		intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
		// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
		// context such as an Application or a Service.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		IntentHelper.startActivity(context, intent);
	}

	@Override
	public Object fromJson(JSONObject json) {
		return new JsonConfig(json);
	}

	public void setPosition(PathSegment segment, float x, float y) {
		throw null;
	}

	 public static final AdHelper primaryInstance = new AdHelper();
	  
	  public static final TrackerState sharedTracker = new TrackerState();
	  
	  public static final AdHelper secondaryInstance = new AdHelper();
	  
	  /**
	   * Assigned in the static block below. Each attribute id's position is the index used to read
	   * it from a TypedArray obtained with this array, so reordering the array shifts those
	   * indices.
	   */
	  public static final int[] KEYLINE_ATTRS;
	  
	  public static final int[] LAYOUT_PARAMS_ATTRS;
	  
	  public static final CounterState sharedCounter = new CounterState();
	  
	  public static final AdHelper tertiaryInstance = new AdHelper();
	  


	  /**
	   * Reads four bytes, least significant first; offset through offset+3 must lie inside the
	   * array. The int OR turns negative when the top byte is 0x80 or more, and the final long
	   * mask removes that sign, so bytes 01 00 00 80 give 2147483649.
	   */
	  public static long readLe32(byte[] bytes, int offset) {
	    return ((bytes[offset + 0] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8 | (bytes[offset + 2] & 0xFF) << 16 | (bytes[offset + 3] & 0xFF) << 24) & 0xFFFFFFFFL;
	  }

	  static {
		  KEYLINE_ATTRS = new int[] { R.attr.keylines, R.attr.statusBarBackground };
		  LAYOUT_PARAMS_ATTRS = new int[] { android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline };
	  }

	  // Poly1305 tag of input under a 32-byte one-time key
	  public static byte[] computeMac(byte[] key, byte[] input) {
	    // The key's first 16 bytes become five 26-bit limbs at bit positions 0, 26, 52, 78 and 104
	    // (byte offsets 0, 3, 6, 9 and 12, shifted by 0, 2, 4, 6 and 8). The masks also clear the
	    // bits Poly1305 clamps in r. The key must hold at least 32 bytes.
	    long r0 = (readLe32(key, 0) >> 0) & 0x3ffffffL,
	         r1 = (readLe32(key, 3) >> 2) & 0x3ffff03L,
	         r2 = (readLe32(key, 6) >> 4) & 0x3ffc0ffL,
	         r3 = (readLe32(key, 9) >> 6) & 0x3f03fffL,
	         r4 = (readLe32(key, 12) >> 8) & 0x00fffffL;

	    long c0 = 0L,
	         c1 = 0L,
	         c2 = 0L,
	         c3 = 0L,
	         c4 = 0L;

	    // Because 2^130 is congruent to 5 modulo 2^130 - 5, partial products that land at limb 5
	    // or above fold back multiplied by 5; these precomputed values carry that factor.
	    long s1 = r1 * 5,
	         s2 = r2 * 5,
	         s3 = r3 * 5,
	         s4 = r4 * 5;

	    final byte[] inputBlock = new byte[17];

	    // For empty input the loop never runs, the accumulator stays zero, and the tag equals key
	    // bytes 16 to 31.
	    for (int inputOffset = 0;
	         inputOffset < input.length;
	         inputOffset += 16) {

	      // A 20-byte input is processed as one block of 16 bytes followed by one of 4.
	      int len = Math.min(16, input.length - inputOffset);
	      System.arraycopy(input, inputOffset, inputBlock, 0, len);
	      // For a 4-byte block, byte 4 becomes 1 and bytes 5 to 16 are cleared, so stale bytes
	      // from the previous block never leak in and byte 16 ends up 0. A full block leaves byte
	      // 16 equal to 1.
	      inputBlock[len] = 1;

	      if (len != 16) {
	        ++len;
	        Arrays.fill(inputBlock, len, 17, (byte) 0);
	      }

	      long m0 = readLe32(inputBlock,   0) >> 0 & 0x3ffffff;
	      long m1 = readLe32(inputBlock,   3) >> 2 & 0x3ffffff;
	      long m2 = readLe32(inputBlock,   6) >> 4 & 0x3ffffff;
	      long m3 = readLe32(inputBlock,   9) >> 6 & 0x3ffffff;
	      // Byte 16 shifted left by 24 within limb 4, which starts at bit 104, sets bit 128. Full
	      // blocks therefore add 2^128, and a padded short block adds nothing there.
	      long m4 = readLe32(inputBlock,  12) >> 8 & 0x3ffffff | inputBlock[16] << 24;

	      c0 += m0;
	      c1 += m1;
	      c2 += m2;
	      c3 += m3;
	      c4 += m4;

	      // Multiplies the accumulator by r modulo 2^130 - 5 as a schoolbook 5×5 limb product.
	      // With limbs near 2^26 and s values up to about 5·2^26, each sum of five products stays
	      // well below 2^63.
	      long d0 = c0 * r0 + c1 * s4 + c2 * s3 + c3 * s2 + c4 * s1,
	           d1 = c0 * r1 + c1 * r0 + c2 * s4 + c3 * s3 + c4 * s2,
	           d2 = c0 * r2 + c1 * r1 + c2 * r0 + c3 * s4 + c4 * s3,
	           d3 = c0 * r3 + c1 * r2 + c2 * r1 + c3 * r0 + c4 * s4,
	           d4 = c0 * r4 + c1 * r3 + c2 * r2 + c3 * r1 + c4 * r0;

	             // Carries bring each limb back to 26 bits; the excess above limb 4 stands for
	             // multiples of 2^130 and is added into limb 0 multiplied by 5.
	             c0 = d0 & 0x3ffffff;
	      d1 +=  d0 >>  26;
	             c1 = d1 & 0x3ffffff;
	      d2 +=  d1 >>  26;
	             c2 = d2 & 0x3ffffff;
	      d3 +=  d2 >>  26;
	             c3 = d3 & 0x3ffffff;
	      d4 +=  d3 >>  26;
	             c4 = d4 & 0x3ffffff;
	             c0 += 5 * (d4 >>  26);
	             c1 += c0 >> 26;
	             c0 &= 0x3ffffff;
	    }

	    c1 += c0 >> 26;
	    c0 &= 0x3ffffff;
	    c2 += c1 >> 26;
	    c1 &= 0x3ffffff;
	    c3 += c2 >> 26;
	    c2 &= 0x3ffffff;
	    c4 += c3 >> 26;
	    c3 &= 0x3ffffff;
	    c0 += 5 * (c4 >> 26);
	    c4 &= 0x3ffffff;

	    c1 += c0 >> 26;
	    c0 &= 0x3ffffff;

	    // Computes h = c + 5 - 2^130, which is c minus the modulus; h4 turns negative exactly when
	    // c is below the modulus.
	    long h0 = c0 + 5,
	         h1 = c1 + (h0 >> 26),
	         h2 = c2 + (h1 >> 26),
	         h3 = c3 + (h2 >> 26),
	         h4 = c4 + (h3 >> 26) - (1L << 26);

	    h0 &= 0x3ffffff;
	    h1 &= 0x3ffffff;
	    h2 &= 0x3ffffff;
	    h3 &= 0x3ffffff;

	    // The mask is all ones when h4 is non-negative, which keeps the reduced h. It is all zeros
	    // when h4 is negative, which keeps c instead, so the choice is made without a branch.
	    long mask = ~(h4 >> 63);

	    h0 &= mask;
	    h1 &= mask;
	    h2 &= mask;
	    h3 &= mask;
	    h4 &= mask;

	    mask = ~mask;

	    h0 |= c0 & mask;
	    h1 |= c1 & mask;
	    h2 |= c2 & mask;
	    h3 |= c3 & mask;
	    h4 |= c4 & mask;

	    // Repacks the five 26-bit limbs into four 32-bit words; the masks drop every bit from 128
	    // upward.
	    c0 = (h0 >> 0 | h1 << 26) & 0xffffffffL;
	    c1 = (h1 >> 6 | h2 << 20) & 0xffffffffL;
	    c2 = (h2 >> 12 | h3 << 14) & 0xffffffffL;
	    c3 = (h3 >> 18 | h4 << 8) & 0xffffffffL;

	    long outCarry;

	    // Adds key bytes 16 to 31 as a 128-bit number with carries between words. The carry out of
	    // the top word is dropped, so the sum is taken modulo 2^128.
	    c0 += readLe32(key, 16) & 0xffffffffL;
	    outCarry = c0 >> 32;
	    c1 += outCarry + (readLe32(key, 20) & 0xffffffffL);
	    outCarry = c1 >> 32;
	    c2 += outCarry + (readLe32(key, 24) & 0xffffffffL);
	    outCarry = c2 >> 32;
	    c3 += outCarry + (readLe32(key, 28) & 0xffffffffL);

	    byte[] output = new byte[16];
	    writeLe32(output, c0 & 0xffffffffL,  0);
	    writeLe32(output, c1 & 0xffffffffL,  4);
	    writeLe32(output, c2 & 0xffffffffL,  8);
	    writeLe32(output, c3 & 0xffffffffL, 12);

	    return output;
	  }

	  /**
	   * Writes the low 32 bits of input, least significant byte first, and ignores any higher
	   * bits; 0x11223344 becomes 44 33 22 11.
	   */
	  public static void writeLe32(byte[] output, long input, int outputOffset) {
	    for (int i = 0; i < 4; ++i) {
	      output[outputOffset + i] = (byte) (input & 0xFF);
	      input >>= 8;
	    }
	  }

	  /**
	   * The value must be a String, or the cast throws ClassCastException; TextUtils.isEmpty skips
	   * both null and "".
	   */
	  public static void addNonEmptyString(List list, FlagValue value) {
		    String str = (String) value.getValue();
		    if (!TextUtils.isEmpty(str)) {
		      list.add(str);
		    }
		  }

	  public static final int[] DRAWABLE_ANIMATION_ATTRS = new int[] {
	          android.R.attr.dither,
	          android.R.attr.visible,
	          android.R.attr.variablePadding,
	          android.R.attr.constantSize,
	          android.R.attr.enterFadeDuration,
	          android.R.attr.exitFadeDuration
	  };

	  public static final int[] ID_DRAWABLE_ATTRS = new int[] {
	          android.R.attr.id,
	          android.R.attr.drawable
	  };

	  public static final int[] TRANSITION_ATTRS = new int[] {
	          android.R.attr.drawable,
	          android.R.attr.toId,
	          android.R.attr.fromId,
	          android.R.attr.reversible
	  };

}
