package internal;

/**
 * Attribute arrays for obtainStyledAttributes.
 */
public final class StyleableArrays {

	/** The gallery item background. */
	public static final int[] galleryAttrs = { android.R.attr.galleryItemBackground };
}
