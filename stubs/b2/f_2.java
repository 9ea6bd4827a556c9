// Stand-in for the ad SDK's ad size: a width and a height in dp; d marks an anchored adaptive size.
package b2;

public class f_2 {
	/** The fixed 320x50 banner. */
	public static final f_2 q = new f_2(320, 50);

	public final int width;
	public final int height;
	public boolean d;

	public f_2(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
